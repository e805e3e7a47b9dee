package holder;

import common.Preconditions;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

import app.chat.binding.ContactHeaderBinding;

import binding.BindingBase;
import binding.BindingRegistry;

import adapters.BaseViewHolder;
import adapters.ItemWrapper;

import items.EntryItem;
import items.ListItem;

import lifecycle.LifecycleOwner;

/**
 * Row holder that binds one ListViewModel into the layout and pushes each entry item into it.
 */
public final class BindingViewHolder extends BaseViewHolder<ListItem> {

    public final ListViewModel viewModel;

    public BindingViewHolder(View root, LifecycleOwner owner, ListViewModel viewModel) {
        super(root);
        Preconditions.checkNotNull(owner, "lifecycleOwner");
        this.viewModel = viewModel;
        int sdkInt = ContactHeaderBinding.sdkInt;
        DataBinderMapperImpl mapper = BindingRegistry.mapper;

        // View model and lifecycle owner are bound once here. Later rows only set the live value,
        // and the layout follows it.
        ContactHeaderBinding binding = (ContactHeaderBinding) BindingBase.bind(2131558462, root, null);
        binding.setItem(viewModel);
        binding.setLifecycleOwner(owner);
    }

    @Override
    public final void bind(ItemWrapper<ListItem> wrapper) {
        ListItem item = wrapper.getItem();
        // Other item types are ignored, so the previous entry stays shown.
        if (item instanceof EntryItem) {
            viewModel.primaryItems.setValue((EntryItem) item);
        }
    }
}
