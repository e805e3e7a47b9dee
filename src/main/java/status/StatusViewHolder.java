package status;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import holder.BindingViewHolder;

/**
 * Holder of the status row: the group header, bound into the contact header layout.
 */
public final class StatusViewHolder extends BindingViewHolder {

    /**
     * Hands the view model to the base holder, which binds the group header into this view.
     */
    public StatusViewHolder(View view, LifecycleOwner lifecycleOwner, StatusViewModel viewModel) {
        super(view, lifecycleOwner, viewModel);
    }
}
