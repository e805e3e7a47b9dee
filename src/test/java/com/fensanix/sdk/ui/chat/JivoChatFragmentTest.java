package com.fensanix.sdk.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.connection.ConnectionState;
import items.TextMessage;
import messages.HistoryMessage;
import messages.MessageStatus;
import storage.AppStorage;
import testing.Wait;

/** The chat screen's jobs, through the fragment as the launcher Activity shows it. */
@RunWith(RobolectricTestRunner.class)
public class JivoChatFragmentTest {

    /**
     * Each state is pushed and then idled so the fragment's observer has redrawn the bar before
     * the views are read.
     */
    @Test
    public void statusBarFollowsTheConnection() {
        ChatScreen screen = new ChatScreen();
        View bar = screen.fragment.binding.contentLayout;
        screen.connection.transitionTo(ConnectionState.Connecting.INSTANCE);
        screen.idle();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.VISIBLE, screen.fragment.binding.progressIndicator.getVisibility());
        assertEquals(View.GONE, screen.fragment.binding.retryButton.getVisibility());
        assertEquals("Connecting…", screen.fragment.binding.statusText.getText().toString());

        // The second argument is the wait shown to the user: Disconnected(0, 5) reads "next try in
        // 5 s".
        screen.connection.transitionTo(new ConnectionState.Disconnected(0, 5));
        screen.idle();
        assertEquals(View.GONE, screen.fragment.binding.progressIndicator.getVisibility());
        assertEquals(View.VISIBLE, screen.fragment.binding.retryButton.getVisibility());
        assertEquals("No connection, next try in 5 s", screen.fragment.binding.statusText.getText().toString());
        // Retry is handled on the click itself, so the count is checked without idling.
        screen.fragment.binding.retryButton.performClick();
        assertEquals(1, screen.retries);

        // Once connected, the whole bar is hidden, not only its spinner.
        screen.connection.transitionTo(ConnectionState.Connected.INSTANCE);
        screen.idle();
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void composerSendsTypingAndMessagesAndResendsThePendingOne() throws Exception {
        ChatScreen screen = new ChatScreen();
        // Sending stays disabled while the input is empty.
        assertFalse(screen.fragment.binding.sendButton.isEnabled());
        screen.fragment.binding.inputEditText.setText("Hello");
        screen.idle();
        assertTrue(screen.fragment.binding.sendButton.isEnabled());
        // Typing text emits one typing event that carries the current text, and the client's
        // outgoing ids start at "client-1".
        assertEquals(List.of("atom/user.typing Hello"), sent(screen));
        assertEquals("client-1", screen.sent.get(screen.sent.size() - 1).getId());

        screen.fragment.binding.sendButton.performClick();
        screen.idle();
        assertEquals("", screen.fragment.binding.inputEditText.getText().toString());
        // The first sent entry is the typing event, so it is skipped. Sending emits the text
        // message first, then an empty typing event, because the input was cleared.
        assertEquals(List.of("text/plain Hello", "atom/user.typing "), sent(screen).subList(1, 3));
        assertEquals(List.of("Hello"), rows(screen));

        // offline the message waits in the list, and goes out once the server delivers a message
        screen.online = false;
        screen.fragment.binding.inputEditText.setText("Later");
        screen.fragment.binding.sendButton.performClick();
        screen.idle();
        assertEquals(List.of("Hello", "Later"), rows(screen));
        screen.online = true;
        screen.storage.lastDelivered.setValue(5000L, AppStorage.delegatedProperties[16]);
        // The resend happens in this call, so no idling is needed before the checks. The pending
        // slot is then empty, and the agent's message lands before the two local ones.
        screen.addHistory(message("1000.1", "agent-1", "Hi"));
        assertTrue(sent(screen).contains("text/plain Later"));
        assertNull(screen.viewModel.pendingMessages.getValue().message);
        assertEquals(List.of("Hi", "Hello", "Later"), rows(screen));
    }

    @Test
    public void listShowsHistoryAndNewMessagesGroupedAndCopiesOnLongPress() throws Exception {
        ChatScreen screen = new ChatScreen();
        screen.addHistory(message("1000.1", "agent-1", "Hi"), message("2000.1", "agent-1", "How can I help?"),
                message("3000.1", "client-1", "Hello"));
        RecyclerView list = screen.list();
        // Three history messages produce four child views; the checks below read only the first
        // three.
        assertEquals(4, list.getChildCount());
        assertEquals("How can I help?", text(list.getChildAt(1)));
        // The first decoration's top offset marks runs: 16 starts a sender's run and 4 continues
        // it. So "Hi" gets 16, the second agent row gets 4, and the client's "Hello" gets 16.
        assertEquals(16, top(list, 0));
        assertEquals(4, top(list, 1));
        assertEquals(16, top(list, 2));

        // a new message from the client is inserted, and the one before it now starts a run
        List<String> updates = new ArrayList<>();
        // The observer records the order of adapter notifications, which the next assertion fixes.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                updates.add("inserted " + start);
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                updates.add("changed " + start);
            }
        });
        screen.addHistory(message("4000.1", "client-1", "Thanks"));
        // The insert comes before the change of the row above it. That row is re-bound so its run
        // decoration is recomputed.
        assertEquals(List.of("inserted 3", "changed 2"), updates);
        // "Thanks" follows "Hello" from the same sender, so it continues the run with offset 4.
        assertEquals(4, top(list, 3));

        // A long press copies the row's text to the clipboard and confirms with a toast.
        list.getChildAt(0).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) screen.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Hi", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text copied", ShadowToast.getTextOfLatestToast());

        screen.typing.reportTyping("Hel", 1L);
        // The typing report reaches the adapter asynchronously, so the test waits for the sixth
        // row before idling.
        Wait.until(() -> screen.fragment.chatAdapter.getItemCount() == 6);
        screen.idle();
        assertEquals("View type 0", text(list.getChildAt(5)));
    }

    @Test
    public void pickedFileIsPreviewedOrRefusedWithAToast() {
        Robolectric.setupContentProvider(FileProvider.class, "files");
        ChatScreen screen = new ChatScreen();
        shadowOf(screen.activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        screen.connection.transitionTo(ConnectionState.Connected.INSTANCE);
        // The URI path gives the name "report.pdf" and a size of 2048 bytes. The card shows the
        // name and the size formatted for the device locale.
        pick(screen, "report.pdf/2048");
        assertEquals(View.VISIBLE, screen.fragment.binding.cardView.getVisibility());
        assertEquals("report.pdf", screen.fragment.binding.timeText.getText().toString());
        assertEquals(Formatter.formatFileSize(screen.activity, 2048), screen.fragment.binding.nameText.getText().toString());
        assertTrue(screen.fragment.binding.sendButton.isEnabled());
        // Closing the preview hides the card again.
        screen.fragment.binding.closeButton.performClick();
        screen.idle();
        assertEquals(View.GONE, screen.fragment.binding.cardView.getVisibility());

        // 20000000 bytes is over the 10 MB limit, so the pick is refused with a toast and no
        // preview.
        pick(screen, "video.mp4/20000000");
        assertEquals("The file is larger than 10 MB", ShadowToast.getTextOfLatestToast());
        // In the Error state even a small file is refused, and the card stays hidden.
        screen.connection.transitionTo(new ConnectionState.Error(0, 3));
        pick(screen, "report.pdf/2048");
        assertEquals("No network connection, the file cannot be sent", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.fragment.binding.cardView.getVisibility());
    }

    @Test
    public void refusedStorageAccessIsExplainedAndOpensTheSettings() {
        ChatScreen screen = new ChatScreen();
        ShadowActivity activity = shadowOf(screen.activity);
        // Storage access has not been granted here, so tapping attach requests the permission
        // instead of opening the picker.
        screen.fragment.binding.actionsLayout.performClick();
        ShadowActivity.PermissionsRequest request = activity.getLastRequestedPermission();
        screen.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        screen.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Declining the explanation dialog ends with a toast.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        screen.idle();
        assertEquals("Without access to files none can be attached", ShadowToast.getTextOfLatestToast());
        // A second refusal shows a dialog whose positive button opens this app's details page in
        // the system settings.
        screen.fragment.onPermissionResult(false);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        screen.idle();
        Intent settings = activity.getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + screen.activity.getPackageName(), settings.getData().toString());
    }

    /**
     * Taps attach and answers the picker it starts with a content URI whose path is "name/size".
     */
    private static void pick(ChatScreen screen, String file) {
        screen.fragment.binding.actionsLayout.performClick();
        ShadowActivity activity = shadowOf(screen.activity);
        Intent picker = activity.getNextStartedActivityForResult().intent;
        activity.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://files/" + file)));
        screen.idle();
    }

    private static List<String> sent(ChatScreen screen) {
        // Each sent message is flattened to "type data" so whole sequences can be compared.
        return screen.sent.stream().map(m -> m.getType() + " " + m.getData()).collect(Collectors.toList());
    }

    private static List<String> rows(ChatScreen screen) {
        // Only text rows are kept; other row kinds are skipped.
        return screen.fragment.chatAdapter.items.stream().filter(row -> row.item instanceof TextMessage)
                .map(row -> ((TextMessage) row.item).text).collect(Collectors.toList());
    }

    private static HistoryMessage message(String id, String from, String text) {
        return new HistoryMessage(id, "text", from, text, MessageStatus.Sent.instance);
    }

    private static String text(View row) {
        // A row is either a bare TextView or a group whose first child is the text.
        return row instanceof TextView ? ((TextView) row).getText().toString()
                : ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString();
    }

    private static int top(RecyclerView list, int index) {
        Rect rect = new Rect();
        // Reads the top offset the first item decoration gives the child at this index.
        list.getItemDecorationAt(0).getItemOffsets(rect, list.getChildAt(index), list, new RecyclerView.State());
        return rect.top;
    }
}
