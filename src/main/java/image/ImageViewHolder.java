package image;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.fensanix.sdk.R;

/**
 * The views of a picture row, looked up once and kept in the row layout's tag.
 */
public final class ImageViewHolder {

    public final AppCompatImageView imageView;
    public final View overlay;
    public final AppCompatImageView stateIcon;

    public ImageViewHolder(View layout) {
        // Looked up once; a view the layout lacks is null, which RemoteImageTarget checks for.
        imageView = layout.findViewById(R.id.image);
        overlay = layout.findViewById(R.id.overlay);
        stateIcon = layout.findViewById(R.id.state_icon);
    }
}
