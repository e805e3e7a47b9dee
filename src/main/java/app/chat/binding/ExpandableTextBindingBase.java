/*
 * Abstract data binding base for an expandable text layout. It holds the ExpandableTextView and
 * its ConstraintLayout container as final views, plus the ExpandableTextViewModel that subclasses
 * store through setData.
 */
package app.chat.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fensanix.sdk.ui.views.ExpandableTextView;

import expandable.ExpandableTextViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ExpandableTextBindingBase extends ViewDataBinding {

    public ExpandableTextViewModel data;
    public ExpandableTextBindingBase(Object _bindingComponent, View _root, ExpandableTextView description, ConstraintLayout container) {
        // The 1 tells ViewDataBinding that this layout observes one local field, the text LiveData
        // the implementation registers as field 0.
        super(_bindingComponent, _root, 1);
        this.description = description;
        this.container = container;
    }

    public abstract void setData(ExpandableTextViewModel data);

    public static final int NO_FLAGS = 0;

    public final ExpandableTextView description;
    public final ConstraintLayout container;
}
