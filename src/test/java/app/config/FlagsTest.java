package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.UserManager;
import org.robolectric.RuntimeEnvironment;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlagsTest {
    /**
     * Static, because Robolectric constructs the provider itself; setUp clears both fields so each
     * test starts empty and allowed.
     */
    static final Map<String, String> stored = new HashMap<>();
    static boolean denied;

    /** The Gservices provider stand-in: key, value rows from {@link #stored}. */
    public static final class Gservices extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] keys, String o) {
            // Lets a test make the provider refuse queries the way a missing permission would.
            if (denied) {
                throw new SecurityException("no access");
            }
            MatrixCursor cursor = new MatrixCursor(new String[] {"key", "value"});
            // Only the first selection argument is looked up: one key per query, no row when it is
            // absent.
            if (stored.containsKey(keys[0])) {
                cursor.addRow(new Object[] {keys[0], stored.get(keys[0])});
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Registered under the Gservices authority so the loader's queries reach this provider.
        Robolectric.setupContentProvider(Gservices.class, "com.google.android.gsf.gservices");
        stored.clear();
        denied = false;
    }

    @After
    public void tearDown() {
        // The loader instance is static; clearing it keeps one test's loader from serving the
        // next.
        GservicesLoader.instance = null;
    }

    @Test
    public void flagsReadGservicesElseTheirDefaults() {
        LongFlag id = new FlagFactory(null, FlagUris.forPackage("p"), "", "", true, false, true, false, null)
                .createLongFlag("measurement.id.test", 7L);
        // With no loader installed every flag gives its default: false, true and 7.
        assertFalse(new RemoveAppBackgroundFlag().isEnabled());
        assertTrue(new SfmcFlags().isServiceEnabled());
        assertEquals(7L, id.get());

        stored.put("measurement.remove_app_background.client", "true");
        stored.put("measurement.sfmc.service", "false");
        stored.put("measurement.id.test", "42");
        // The loader is installed only after the values are stored, and the flags read through it.
        GservicesLoader.instance = new GservicesLoader(context);
        assertTrue(new RemoveAppBackgroundFlag().isEnabled());
        assertFalse(new SfmcFlags().isServiceEnabled());
        // No key is stored for the client flag, so it keeps its default of true.
        assertTrue(new SfmcFlags().isClientEnabled());
        assertEquals(42L, id.get());

        stored.put("measurement.id.test", "forty-two");
        // A value that does not parse as a long gives the default rather than throwing, and the
        // changed value is read again, not cached.
        assertEquals(7L, id.get());
    }

    @Test
    public void gservicesIsNotReadWhenDeniedOrLocked() {
        stored.put("k", "v");
        GservicesLoader loader = new GservicesLoader(context);
        assertEquals("v", loader.getString("k"));
        // A loader built without a context returns null for every key.
        assertNull(new GservicesLoader().getString("k"));

        denied = true;
        // The provider's SecurityException becomes null instead of propagating.
        assertNull(loader.getString("k"));

        denied = false;
        // While the user is locked the loader answers null.
        shadowOf(context.getSystemService(UserManager.class)).setUserUnlocked(false);
        assertNull(loader.getString("k"));
    }
}
