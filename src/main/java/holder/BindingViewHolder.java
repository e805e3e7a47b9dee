/*
 * Binds a contact header layout to a shared ListViewModel. Each bind pushes the item into the view
 * model's LiveData, and the data-bound layout updates through the given lifecycle owner.
 */
package holder;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.chat.binding.ContactHeaderBinding;

import adapter.ItemEntry;
import adapter.ItemViewHolder;

import items.ChatItem;
import items.EntryItem;

import androidx.lifecycle.LifecycleOwner;

public class BindingViewHolder extends ItemViewHolder<ChatItem> {

    public final ListViewModel viewModel;

    public BindingViewHolder(View root, LifecycleOwner owner, ListViewModel viewModel) {
        super(root);
        Intrinsics.checkNotNullParameter(owner, "lifecycleOwner");
        this.viewModel = viewModel;

        // DataBindingUtil.bind needs a data-binding layout at root; the cast expects that layout
        // to be the contact header.
        ContactHeaderBinding binding = (ContactHeaderBinding) DataBindingUtil.bind(root);
        binding.setItem(viewModel);
        binding.setLifecycleOwner(owner);
    }

    @Override
    public final void bind(ItemEntry<ChatItem> wrapper) {
        ChatItem item = wrapper.getItem();
        // Items of other types leave the previous value in place.
        if (item instanceof EntryItem) {
            viewModel.primaryItems.setValue((EntryItem) item);
        }
    }
}
