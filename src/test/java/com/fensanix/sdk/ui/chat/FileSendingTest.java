package com.fensanix.sdk.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensanix.sdk.R;

import java.io.ByteArrayInputStream;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.chat.binding.FileTransferBindingBase;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import testing.ChatServerRule;
import testing.Wait;

/** Sending a picked file from the launcher's chat screen to the chat server stand-in, and file messages' rows. */
@RunWith(RobolectricTestRunner.class)
public class FileSendingTest {
    @Rule
    public final ChatServerRule chat = new ChatServerRule();
    JivoChatFragment fragment;

    @Before
    public void screen() {
        Robolectric.setupContentProvider(FileProvider.class, "files");
        // Granted so that reading the picked file is not refused for lack of permission.
        shadowOf(chat.activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        fragment = (JivoChatFragment) chat.activity.getSupportFragmentManager().findFragmentById(R.id.chat_container);
    }

    @Test
    public void pickedFileIsUploadedThenSentAndShownAsAMediaRow() throws Exception {
        send("contract.pdf/53248");
        // 53248 bytes shown in decimal units: 53248 / 1000 = 53.248, rounded to 53.25 kB.
        assertEquals("0 B / 53.25 kB", transferText());
        // signed, then sent
        Wait.until(() -> !"0 B / 53.25 kB".equals(transferText()));
        Wait.until(() -> chat.server.files.containsKey("contract.pdf"));
        assertEquals(53248, chat.server.files.get("contract.pdf").length);
        // the message goes out once the main thread has taken the upload's answer
        Wait.until(() -> chat.server.received.stream().anyMatch(m -> !m.optString("type").startsWith("atom/")));
        JSONObject message = chat.server.received.stream().filter(m -> !m.optString("type").startsWith("atom/"))
                .findFirst().get();
        assertEquals("application/pdf", message.getString("type"));
        assertEquals(chat.server.fileUrl("contract.pdf"), message.getString("data"));
        Wait.until(() -> rowType(0) == 9 && fragment.chatAdapter.getItemCount() == 2);
        // The card is hidden once the file has gone out.
        assertEquals(View.GONE, fragment.binding.cardView.getVisibility());
        layout();
        assertEquals("contract.pdf", ((TextView) list().getChildAt(0)).getText().toString());
    }

    @Test
    public void failedTransfersShowTheirReasonAndSendNothing() throws Exception {
        // No input stream is registered for this name, so reading it fails.
        send("unreadable.pdf/100");
        Wait.until(() -> "The file could not be sent".equals(transferText()));

        chat.server.fileTransferDisabled = true;
        send("contract.pdf/100");
        Wait.until(() -> "File transfer is turned off for this chat".equals(transferText()));

        chat.server.fileTransferDisabled = false;
        // 10 is below the 100-byte file, so the size limit rejects it.
        chat.server.maxFileSize = 10;
        send("contract.pdf/100");
        Wait.until(() -> "The file could not be sent".equals(transferText()));
        // None of the three failures stores a file.
        assertTrue(chat.server.files.isEmpty());
        // The card is still shown after failures, unlike after a successful send.
        assertEquals(View.VISIBLE, fragment.binding.cardView.getVisibility());
        // Only atoms were received, so no file message went out.
        assertTrue(chat.server.received.stream().allMatch(m -> m.optString("type").startsWith("atom/")));
    }

    /** Picks the file (its bytes readable unless it is named "unreadable...") and presses send. */
    private void send(String file) {
        Uri uri = Uri.parse("content://files/" + file);
        if (!file.startsWith("unreadable")) {
            shadowOf(chat.activity.getContentResolver()).registerInputStreamSupplier(uri,
                    () -> new ByteArrayInputStream(new byte[Integer.parseInt(uri.getPathSegments().get(1))]));
        }
        fragment.binding.actionsLayout.performClick();
        ShadowActivity activity = shadowOf(chat.activity);
        // The click has to start a picker for result; if it does not, this is null and the test
        // throws.
        Intent picker = activity.getNextStartedActivityForResult().intent;
        // Delivers the URI as if the user picked it.
        activity.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        fragment.binding.sendButton.performClick();
        layout();
    }

    private RecyclerView list() {
        return fragment.binding.messagesList;
    }

    private void layout() {
        list().measure(0, 0);
        list().layout(0, 0, 720, 1280);
    }

    private int rowType(int position) {
        // Returns -1 past the end, so waiting before rows arrive does not throw.
        return position < fragment.chatAdapter.getItemCount() ? fragment.chatAdapter.getItemViewType(position) : -1;
    }

    /** The file transfer row's action text, once it is laid out. */
    private String transferText() {
        // Only laid-out rows have views, so the list is laid out before searching. The first
        // transfer row found wins, and null means none is shown.
        layout();
        for (int i = 0; i < list().getChildCount(); i++) {
            ViewDataBinding binding = DataBindingUtil.getBinding(list().getChildAt(i));
            if (binding instanceof FileTransferBindingBase) {
                FileTransferBindingBase row = (FileTransferBindingBase) binding;
                row.executePendingBindings();
                return row.actionText.getText().toString();
            }
        }
        return null;
    }
}
