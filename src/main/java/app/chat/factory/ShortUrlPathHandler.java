/*
 * Socket message handler that stores a message's data string in the storage's urlPath property, or
 * logs a warning when the data is absent. Its body matches UrlPathHandler.
 */
package app.chat.factory;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import messages.MessageHandler;
import storage.AppStorage;
import tracking.Tracker;

public final class ShortUrlPathHandler implements MessageHandler {

    public final AppStorage storage;

    public ShortUrlPathHandler(AppStorage storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.storage = storage;
    }

    @Override
    public void handle(SocketMessage message) {
        String data = message.getData();
        Unit unit = null;
        if (data != null) {
            storage.urlPath.setValue(data, AppStorage.delegatedProperties[2]);
            unit = Unit.INSTANCE;
        }
        // unit stays null only when data was null. An empty string is still stored.
        if (unit == null) {
            Tracker.warn("There is message \"atom/me.url.path\" without data property");
        }
    }

}
