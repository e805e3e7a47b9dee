package adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one chat list row; the list hands it each entry it is to show.
 */
public abstract class ItemViewHolder<T> extends RecyclerView.ViewHolder {

    public ItemViewHolder(View view) {
        super(view);
    }

    /**
     * Called again for each entry a reused holder shows, so it has to overwrite every view it
     * sets.
     */
    public abstract void bind(ItemEntry<T> entry);

    public Context getContext() {
        return itemView.getContext();
    }
}
