package ratingview;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.fensanix.sdk.R;

import adapter.ItemViewHolder;
import adapter.ViewHolderFactory;
import items.ChatItem;
import rating.RatingViewModel;

/**
 * Makes the chat list's rating row (item_rating) over the chat's rating.
 */
public final class RatingRowFactory extends ViewHolderFactory<ChatItem> {

    /**
     * The list tells rows apart by this view type, so no other factory may use 16.
     */
    public static final int VIEW_TYPE = 16;

    public final LifecycleOwner lifecycleOwner;
    public final RatingViewModel viewModel;

    public RatingRowFactory(LifecycleOwner lifecycleOwner, RatingViewModel viewModel) {
        super(VIEW_TYPE, R.layout.item_rating);
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
    }

    @Override
    public ItemViewHolder<ChatItem> createViewHolder(View view) {
        // Every holder shares the single view model and lifecycle owner given to this factory.
        return new RatingRowHolder(view, lifecycleOwner, viewModel);
    }
}
