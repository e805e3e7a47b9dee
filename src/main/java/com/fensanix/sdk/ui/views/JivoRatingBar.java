package com.fensanix.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.function.Consumer;

import com.fensanix.sdk.R;

/**
 * The rate choices of a rating scale, from worst to best; the chosen one is shown selected, and a tapped one
 * goes to onRate.
 */
public class JivoRatingBar extends LinearLayout {

    public Consumer<String> onRate;

    public JivoRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * type is the scale ("two", "three" or "five"), icon the choices' look ("smile" or "star"),
     * rate the chosen choice or null.
     */
    public final void h(String type, String icon, String rate) {
        // Any other type, null included, gives the five-choice scale.
        String[] rates = "two".equals(type) ? new String[] {"bad", "good"}
                : "three".equals(type) ? new String[] {"bad", "normal", "good"}
                : new String[] {"bad", "badnormal", "normal", "goodnormal", "good"};
        // Earlier choices are removed, so repeated calls don't stack them.
        removeAllViews();
        for (String choice : rates) {
            AppCompatImageView view = new AppCompatImageView(getContext());
            // Any icon other than "star", null included, shows smiles.
            view.setImageResource("star".equals(icon) ? R.drawable.rate_star : R.drawable.rate_smile);
            view.setTag(choice);
            // A null rate selects none.
            view.setSelected(choice.equals(rate));
            // onRate is read at tap time and must be set before any tap.
            view.setOnClickListener(v -> onRate.accept(choice));
            addView(view);
        }
    }
}
