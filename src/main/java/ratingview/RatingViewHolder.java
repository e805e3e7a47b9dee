package ratingview;

import android.view.View;
import android.widget.TextView;

import com.fensanix.sdk.R;
import com.fensanix.sdk.ui.views.JivoRatingBar;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The views of the rating form, looked up once and kept in the form layout's tag.
 */
public final class RatingViewHolder {

    public final TextView title;
    public final TextView description;
    public final JivoRatingBar ratingBar;
    public final TextInputLayout commentLayout;
    public final View sendButton;

    /**
     * Each view is looked up once here rather than on every use. findViewById gives null for an id
     * the layout lacks.
     */
    public RatingViewHolder(View layout) {
        title = layout.findViewById(R.id.title);
        description = layout.findViewById(R.id.description);
        ratingBar = layout.findViewById(R.id.rating_bar);
        commentLayout = layout.findViewById(R.id.comment_layout);
        sendButton = layout.findViewById(R.id.send_button);
    }
}
