package com.fensanix.sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.chat.factory.SecondaryChatSession;
import com.fensanix.sdk.R;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import profile.ProfileRepository;
import testing.ChatServerRule;
import testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    @Rule
    public final ChatServerRule chat = new ChatServerRule();

    @Test
    public void launcherBuildsTheGraphAndConnectsTheSessionToTheChatServer() throws Exception {
        ChatActivity activity = chat.activity;
        assertEquals(View.VISIBLE, activity.findViewById(R.id.chat_container).getVisibility());
        // "text/plain" is the graph's ChatSessionFactory of kind 1
        assertTrue(activity.session instanceof SecondaryChatSession);
        // Exactly one connection is made at launch; a second one would mean a reconnect.
        assertEquals(1, chat.server.connections);
        ProfileRepository profile = activity.appComponent.sessionStoreProvider.get();
        // The profile id is stored asynchronously, so the test polls for it.
        Wait.until(() -> "4242.1".equals(profile.getId()));
    }
}
