package image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import kotlin.jvm.internal.Ref;

/**
 * Shows a picture from the server: it is sent already, so a reused row drops the sending overlay and icon.
 */
public final class RemoteImageTarget extends ContentImageTarget {

    public RemoteImageTarget(Ref.ObjectRef<ImageViewHolder> onStart, Ref.ObjectRef<ImageViewHolder> onError, Context context, Ref.ObjectRef<ImageViewHolder> onSuccess) {
        super(onStart, onError, context, onSuccess);
    }

    @Override
    public void onStart(Drawable placeholder) {
        // The placeholder is shown first, then the sending marks are cleared, since a reused row
        // may still show them.
        super.onStart(placeholder);
        ImageViewHolder holder = onStart.element;
        if (holder.overlay != null) {
            holder.overlay.setVisibility(View.GONE);
        }
        if (holder.stateIcon != null) {
            holder.stateIcon.setImageDrawable(null);
        }
    }
}
