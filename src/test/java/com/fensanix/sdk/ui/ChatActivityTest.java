package com.fensanix.sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import com.fensanix.sdk.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    @Test
    public void launcherShowsTheChatContainer() {
        try (ActivityController<ChatActivity> c = Robolectric.buildActivity(ChatActivity.class).setup()) {
            View container = c.get().findViewById(R.id.chat_container);
            assertNotNull(container);
            assertEquals(View.VISIBLE, container.getVisibility());
            assertEquals(true, container.isAttachedToWindow());
        }
    }
}
