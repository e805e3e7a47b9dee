/*
 * Abstract data binding base for a layout whose root is a ConstraintLayout and which carries an
 * AttachmentViewModel. Subclasses supply the view model setter and bindExtras, and the base
 * declares one observable local field to ViewDataBinding.
 */
package app.chat.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewmodel.AttachmentViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBindingBase extends ViewDataBinding {

    public AttachmentViewModel viewModel;

    public ConstraintBindingBase(Object _bindingComponent, View _root, ConstraintLayout rootView) {
        super(_bindingComponent, _root, 1);
        this.layout = rootView;
    }

    public abstract void bindExtras();
    public abstract void setViewModel(AttachmentViewModel viewModel);

    public static final int NO_FLAGS = 0;

    public final ConstraintLayout layout;

}
