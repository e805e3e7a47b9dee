/*
 * Holds the header's label view and its ListViewModel item for data binding, leaving setItem and
 * the binding logic to a subclass.
 */
package app.chat.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

import holder.ListViewModel;

public abstract class ContactHeaderBinding extends ViewDataBinding  {

  public static final int DEFAULT_VALUE;
  public ListViewModel item;
  public final AppCompatTextView labelView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ContactHeaderBinding(Object bindingComponent, View root, AppCompatTextView labelView
  ) {
    // 2 is the number of LiveData fields a subclass may observe.
    super(bindingComponent, root, 2
      );
    this.labelView = labelView;
  }

  public abstract void setItem(ListViewModel Item);

}
