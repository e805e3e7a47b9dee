package com.fensanix.sdk.ui.chat;

import androidx.recyclerview.widget.RecyclerView;

import com.fensanix.sdk.R;
import com.fensanix.sdk.model.pojo.socket.SocketMessage;
import com.fensanix.sdk.ui.ChatActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import app.chat.history.HistoryRepository;
import app.connection.DefaultConnectionController;
import app.ralvino.chat.ChatViewModel;
import app.ralvino.chat.ChatWidgetFactory;
import agent.AgentRepository;
import cb.SessionStore;
import contactform.ContactFormRepository;
import eb.NotificationStore;
import javax.inject.Provider;
import app.typing.TypingRepository;
import messages.HistoryMessage;
import pagination.PaginationViewModel;
import scheduling.Schedulers;
import storage.AppStorage;
import testing.Wait;
import transmitter.MessageTransmitter;

/**
 * The chat screen as the launcher Activity shows it, over recording stores and a recording transmitter; the
 * agents, the contact forms and the rows' view models are the launcher's graph's.
 */
final class ChatScreen {
    final DefaultConnectionController connection = new DefaultConnectionController();
    /**
     * Field initialisers run in textual order: activity must come before storage, which is built
     * from it.
     */
    final ChatActivity activity = Robolectric.buildActivity(ChatActivity.class).setup().get();
    final AppStorage storage = new AppStorage(activity);
    final SessionStore profile = new SessionStore(new Schedulers(), storage);
    final HistoryRepository history = new HistoryRepository(new Schedulers(), storage, profile);
    final NotificationStore outbox = new NotificationStore(new Schedulers(), profile, history);
    final AgentRepository agents = activity.appComponent.databaseRepositoryProvider.get();
    final ContactFormRepository contactForms = activity.appComponent.uploadRepositoryProvider.get();
    final TypingRepository typing = new TypingRepository(new Schedulers());
    final PaginationViewModel pagination = new PaginationViewModel(new Schedulers());
    final List<SocketMessage> sent = new ArrayList<>();
    final MessageTransmitter transmitter = new MessageTransmitter();
    boolean online = true;
    int retries;
    final JivoChatFragment fragment = new JivoChatFragment();
    final ChatViewModel viewModel;

    ChatScreen() {
        // While online is false, messages are not recorded and the send reports false.
        transmitter.sender = message -> online && sent.add(message);
        profile.setId("client-1");
        // Raw Provider that hands the factory null for every dependency these tests do not use.
        Provider none = () -> null;
        fragment.viewModelFactory = new ChatWidgetFactory(() -> agents, () -> profile, () -> connection, none,
                () -> history, () -> pagination, () -> outbox, () -> typing, () -> transmitter, none, none, none, none,
                none, () -> contactForms, none, activity.appComponent.chatStateProvider);
        fragment.widgetScope = activity.widgetScope;
        fragment.retry = () -> retries++;
        // commitNow attaches the fragment synchronously, so its binding exists before getViewModel
        // and idle use it.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.chat_container, fragment).commitNow();
        viewModel = fragment.getViewModel();
        idle();
    }

    void addHistory(HistoryMessage... messages) throws InterruptedException {
        // The target size is taken before adding, so the wait expects every message given to be
        // added.
        int size = history.getState().messages.size() + messages.length;
        for (HistoryMessage message : messages) {
            history.addMessage(message);
        }
        Wait.until(() -> history.getStateFlow().getValue().messages.size() == size);
        idle();
    }

    RecyclerView list() {
        return fragment.binding.messagesList;
    }

    void idle() {
        ShadowLooper.idleMainLooper();
        RecyclerView list = fragment.binding.messagesList;
        // A MeasureSpec of 0 is UNSPECIFIED, so the list measures to its own content before being
        // laid out at 720 by 1280.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
    }
}
