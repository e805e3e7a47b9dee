package ratingview;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import adapter.ItemEntry;
import adapter.ItemViewHolder;
import app.chat.binding.RatingBinding;
import items.ChatItem;
import rating.RatingViewModel;
import ratingstate.RatingState;

/**
 * The rating row: its binding follows the chat's rating; a rate tapped on the bar, or a comment typed to it,
 * selects it.
 */
public final class RatingRowHolder extends ItemViewHolder<ChatItem> {

    public final RatingBinding binding;
    public final RatingViewModel viewModel;

    public RatingRowHolder(View view, LifecycleOwner lifecycleOwner, RatingViewModel viewModel) {
        super(view);
        this.viewModel = viewModel;
        binding = DataBindingUtil.bind(view);
        // The lifecycle owner lets LiveData in the layout update the views while the owner is
        // active.
        binding.setLifecycleOwner(lifecycleOwner);
        binding.setViewModel(viewModel);
        // A tap on the bar reads the comment field, so a comment typed before the rate is kept.
        binding.ratingBar.onRate = rate -> viewModel.select(rate, String.valueOf(binding.commentField.getText()));
        binding.commentField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // Keeps the selected rate and swaps in the new text. This expects the state to be
                // Selected whenever the text changes.
                viewModel.select(((RatingState.Selected) viewModel.formState.getValue().state).rate, text.toString());
            }
        });
    }

    @Override
    public void bind(ItemEntry<ChatItem> entry) {
        // Applies pending binding changes now, so a reused row shows the current rating before it
        // is drawn.
        binding.executePendingBindings();
    }
}
