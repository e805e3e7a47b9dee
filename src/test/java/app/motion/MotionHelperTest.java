package app.motion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MotionHelperTest {
    @Test
    public void progressResolvesTheReferencedViews() {
        Context context = RuntimeEnvironment.getApplication();
        ConstraintLayout layout = new ConstraintLayout(context);
        View target = new View(context);
        target.setId(7);
        layout.addView(target);
        MotionHelper helper = new MotionHelper(context);
        layout.addView(helper);
        // No view has id 8, so its slot in referencedViews stays null.
        helper.setReferencedIds(new int[] {7, 8});

        // Setting the progress resolves the referenced ids into views.
        helper.setProgress(0.5f);
        assertEquals(0.5f, helper.getProgress(), 0f);
        assertArrayEquals(new View[] {target, null}, helper.referencedViews);

        // onShow set to true turns on useAnchor and leaves useTarget false.
        helper.init(Robolectric.buildAttributeSet().addAttribute(R.attr.onShow, "true").build());
        assertTrue(helper.useAnchor);
        assertFalse(helper.useTarget);
    }
}
