package adapter;

import android.view.View;

/**
 * Makes the holders of one view type of the chat list from the layout it names.
 */
public abstract class ViewHolderFactory<T> {

    /**
     * Each factory of one adapter needs its own view type. The adapter uses the first one that
     * matches.
     */
    public final int viewType;
    public final int layoutId;

    public ViewHolderFactory(int viewType, int layoutId) {
        this.viewType = viewType;
        this.layoutId = layoutId;
    }

    public abstract ItemViewHolder<T> createViewHolder(View view);
}
