package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import app.connection.ConnectionState;
import app.dispatch2.DispatchRunnable;
import app.dispatch2.SpecialEffectsController;
import app.dispatch2.TaskRunnable;
import java.util.ArrayList;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PluginUtilsTest {

    @Test
    public void stringHelpersBuildTheTextsOfTheirCallers() {
        assertEquals("Error(timeToReconnect=5, seconds=2)", new ConnectionState.Error(5, 2).toString());
        assertEquals("a7", PluginUtils.concatWithLong("a", 7));
        assertEquals("x1y", PluginUtils.buildMessage("x", 1, "y").toString());
        HashMap<Integer, ArrayList> map = new HashMap<>();
        ArrayList done = new ArrayList();
        // The finished list is stored under key 3. The returned list is a new one that already
        // holds "first".
        ArrayList next = PluginUtils.putAndCreateList(3, map, done, 4, "first");
        assertSame(done, map.get(3));
        assertEquals(1, next.size());
        assertEquals("first", next.get(0));
    }

    @Test
    public void channelEnumNamesParseBack() throws Exception {
        // Enum names from the channel are looked up by field name, so an unknown name throws
        // NoSuchFieldException.
        assertEquals(2, PluginUtils.parseBrightness("Brightness.dark"));
        assertThrows(NoSuchFieldException.class, () -> PluginUtils.parseBrightness("Brightness.dim"));
        // The name and parse helpers round-trip. An unknown transparency name throws
        // IllegalArgumentException.
        assertEquals(2, PluginUtils.parseTransparencyMode(PluginUtils.transparencyName(2)));
        assertThrows(IllegalArgumentException.class, () -> PluginUtils.parseTransparencyMode("clear"));
        assertEquals("TextCapitalization.sentences", PluginUtils.textCapitalizationName(3));
        // A value with no name gives the string "null".
        assertEquals("null", PluginUtils.visibilityName(5));
    }

    /** A fragment whose view is already made. */
    public static final class ViewFragment extends Fragment {
        final View view = new View(RuntimeEnvironment.getApplication());

        /**
         * Returning a prebuilt view lets the controller work on the fragment without attaching it.
         */
        @Override
        public View getView() {
            return view;
        }
    }

    @Test
    public void pendingOperationAppliesItsViewStateAndIsDroppedWhenDone() {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        SpecialEffectsController controller = new SpecialEffectsController(container);
        ViewFragment fragment = new ViewFragment();
        SpecialEffectsController.Operation show = new SpecialEffectsController.Operation(2, fragment);
        SpecialEffectsController.Operation hide = new SpecialEffectsController.Operation(4, fragment);
        // Only operations in pendingOperations are applied by the dispatch below.
        controller.pendingOperations.add(show);

        // Applying show puts the view into the container and makes it visible.
        new DispatchRunnable(controller, 0, show).run();
        assertSame(container, fragment.view.getParent());
        assertEquals(View.VISIBLE, fragment.view.getVisibility());
        // Not pending: nothing happens.
        new DispatchRunnable(controller, 0, hide).run();
        assertEquals(View.VISIBLE, fragment.view.getVisibility());

        controller.runningOperations.add(show);
        // Completing show removes it from both the pending and the running list.
        new TaskRunnable(controller, 0, show).run();
        assertTrue(controller.pendingOperations.isEmpty() && controller.runningOperations.isEmpty());
        // State 1 takes the view out of its parent.
        PluginUtils.applyState(1, fragment.view, container);
        assertNull(fragment.view.getParent());
    }
}
