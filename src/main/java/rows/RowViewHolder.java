package rows;

import android.view.View;

import adapter.ItemViewHolder;

/**
 * Holder of a row that is not a message; the list gives each such row the large gap above it.
 */
public abstract class RowViewHolder<T> extends ItemViewHolder<T> {

    /**
     * Adds no behaviour to ItemViewHolder; extending this class is what marks the row.
     */
    public RowViewHolder(View view) {
        super(view);
    }
}
