/*
 * Binds a header label to a ListViewModel's title and count LiveData, formatting both into one
 * string resource. The two LiveData are registered as local fields 0 and 1. A change to either, a
 * new item or invalidateAll sets a bit in dirtyFlags, and the next executeBindings pass re-reads
 * both values and resets the label text.
 */
package app.chat.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import holder.ListViewModel;

public final class ContactHeaderBindingImpl extends ContactHeaderBinding  {

  /**
   * Bits: 0x1 is title, 0x2 is count, 0x8 is a new item and 0x10 is a full rebind; all four lie in
   * the 0x1b mask that executeBindings checks.
   */
  public long dirtyFlags;

  public ContactHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The single mapped view, at index 0, is the label.
    super(bindingComponent, root, (AppCompatTextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.dirtyFlags = -1;
    labelView.setTag(null);
    root.setTag(2131361989, this);
    synchronized(this) {
        this.dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeItemTitle((LiveData<String>) object, fieldId);
        case 1 :
            return onChangeItemCount((LiveData<Integer>) object, fieldId);
    }
    return false;
  }

  // a field id of 0 means the whole observed value changed
  private boolean onChangeItemTitle(LiveData<String> HeaderItemItem, int fieldId) {
    boolean returnValue = false;
    if (fieldId == 0) {
        synchronized(this) {
                this.dirtyFlags |= 0x1L;
                returnValue = true;
        }
    }
    return returnValue;
  }
  private boolean onChangeItemCount(LiveData<Integer> HeaderItemItem, int fieldId) {
    boolean returnValue = false;
    if (fieldId == 0) {
        synchronized(this) {
                this.dirtyFlags |= 0x2L;
                returnValue = true;
        }
    }
    return returnValue;
  }

  @Override
  public final void setItem(ListViewModel Item) {
    this.item = Item;
    synchronized(this) {
        dirtyFlags |= 0x8L;
    }
      this.notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so changes that arrive during a pass are
    // bound on the next one.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    ListViewModel item = this.item;
    java.lang.String labelText = null;
    Object itemCountValue = null;
    long changedFlags = dirtyFlags & 0x1bL;

    // Any change re-reads both LiveData, not only the one that fired, because the label needs
    // both; a null item or LiveData passes null for that argument.
    if (changedFlags != 0) {
        LiveData<String> itemTitle;
        LiveData<Integer> itemCount;
        if (item != null) {
            itemTitle = item.title;
            itemCount = item.count;
        } else {
            itemTitle = null;
            itemCount = null;
        }
        updateLiveDataRegistration(0, itemTitle);
        updateLiveDataRegistration(1, itemCount);

        java.lang.String itemTitleValue = itemTitle != null ? itemTitle.getValue() : null;
        if (itemCount != null) {
            itemCountValue = itemCount.getValue();
        }
        // Count is the first format argument and title the second, so a count of 3 and a title of
        // Sales go in as (3, Sales).
        labelText = labelView.getResources().getString(2131951697, itemCountValue, itemTitleValue);
    }

    if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.labelView, labelText);
    }

  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (variableId == 3) {
      setItem((ListViewModel) variable);
      return true;
    }
    return false;
  }
}
