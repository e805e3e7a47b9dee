package dataview;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import adapter.ItemEntry;
import adapter.ItemViewHolder;
import dataitem.DataItemViewModel;
import items.ChatItem;
import items.DataItem;

/**
 * Holder of a data row: hands each data item it is given to its view model.
 */
public final class DataItemViewHolder extends ItemViewHolder<ChatItem> {

    public final DataItemViewModel viewModel;

    public DataItemViewHolder(View view, LifecycleOwner lifecycleOwner, DataItemViewModel viewModel) {
        super(view);
        // The view model lives as long as the holder and is reused for each data item bound.
        this.viewModel = viewModel;
    }

    @Override
    public void bind(ItemEntry<ChatItem> entry) {
        // Other item types are ignored, so the view model keeps its previous item.
        if (entry.getItem() instanceof DataItem) {
            viewModel.setItem((DataItem) entry.getItem());
        }
    }
}
