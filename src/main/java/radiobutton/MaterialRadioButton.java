/*
 * Radio button that can tint its button from theme colors instead of a fixed tint. The constructor
 * wraps the context in a theme overlay, applies an explicit buttonTint if one is set, reads the
 * useMaterialThemeColors flag, and recycles the attributes. Theme tinting is applied when the view
 * attaches to a window, and only if no tint was set by then. The ColorStateList built from the
 * theme is made once and cached in tintList.
 */
package radiobutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.pichillilorenzo.flutter_inappwebview_android.R;

import com.google.android.material.internal.ThemeEnforcement;

import com.google.android.material.resources.MaterialResources;

import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import com.google.android.material.color.MaterialColors;

public final class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * Row order matters. getMaterialThemeColorsTintList fills colors at the same indexes, and a
     * ColorStateList uses the first row that matches the view's state.
     */
    public static final int[][] TINT_STATES = new int[][] {
            {android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        super(
                MaterialThemeOverlay.wrap(context, attrs, R.attr.radioButtonStyle,
                        2132018278), attrs);

        // getContext() returns the wrapped context passed to super, so the attributes resolve
        // against the overlay theme.
        Context context2 = getContext();
        TypedArray attributes =
                ThemeEnforcement.obtainStyledAttributes(context2, attrs, R.styleable.MaterialRadioButton,
                        R.attr.radioButtonStyle, 2132018278);
        // An explicit tint set here makes onAttachedToWindow skip theme tinting, because that only
        // runs when no tint is present.
        if (attributes.hasValue(0)) {
            CompoundButtonCompat.setButtonTintList(this,
                    MaterialResources.getColorStateList(context2, attributes, R.styleable.MaterialRadioButton_buttonTint));
        }

        this.useMaterialThemeColors = attributes.getBoolean(1, false);
        // Recycling returns the TypedArray to the pool, so it must not be read after this.
        attributes.recycle();
    }


    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Both checks are needed: the flag alone would overwrite a tint that was set in XML or by
        // code before attach.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once and cached, so theme colors that change after the first build are not picked
        // up.
        if (this.tintList == null) {
            int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
            int[][] states = TINT_STATES;
            int[] colors = new int[4];
            // Each color layers a foreground over colorSurface at an alpha. Enabled and checked
            // uses colorControlActivated fully opaque. Enabled and unchecked uses colorOnSurface
            // at 0.54. Both disabled states use colorOnSurface at 0.38.
            colors[0] =
                    MaterialColors.layer(
                            colorSurface,
                            colorControlActivated, 1.0f);
            colors[1] =
                    MaterialColors.layer(
                            colorSurface,
                            colorOnSurface, 0.54f);
            colors[2] =
                    MaterialColors.layer(
                            colorSurface,
                            colorOnSurface, 0.38f);
            colors[3] =
                    MaterialColors.layer(
                            colorSurface,
                            colorOnSurface, 0.38f);
            this.tintList = new ColorStateList(states, colors);
        }
        return this.tintList;
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Turning the flag off clears any tint, including one set earlier, while the cached
        // tintList is kept for reuse.
        CompoundButtonCompat.setButtonTintList(this,
                useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }
}
