package image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import coil.target.Target;
import kotlin.jvm.internal.Ref;

/**
 * Shows a local picture that is being sent; the overlay and state icon are set by the binding.
 */
public class ContentImageTarget implements Target {

    /**
     * Refs, so the holder can be set after the target is made; each must hold a holder before its
     * callback runs.
     */
    public final Ref.ObjectRef<ImageViewHolder> onStart;
    public final Ref.ObjectRef<ImageViewHolder> onError;
    public final Ref.ObjectRef<ImageViewHolder> onSuccess;

    public ContentImageTarget(Ref.ObjectRef<ImageViewHolder> onStart, Ref.ObjectRef<ImageViewHolder> onError, Context context, Ref.ObjectRef<ImageViewHolder> onSuccess) {
        this.onStart = onStart;
        this.onError = onError;
        this.onSuccess = onSuccess;
    }

    @Override
    public void onStart(Drawable placeholder) {
        onStart.element.imageView.setImageDrawable(placeholder);
    }

    @Override
    public void onError(Drawable error) {
        onError.element.imageView.setImageDrawable(error);
    }

    @Override
    public void onSuccess(Drawable result) {
        onSuccess.element.imageView.setImageDrawable(result);
    }
}
