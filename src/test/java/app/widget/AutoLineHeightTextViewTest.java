package app.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;
import com.google.android.material.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AutoLineHeightTextViewTest {
    @Test
    public void lineHeightComesFromTheTextAppearance() {
        // The Material text appearances below are resolved against this theme.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_MaterialComponents_Light_NoActionBar);
        AutoLineHeightTextView set = new AutoLineHeightTextView(context, null);
        set.setTextAppearance(context, R.style.TextAppearance_Material3_BodyLarge);
        // The line height comes from the text appearance: 24 for BodyLarge.
        assertEquals(24, set.getLineHeight());

        // The same applies when the appearance is given as an attribute at construction: BodySmall
        // gives 16.
        AutoLineHeightTextView inflated = new AutoLineHeightTextView(context, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.textAppearance, "@style/TextAppearance.Material3.BodySmall").build());
        assertEquals(16, inflated.getLineHeight());
    }
}
