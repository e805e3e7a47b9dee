/*
 * Applies a line height to a text view from its attributes or its text appearance, when the
 * theme's line-height-enabled attribute resolves true or is absent. The constructor wraps the
 * context in a Material theme overlay and reads a size from the view's own attributes. If that
 * fails, it reads the size from the text appearance the view names. setTextAppearance repeats the
 * appearance step on later changes, and applyLineHeight is the shared reader.
 */
package app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public final class AutoLineHeightTextView extends AppCompatTextView {
    public AutoLineHeightTextView(Context ctx, AttributeSet attrs) {
        super(MaterialThemeOverlay.wrap(ctx, attrs, android.R.attr.textViewStyle, 0), attrs, android.R.attr.textViewStyle);

        Context context = getContext();

        // Boolean theme attribute that switches the line height handling on
        if (!MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            return;
        }

        Resources.Theme theme = context.getTheme();
        TypedArray arr = theme.obtainStyledAttributes(attrs, R.styleable.MaterialTextView, android.R.attr.textViewStyle, 0);
        // Indices 1 and 2 are tried in turn, stopping at the first non-negative size; -1 means
        // neither was set.
        int[] sp_attrs = {1, 2};
        int height = -1;
        for (int i = 0; i < sp_attrs.length && height < 0; i++) {
            height = MaterialResources.getDimensionPixelSize(context, arr, sp_attrs[i], -1);
        }
        arr.recycle();

        // No line height on the view itself: take it from its text appearance
        if (height == -1) {
            // The attributes are obtained again because the first array was already recycled;
            // index 0 holds the text appearance resource id.
            arr = theme.obtainStyledAttributes(attrs, R.styleable.MaterialTextView, android.R.attr.textViewStyle, 0);
            int appearance_id = arr.getResourceId(0, -1);
            arr.recycle();

            if (appearance_id != -1) {
                applyLineHeight(appearance_id, theme);
            }
        }
    }

    public final void applyLineHeight(int resId, Resources.Theme theme) {
        TypedArray arr = theme.obtainStyledAttributes(resId, R.styleable.MaterialTextAppearance);
        Context context = getContext();
        int[] sp_attrs = { 1, 2 };
        int height = -1;
        for (int i = 0; i < sp_attrs.length && height < 0; i++) {
            height = MaterialResources.getDimensionPixelSize(context, arr, sp_attrs[i], -1);
        }
        arr.recycle();
        // A missing size leaves the current line height unchanged.
        if (height >= 0) {
            setLineHeight(height);
        }
    }

    @Override
    public final void setTextAppearance(Context ctx, int resId) {
        super.setTextAppearance(ctx, resId);
        // This is checked against the passed context, after the superclass has applied the
        // appearance.
        if (MaterialAttributes.resolveBoolean(ctx, R.attr.textAppearanceLineHeightEnabled, true)) {
            applyLineHeight(resId, ctx.getTheme());
        }
    }
}
