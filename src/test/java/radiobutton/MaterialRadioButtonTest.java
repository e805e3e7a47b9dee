package radiobutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.ContextThemeWrapper;
import androidx.core.widget.CompoundButtonCompat;
import com.google.android.material.color.MaterialColors;
import com.pichillilorenzo.flutter_inappwebview_android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialRadioButtonTest {
    @Test
    public void themeColorsTintTheButtonUnlessXmlDoes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Without a Material theme, attributes such as colorSurface and colorControlActivated
        // would not resolve.
        ContextThemeWrapper themed = new ContextThemeWrapper(activity, R.style.Theme_MaterialComponents_Light_NoActionBar);
        MaterialRadioButton button = new MaterialRadioButton(themed, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.useMaterialThemeColors, "true").build());
        // The button is attached to a window before its tint is read.
        activity.setContentView(button);

        ColorStateList tint = CompoundButtonCompat.getButtonTintList(button);
        int surface = MaterialColors.getColor(button, R.attr.colorSurface);
        int onSurface = MaterialColors.getColor(button, R.attr.colorOnSurface);
        // Checked and enabled: the plain activated color.
        assertEquals(MaterialColors.getColor(button, R.attr.colorControlActivated),
                tint.getColorForState(new int[] {android.R.attr.state_enabled, android.R.attr.state_checked}, 0));
        // Enabled but unchecked: colorOnSurface at 54% alpha laid over colorSurface.
        assertEquals(MaterialColors.layer(surface, onSurface, 0.54f),
                tint.getColorForState(new int[] {android.R.attr.state_enabled}, 0));
        // An empty state set, meaning disabled: the same blend at 38% alpha.
        assertEquals(MaterialColors.layer(surface, onSurface, 0.38f), tint.getColorForState(new int[0], 0));

        // Turning theme colors off must leave no tint list at all.
        button.setUseMaterialThemeColors(false);
        assertNull(CompoundButtonCompat.getButtonTintList(button));

        // A buttonTint given in the attributes must win over the theme colors, even with
        // useMaterialThemeColors set.
        MaterialRadioButton xmlTinted = new MaterialRadioButton(themed, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.useMaterialThemeColors, "true")
                .addAttribute(R.attr.buttonTint, "#ff00ff00").build());
        activity.setContentView(xmlTinted);
        assertEquals(0xff00ff00, CompoundButtonCompat.getButtonTintList(xmlTinted).getDefaultColor());
    }
}
