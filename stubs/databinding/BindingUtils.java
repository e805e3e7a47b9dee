// Stands in for androidx.databinding.ViewDataBinding.bind(Object, View, int) (protected there, and moved here by R8): the binding of a view inflated from a binding layout, by layout id.
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class BindingUtils {

    private BindingUtils() {
    }

    /**
     * The binding that the app's binder mapper makes for view, inflated from layoutId, with bindingComponent
     * (a DataBindingComponent or null).
     */
    public static ViewDataBinding bind(int layoutId, View view, Object bindingComponent) {
        // Other objects throw ClassCastException here, not androidx's IllegalArgumentException.
        return DataBinderHolder.mapper.getDataBinder((DataBindingComponent) bindingComponent, view, layoutId);
    }
}
