package com.fensanix.sdk.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Rule;
import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.TimeUnit;
import com.fensanix.sdk.R;
import com.fensanix.sdk.ui.chat.JivoChatFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import testing.ChatServerRule;
import testing.Wait;

/**
 * The program's start under Robolectric (the host): runs the launcher Activity against the chat
 * server stand-in (chatserver.ChatServer, pointed at by the stored host and channel settings), lets
 * an agent write, saves a PNG of its window to the file named by -Dstart.png (default
 * target/start.png) and prints the texts on screen. Not part of the test run; README's start
 * command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartChat {
    @Rule
    public final ChatServerRule chat = new ChatServerRule();

    @Test
    public void start() throws Exception {
        // Reports the connection state as it stands at launch, before any waiting.
        System.out.println("connection: " + chat.connection().getValue().getClass().getSimpleName());
        chat.server.sendAgentMessage("17", "Hello! How can I help you?");
        JivoChatFragment fragment = (JivoChatFragment) chat.activity.getSupportFragmentManager()
                .findFragmentById(R.id.chat_container);
        // 2 rows are the contact form and the agent's message.
        Wait.until(() -> fragment.chatAdapter.getItemCount() == 2);
        // Gives pending main-thread work 100 ms to run so the drawn window is up to date.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        View root = chat.activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero size, so the window must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String path = System.getProperty("start.png", "target/start.png");
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + path);
        printTexts(root);
    }

    /**
     * Depth-first over the view tree. A view that is not VISIBLE hides its whole subtree, and
     * empty texts are skipped.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
