/*
 * Delegate that registers view type 0 with an item layout and creates a TypingViewHolder for each
 * view it is given.
 */
package app.typing.ui;

import android.view.View;

import adapter.ItemViewHolder;
import app.adapter.ViewTypeDelegate;

public final class TypingViewFactory<T> extends ViewTypeDelegate<T> {
    public TypingViewFactory() {
        // view type 0 with its item layout resource
        super(0, 2131558463);
    }

    @Override
    public ItemViewHolder<T> createViewHolder(View view) {
        return new TypingViewHolder<>(view);
    }
}
