package app.adapter;

import adapter.ViewHolderFactory;

/**
 * A holder factory for one view type, as the typing row names it.
 */
public abstract class ViewTypeDelegate<T> extends ViewHolderFactory<T> {

    /**
     * Adds nothing to ViewHolderFactory. Subclasses supply createViewHolder.
     */
    public ViewTypeDelegate(int viewType, int layoutId) {
        super(viewType, layoutId);
    }
}
