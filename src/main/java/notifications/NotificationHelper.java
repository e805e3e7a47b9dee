package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import scheduling.Schedulers;

/**
 * Sets up the notification channel of chat messages. The system service is held only while
 * channels are created; release lets it go.
 */
public final class NotificationHelper {
    public static final String CHANNEL_ID = "chat_messages";

    public final Context context;
    public final Schedulers schedulers;
    public NotificationManager manager;

    public NotificationHelper(Context context, Schedulers schedulers) {
        this.context = context;
        this.schedulers = schedulers;
    }

    public void createChannels() {
        // The manager is fetched again on each call, so createChannels still works after release.
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from Android 8 on; older systems notify without one.
        if (Build.VERSION.SDK_INT >= 26) {
            // Creating a channel whose id already exists does not add a second one. High
            // importance lets messages show as heads-up.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Chat", NotificationManager.IMPORTANCE_HIGH));
        }
    }

    public void release() {
        manager = null;
    }
}
