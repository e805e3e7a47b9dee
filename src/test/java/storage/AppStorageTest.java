package storage;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStorageTest {
    @Test
    public void storedValuesOutliveTheInstance() {
        AppStorage first = new AppStorage(RuntimeEnvironment.getApplication());
        // Robolectric gives each test a fresh application, so nothing is stored yet and lastTrim
        // reads 0.
        assertEquals(0L, first.lastTrim.getValue(AppStorage.delegatedProperties[14]));
        first.host.setValue("node.local", AppStorage.delegatedProperties[4]);
        first.lastDelivered.setValue(42L, AppStorage.delegatedProperties[16]);
        // A second instance on the same application must read what the first one wrote.
        AppStorage second = new AppStorage(RuntimeEnvironment.getApplication());
        assertEquals("node.local", second.host.getValue(AppStorage.delegatedProperties[4]));
        assertEquals(42L, second.lastDelivered.getValue(AppStorage.delegatedProperties[16]));
        assertEquals("", second.token.getValue(AppStorage.delegatedProperties[11]));
    }
}
