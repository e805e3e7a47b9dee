/*
 * Creates view holders for one of three list row kinds, chosen by type: 0 contact form, 1 status,
 * and any other value data item. Each holder gets the factory's lifecycle owner and a view model
 * taken from the provider when that holder is created. The view-type code and layout id given to
 * HolderFactory are fixed by the same type.
 */
package contact;

import adapter.HolderFactory;
import adapter.ItemViewHolder;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import dataitem.DataItemViewModel;
import dataview.DataItemViewHolder;

import dispatch.ViewOwner;

import inject.InstanceProvider;

import observable.ScopeOwner;

import status.StatusViewHolder;
import status.StatusViewModel;

public final class ViewHolderFactory extends HolderFactory {

    public final ScopeOwner lifecycleOwner;
    public final InstanceProvider viewModelProvider;
    public final int type;

    public ViewHolderFactory(ViewOwner lifecycleOwner, InstanceProvider viewModelProvider, int type) {
        // Type 1 registers view-type 5, type 2 registers 10 and type 0 registers 15, the same
        // codes that ContactFormItem gives status, data and contact-form items. The layout id is
        // chosen by the same test.
        super(type == 1 ? 5 : type == 2 ? 10 : 15, type == 1 ? 2131558462 : type == 2 ? 2131558469 : 2131558461);

        this.type = type;
        this.lifecycleOwner = lifecycleOwner;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public ItemViewHolder create(View view) {
        switch (this.type) {
            case 0 -> {
                ScopeOwner lifecycleOwner = this.lifecycleOwner;
                // The provider's result is cast to the view model this branch expects, so a
                // provider of another kind fails here with a ClassCastException.
                Object provided = viewModelProvider.get();
                Intrinsics.checkNotNullExpressionValue(provided, "itemViewModelProvider.get()");
                ContactFormViewModel viewModel = (ContactFormViewModel)provided;
                return new ContactFormViewHolder(view, lifecycleOwner, viewModel);
            }
            case 1 -> {
                ScopeOwner lifecycleOwner = this.lifecycleOwner;
                // Status rows must be built by a factory whose provider yields StatusViewModel
                // instances.
                Object provided = viewModelProvider.get();
                Intrinsics.checkNotNullExpressionValue(provided, "viewModelProvider.get()");
                StatusViewModel viewModel = (StatusViewModel)provided;
                return new StatusViewHolder(view, lifecycleOwner, viewModel);
            }
            default -> {
                ScopeOwner lifecycleOwner = this.lifecycleOwner;
                // This branch is taken for type 2 and for any type other than 0 or 1.
                Object provided = viewModelProvider.get();
                Intrinsics.checkNotNullExpressionValue(provided, "viewModelProvider.get()");
                DataItemViewModel viewModel = (DataItemViewModel)provided;
                return new DataItemViewHolder(view, lifecycleOwner, viewModel);
            }
        }
    }
}
