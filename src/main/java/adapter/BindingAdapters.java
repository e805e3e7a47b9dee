package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import coil.Coil;
import coil.request.ImageRequest;
import extensions.ViewExtensions;
import image.ImageUrl;
import progress.ProgressState;
import status.StatusInfo;

/**
 * How the row bindings put their values into views.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /**
     * A null image, or one without a url, clears the view and loads nothing.
     */
    public static void bindImageUrl(ImageView view, ImageUrl image) {
        bindImage(view, image == null ? null : image.url);
    }

    /**
     * Loads the picture at url into the view; null clears it.
     */
    public static void bindImage(ImageView view, String url) {
        // Cleared first, so a recycled view does not show the old picture while the new one loads.
        view.setImageDrawable(null);
        if (url != null) {
            Coil.imageLoader(view.getContext()).enqueue(new ImageRequest.Builder(view.getContext()).data(url).target(view).build());
        }
    }

    /**
     * The value is a time in milliseconds.
     */
    public static void bindValue(TextView view, Long value) {
        ViewExtensions.setTime(view, value);
    }

    public static void bindStatus(View view, StatusInfo status) {
        // A null status clears the content description.
        view.setContentDescription(status == null ? null : status.title);
    }

    public static void bindStatusTitle(TextView view, StatusInfo status) {
        view.setText(status == null ? null : status.title);
    }

    /**
     * A status without a subtitle hides the subtitle view.
     */
    public static void bindStatusSubtitle(TextView view, StatusInfo status) {
        String subtitle = status == null ? null : status.subtitle;
        view.setText(subtitle);
        view.setVisibility(subtitle == null ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the agent's photo; no agent clears the icon.
     */
    public static void bindProgress(ImageView view, ProgressState agent) {
        bindImage(view, agent == null ? null : agent.photo);
    }
}
