package com.fensanix.sdk.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import agents.AgentViewHolder;
import agents.ErrorViewModel;
import app.chat.binding.ContactFormBinding;
import app.ralvino.chat.ContactFormObserver;
import contact.ContactFormViewHolder;
import contacts.ContactFormState;
import details.DetailData;
import items.EmptyMessage;
import items.ErrorState;
import testing.Wait;

/** The agent, media and contact form rows as the chat fragment's list shows them, with the graph's view models. */
@RunWith(RobolectricTestRunner.class)
public class ChatListRowsTest {

    @Test
    public void agentRowShowsTheAgentsAndOnlyFailedItemsReachTheViewModel() throws Exception {
        ChatScreen screen = new ChatScreen();
        screen.agents.update("17", "Anna", "Support", null);
        Wait.until(() -> !screen.agents.state.getValue().isEmpty());
        ErrorState failed = new ErrorState();
        screen.viewModel.items.setValue(Arrays.asList(new ErrorViewModel(failed, 0),
                new ErrorViewModel(EmptyMessage.instance, 1)));
        screen.idle();

        AgentViewHolder agent = (AgentViewHolder) screen.list().findViewHolderForAdapterPosition(0);
        DataBindingUtil.getBinding(agent.itemView).executePendingBindings();
        assertEquals("Anna", ((TextView) agent.itemView).getText().toString());
        assertSame(failed, agent.viewModel.error.getValue());
        AgentViewHolder media = (AgentViewHolder) screen.list().findViewHolderForAdapterPosition(1);
        assertTrue(media.viewModel instanceof DetailData);
        assertNull(media.viewModel.error.getValue());
    }

    @Test
    public void contactFormRowIsShownWhenTheStateAsksForItAndShowsTheFormSent() {
        ChatScreen screen = new ChatScreen();
        screen.activity.appComponent.uploadStoreProvider.get().bind(message -> true);
        new ContactFormObserver(screen.viewModel.viewState, screen.viewModel)
                .onChanged(new ContactFormState(null, false));
        screen.idle();
        ContactFormBinding form = DataBindingUtil.getBinding(screen.list().getChildAt(0));
        form.nameLayout.getEditText().setText("Anna");
        form.emailLayout.getEditText().setText("+1 202 555 0123");
        form.phoneLayout.getEditText().setText("anna@example.com");
        form.executePendingBindings();
        form.submitButton.performClick();
        screen.idle();

        assertEquals("Anna", screen.contactForms.contactForm.getValue().getName());
        ContactFormViewHolder row = (ContactFormViewHolder) screen.list().findViewHolderForAdapterPosition(0);
        assertTrue(row.viewModel.loading.getValue());
        form = DataBindingUtil.getBinding(row.itemView);
        form.executePendingBindings();
        assertFalse(form.nameLayout.isEnabled());
        assertEquals("anna@example.com", form.phoneLayout.getEditText().getText().toString());
        assertEquals(View.VISIBLE, form.titleView.getVisibility());
    }
}
