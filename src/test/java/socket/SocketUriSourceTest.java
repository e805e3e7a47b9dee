package socket;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import storage.AppStorage;

@RunWith(RobolectricTestRunner.class)
public class SocketUriSourceTest {
    @Test
    public void buildsTheAddressFromTheStoredHostChannelAndToken() {
        AppStorage storage = new AppStorage(RuntimeEnvironment.getApplication());
        // Channel id and key are written straight under their preference keys.
        storage.preferences.edit().putString("channelId", "site").putString("channelKey", "key").apply();
        // Each delegate is given the entry at its own index in delegatedProperties.
        storage.host.setValue("chat.test", AppStorage.delegatedProperties[4]);
        SocketUriSource source = new SocketUriSource(storage);
        // With no token there is no query string.
        assertEquals("wss://chat.test/atom/site:key", source.uri().toString());
        // The source reads storage again on every uri() call, so values set after it was built
        // still count.
        storage.token.setValue("t1", AppStorage.delegatedProperties[11]);
        assertEquals("wss://chat.test/atom/site:key?token=t1", source.uri().toString());
        // A stored path replaces the "site:key" part, and the token is then left out.
        storage.urlPath.setValue("/me/path", AppStorage.delegatedProperties[2]);
        assertEquals("wss://chat.test/atom/me/path", source.uri().toString());
    }
}
