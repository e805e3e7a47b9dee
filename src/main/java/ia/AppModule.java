package ia;

import android.content.Context;

import client.SocketClient;

/**
 * The graph's application module, made from any Context of the app.
 */
public final class AppModule extends app.module.AppModule {
    public AppModule(Context context) {
        // The application context, so the socket client holds no activity.
        super(new SocketClient(context.getApplicationContext()));
    }
}
