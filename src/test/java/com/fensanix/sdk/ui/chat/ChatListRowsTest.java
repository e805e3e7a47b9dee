package com.fensanix.sdk.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import agents.AgentViewHolder;
import agents.ErrorViewModel;
import details.DetailData;
import items.EmptyMessage;
import items.ErrorState;
import testing.Wait;

/** The agent and media rows as the chat fragment's list shows them, with the graph's view models. */
@RunWith(RobolectricTestRunner.class)
public class ChatListRowsTest {

    @Test
    public void agentRowShowsTheAgentsAndOnlyFailedItemsReachTheViewModel() throws Exception {
        ChatScreen screen = new ChatScreen();
        screen.agents.update("17", "Anna", "Support", null);
        // update lands asynchronously, so the test waits before building rows.
        Wait.until(() -> !screen.agents.state.getValue().isEmpty());
        ErrorState failed = new ErrorState();
        // A failed item at position 0 and a non-error item at 1; only the first should reach the
        // row's error.
        screen.viewModel.items.setValue(Arrays.asList(new ErrorViewModel(failed, 0),
                new ErrorViewModel(EmptyMessage.instance, 1)));
        screen.idle();

        AgentViewHolder agent = (AgentViewHolder) screen.list().findViewHolderForAdapterPosition(0);
        // Flushes pending bindings so the agent's name is in the text before it is read.
        DataBindingUtil.getBinding(agent.itemView).executePendingBindings();
        assertEquals("Anna", ((TextView) agent.itemView).getText().toString());
        assertSame(failed, agent.viewModel.error.getValue());
        AgentViewHolder media = (AgentViewHolder) screen.list().findViewHolderForAdapterPosition(1);
        // The non-error row still gets a view model, just with no error.
        assertTrue(media.viewModel instanceof DetailData);
        assertNull(media.viewModel.error.getValue());
    }
}
