package viewbase;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import adapter.ItemEntry;
import holders.Holder;
import holders.HolderEvent;
import items.ChatItem;

/**
 * Holder of an agent or media row, with the view model its layout shows; the list's entries reach it as
 * HolderEvents.
 */
public abstract class EntryViewHolder extends Holder {

    public final ViewModelBase viewModel;

    public EntryViewHolder(View view, ViewModelBase viewModel) {
        super(view);
        this.viewModel = viewModel;
    }

    @Override
    public final void bind(ItemEntry<ChatItem> entry) {
        // Final, so every list entry reaches subclasses as a HolderEvent carrying its view type.
        bind(new HolderEvent(entry.viewType, entry.getItem()));
    }

    /**
     * The base binding: the row's binding takes the item (variable 1); the rest of the layout follows the view
     * model.
     */
    public void bind(HolderEvent event) {
        // The view must already carry a data binding, and variable id 1 must be the item variable
        // of its layout.
        DataBindingUtil.getBinding(itemView).setVariable(1, event.getItem());
    }
}
