package com.fensanix.sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.chat.binding.ContactFormBinding;
import app.chat.binding.RatingBinding;
import app.connection.ConnectionState;
import app.ralvino.chat.ChatViewModel;
import com.fensanix.sdk.R;
import com.fensanix.sdk.ui.chat.JivoChatFragment;
import items.TextMessage;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import pagination.PaginationViewModel;
import testing.ChatServerRule;
import testing.Wait;

/** The chat screen's jobs as the launcher Activity runs them against the chat server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreenJobsTest {
    @Rule
    public final ChatServerRule chat = new ChatServerRule();

    @Test
    public void ratingIsShownSelectedSubmittedAndClosed() throws Exception {
        // Count 2 is the contact form shown at the start, in row 0, plus this rating in row 1.
        chat.server.send(chat.server.atom("atom/chat.rate", "{\"type\":\"three\",\"icon\":\"star\","
                + "\"condition_name\":\"on_close\",\"condition_value\":1,\"custom_title\":\"How did we do?\","
                + "\"good_rate_title\":\"Glad to help\"}", null));
        JivoChatFragment fragment = fragment();
        Wait.until(() -> fragment.chatAdapter.getItemCount() == 2);
        RatingBinding form = DataBindingUtil.getBinding(row(fragment, 1));
        assertEquals("How did we do?", text(form, R.id.description));

        form.ratingBar.findViewWithTag("good").performClick();
        // Data binding applies changes on the next frame, so pending bindings are flushed before
        // the views are read.
        form.executePendingBindings();
        assertTrue(form.ratingBar.findViewWithTag("good").isSelected());
        form.commentField.setText("Quick answer");
        form.submitButton.performClick();
        // The rating goes out as JSON text inside the data field, with keys in this order.
        assertEquals("{\"rate\":\"good\",\"comment\":\"Quick answer\"}", receive("atom/chat.rate").getString("data"));
        form.executePendingBindings();
        assertEquals("Thank you for your rating", text(form, R.id.title));
        assertEquals("Glad to help", text(form, R.id.description));

        form.closeButton.performClick();
        Wait.until(() -> fragment.chatAdapter.getItemCount() == 1);
    }

    @Test
    public void contactFormIsOfferedAtTheStartAndSentToTheServerOnceOnline() throws Exception {
        JivoChatFragment fragment = fragment();
        ChatViewModel viewModel = fragment.getViewModel();
        Wait.until(() -> fragment.chatAdapter.getItemCount() == 1);
        ContactFormBinding form = DataBindingUtil.getBinding(row(fragment, 0));
        form.nameLayout.getEditText().setText("Anna");
        form.phoneLayout.getEditText().setText("+1 202 555 0123");
        form.emailLayout.getEditText().setText("anna@example.com");
        form.executePendingBindings();

        // offline the form is not sent, and stays open
        chat.server.restart();
        // After the restart the client sees the error before the form is submitted, so the click
        // meets an offline session.
        Wait.until(() -> chat.connection().getValue() instanceof ConnectionState.Error);
        form.submitButton.performClick();
        assertNull(viewModel.contactForms.contactForm.getValue());
        // Advancing the main looper by the reported delay is what triggers the reconnect.
        shadowOf(Looper.getMainLooper()).idleFor(
                Duration.ofMillis(((ConnectionState.Error) chat.connection().getValue()).timeToReconnect));
        chat.awaitConnection(ConnectionState.Connected.INSTANCE);

        form.submitButton.performClick();
        JSONObject sent = new JSONObject(receive("atom/me.contacts").getString("data"));
        assertEquals("Anna +1 202 555 0123 anna@example.com",
                sent.getString("name") + " " + sent.getString("phone") + " " + sent.getString("email"));
        Wait.until(() -> viewModel.contactForms.contactForm.getValue() != null);
        form = DataBindingUtil.getBinding(row(fragment, 0));
        form.executePendingBindings();
        assertFalse(form.nameLayout.isEnabled());
        assertEquals("anna@example.com", form.emailLayout.getEditText().getText().toString());
        assertEquals(View.VISIBLE, form.titleView.getVisibility());
    }

    @Test
    public void listOpensAtItsNewestRowsAndOlderHistoryArrivesOnScrollingToTheTop() throws Exception {
        String oldest = null;
        // oldest keeps the id of the first message sent, Message 1.
        for (int i = 1; i <= 40; i++) {
            JSONObject message = chat.server.agentMessage("17", "text/plain", "Message " + i);
            oldest = oldest == null ? message.getString("id") : oldest;
            chat.server.send(message);
        }
        for (int i = 1; i <= 3; i++) {
            // The older messages get ids 1001.1 to 1003.1.
            chat.server.olderHistory.add(chat.server.agentMessage("17", "text/plain", "Old " + i)
                    .put("id", (1000 + i) + ".1"));
        }
        // A history atom naming the oldest id is what turns hasNextPage on, as the next wait
        // checks.
        chat.server.send(chat.server.atom("atom/me.history", oldest, null));
        PaginationViewModel pagination = (PaginationViewModel) chat.activity.appComponent.stateRepositoryProvider.get();
        Wait.until(() -> pagination.getState().hasNextPage);
        JivoChatFragment fragment = fragment();
        // 41 is the 40 messages plus the contact form.
        Wait.until(() -> fragment.chatAdapter.getItemCount() == 41);
        RecyclerView list = fragment.binding.messagesList;
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        layout(list);
        // the list opens at its newest rows, the contact form below the last message
        assertEquals(40, rows.findLastVisibleItemPosition());
        assertTrue(rows.findFirstVisibleItemPosition() > 0);
        // Scrolls far past the top so the first row is reached whatever the row height.
        list.scrollBy(0, -100000);
        Wait.until(() -> pagination.handler.hasCallbacks(pagination.loadRunnable));
        // The load is posted with a delay. Advancing the clock 500 ms must be enough to run it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals(oldest, receive("atom/me.history").getString("data"));
        // 44 is 41 plus the 3 older messages, which go in at the top.
        Wait.until(() -> fragment.chatAdapter.getItemCount() == 44);
        assertEquals("Old 1", ((TextMessage) fragment.chatAdapter.items.get(0).item).text);
        Wait.until(() -> !pagination.getState().hasNextPage);

        // read at the top, the list brings a new message into view
        chat.server.send(chat.server.agentMessage("17", "text/plain", "Message 41"));
        Wait.until(() -> fragment.chatAdapter.getItemCount() == 45);
        layout(list);
        // Of 45 rows the contact form is last, at 44, so the newest message sits at 43.
        assertEquals("Message 41", ((TextMessage) fragment.chatAdapter.items.get(43).item).text);
        assertTrue(rows.findFirstVisibleItemPosition() <= 43 && rows.findLastVisibleItemPosition() >= 43);
    }

    @Test
    public void statusBarCountsTheSecondsDownToTheNextTry() throws Exception {
        chat.server.restart();
        Wait.until(() -> chat.connection().getValue() instanceof ConnectionState.Error);
        ConnectionState.Error error = (ConnectionState.Error) chat.connection().getValue();
        TextView status = fragment().binding.statusText;
        assertEquals("No connection, next try in " + error.seconds + " s", status.getText().toString());

        // Advances just enough for the shown seconds to drop by one. For example, 4300 ms and 5 s
        // give 300 ms, leaving 4000 ms, which shows as 4.
        long first = error.timeToReconnect - (error.seconds - 1) * 1000;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(first));
        assertEquals("No connection, next try in " + (error.seconds - 1) + " s", status.getText().toString());
        // The remainder lands exactly on the reconnect time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(error.timeToReconnect - first));
        chat.awaitConnection(ConnectionState.Connected.INSTANCE);
        // 2 is the connection made at launch plus the reconnect.
        assertEquals(2, chat.server.connections);
    }

    @Test
    public void sentMessageIsPlainText() throws Exception {
        JivoChatFragment fragment = fragment();
        fragment.binding.inputEditText.setText("Hello");
        fragment.binding.sendButton.performClick();
        assertEquals("Hello", receive("text/plain").getString("data"));
    }

    private JivoChatFragment fragment() {
        return (JivoChatFragment) chat.activity.getSupportFragmentManager().findFragmentById(R.id.chat_container);
    }

    /**
     * Waits up to 5 s for each message and drops any of another type, so a dropped message is gone
     * for later calls. Returns null on timeout.
     */
    private JSONObject receive(String type) throws InterruptedException {
        JSONObject message;
        do {
            message = chat.server.received.poll(5, TimeUnit.SECONDS);
        } while (message != null && !type.equals(message.optString("type")));
        return message;
    }

    /**
     * Laid out first because the holder for a position is null until a layout has placed it.
     */
    private static View row(JivoChatFragment fragment, int position) {
        layout(fragment.binding.messagesList);
        return fragment.binding.messagesList.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layout(RecyclerView list) {
        // Pending main-thread work runs first so adapter updates reach the list before it is
        // measured at a fixed 720 by 1280.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
    }

    private static String text(RatingBinding form, int id) {
        return ((TextView) form.getRoot().findViewById(id)).getText().toString();
    }
}
