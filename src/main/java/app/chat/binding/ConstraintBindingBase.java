package app.chat.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import item.ItemViewModel;

/**
 * Base for an item layout with a single constraint root and one observed field.
 */
public abstract class ConstraintBindingBase extends b1.g_2 {

    public ItemViewModel viewModel;

    public ConstraintBindingBase(Object _bindingComponent, View _root, ConstraintLayout rootView) {
        // The 1 is the number of observed fields.
        super(1, _root, _bindingComponent);
        this.rootView = rootView;
    }

    public abstract void setHandler();
    public abstract void setViewModel(ItemViewModel viewModel);

    public static final int NO_FLAGS = 0;

    public final ConstraintLayout rootView;

}
