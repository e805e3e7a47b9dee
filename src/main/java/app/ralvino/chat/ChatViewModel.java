package app.ralvino.chat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fensanix.sdk.model.pojo.message.ClientMessage;
import com.fensanix.sdk.model.repository.rating.Rating;

import java.util.ArrayList;
import java.util.List;

import adapter.ItemEntry;
import agents.AgentRepository;
import agents.ErrorViewModel;
import app.chat.history.HistoryState;
import app.chat.history.HistoryStore;
import app.connection.ConnectionController;
import app.connection.ConnectionState;
import app.dispatch2.DispatchRunnable;
import app.typing.TypingApi;
import app.typing.TypingState;
import attachments.Attachment;
import chatinfo.ChatInfo;
import contact.ContactFormItem;
import contactform.ContactFormRepository;
import contacts.ContactFormState;
import db.ChatOptions;
import db.Database;
import details.ChatDetails;
import eb.NotificationStore;
import errors.ErrorResult;
import filetransfer.FileTransferViewFactory;
import hb.RouterStore;
import items.ChatItem;
import items.ContactFormEntry;
import items.FileTransferItem;
import items.MediaMessage;
import items.TextMessage;
import lifecycle.LiveFieldFactory;
import messages.GroupPosition;
import messages.HistoryMessage;
import messages.MessageStatus;
import media.MediaPresenter;
import outgoing.PendingMessageState;
import pagination.PaginationController;
import profile.ProfileRepository;
import resource.ResultEvent;
import rating.RatingViewModel;
import ratingstate.RatingFormState;
import ratingstate.RatingState;
import ratingview.RatingRowFactory;
import socket.SocketEvent;
import transfer.FileTransfer;
import transfer.TransferState;
import transmitter.MessageTransmitter;

/**
 * State of the chat screen. viewState follows the history, the pending message, the typing agents and the
 * contact form sent, and each change of them, or of the file being sent, lays out the list rows (items), as
 * does the rating the chat asks for (rating); composerState and toolbarState follow the connection, the input
 * and the view state.
 */
public final class ChatViewModel extends ViewModel {

    public final ConnectionController connection;
    public final HistoryStore history;
    public final TypingApi typing;
    public final PaginationController pagination;
    public final MessageTransmitter transmitter;
    public final NotificationStore outbox;
    public final ProfileRepository profile;
    public final AgentRepository agentRepository;
    public final ContactFormRepository contactForms;
    public final RouterStore router;
    public final Database chatState;

    public final MutableLiveData<String> inputText = new MutableLiveData<>("");
    public final MutableLiveData<String> typingText = new MutableLiveData<>();
    public final MutableLiveData<Attachment> attachment = new MutableLiveData<>();
    public final MutableLiveData<Boolean> pendingMessageEvent = new MutableLiveData<>();
    /**
     * Starts with a state that holds no message, so rows() can read its message from the very
     * first pass.
     */
    public final PendingMessages pendingMessages = new PendingMessages();
    public final MediatorLiveData<ViewState> viewState = new MediatorLiveData<>();
    public final MediatorLiveData<List<ItemEntry<ChatItem>>> items = new MediatorLiveData<>();
    public final MediatorLiveData<ComposerState> composerState = new MediatorLiveData<>();
    public final MediatorLiveData<ToolbarState> toolbarState = new MediatorLiveData<>();
    /**
     * The handler is an inner class, so its buttons act on this model's rating and chatState.
     */
    public final RatingViewModel rating = new RatingViewModel(new RatingHandler());
    /**
     * The contact form state last laid out and the entry made for it; rows() makes a new entry
     * only when the state object changes.
     */
    private ContactFormState shownContactForm;
    private ContactFormEntry contactFormEntry;
    /**
     * The file's presenter. Its three sources stay on items until stopUpload, and the field stays
     * set after that.
     */
    private MediaPresenter upload;
    /**
     * The transfer row, rebuilt on each upload event and null once the file's message goes out.
     */
    private FileTransferItem transfer;

    public ChatViewModel(ConnectionController connection, HistoryStore history, TypingApi typing,
            PaginationController pagination, MessageTransmitter transmitter, NotificationStore outbox,
            ProfileRepository profile, AgentRepository agentRepository, ContactFormRepository contactForms,
            RouterStore router, Database chatState) {
        this.connection = connection;
        this.history = history;
        this.typing = typing;
        this.pagination = pagination;
        this.transmitter = transmitter;
        this.outbox = outbox;
        this.profile = profile;
        this.agentRepository = agentRepository;
        this.contactForms = contactForms;
        this.router = router;
        this.chatState = chatState;

        // rows() reads history and pendingMessageState without a null check, so this first value
        // fills both before any source is added.
        viewState.setValue(new ViewState(null, false, false, history.getStateFlow().getValue(), null,
                new ArrayList<>(), null, pendingMessages.getValue(), typing.getState().getValue(), null, null));
        // Sources are observed only while the mediator has an active observer; a source that
        // already holds a value is then passed to its observer.
        viewState.addSource(history.getStateFlow(), new MessageListObserver(viewState, this));
        viewState.addSource(pendingMessages, new ContextStateObserver(viewState, 0, this));
        viewState.addSource(typing.getState(), typingState -> {
            ViewState state = viewState.getValue();
            // Mask 1791 replaces only the ninth field, the typing agents.
            viewState.setValue(ViewState.copy$default(state, null, false, false, null, null, null, null, null,
                    typingState, null, null, 1791));
        });
        // a guess, as the SDK states no trigger: the contact form is offered unsent from the chat's start until the
        // client sends one, and then shows sent
        ContactFormObserver contactFormObserver = new ContactFormObserver(viewState, this);
        // Called directly so the unsent form is in the view state before contactForms.contactForm
        // holds any value.
        contactFormObserver.onChanged(new ContactFormState(null, false));
        // Each form arrives wrapped in a new ContactFormState, so the identity check in rows()
        // builds a fresh entry for it.
        viewState.addSource(LiveFieldFactory.map(contactForms.contactForm, form -> new ContactFormState(form, true)),
                contactFormObserver);

        // Rows are rebuilt on every view state change and on every outbox change, since rows()
        // also reads outbox.state.
        items.addSource(viewState, state -> items.setValue(rows()));
        items.addSource(outbox.state, sent -> items.setValue(rows()));
        // the chat asks for a rating when its rate settings arrive
        items.addSource(chatState.rateSettings,
                settings -> rating.formState.setValue(new RatingFormState(settings, new RatingState.Initial())));
        items.addSource(rating.formState, form -> items.setValue(rows()));

        // Every flag starts false until the connection, view state, attachment and input report.
        composerState.setValue(new ComposerState(false, false, false, false));
        composerState.addSource(connection.getState(), new ChatStateObserver(1, composerState));
        composerState.addSource(viewState, new ChatUpdateObserver(0, composerState));
        composerState.addSource(attachment, new AttachmentObserver(0, composerState));
        composerState.addSource(inputText, new ChatUpdateDispatcher(1, composerState));

        // Every flag starts false until the connection and view state report.
        toolbarState.setValue(new ToolbarState(false, false, false, false));
        toolbarState.addSource(connection.getState(), new ChatUpdateObserver(1, toolbarState));
        toolbarState.addSource(viewState, new AttachmentObserver(1, toolbarState));
    }

    public LiveData<ConnectionState> getConnectionState() {
        return connection.getState();
    }

    /**
     * Takes the history as it now stands into the view state.
     */
    public void onViewStateChanged(ViewState state) {
        // Compared by identity: a new history object is taken even when equal, and the same object
        // causes no new rows pass.
        HistoryState current = history.getStateFlow().getValue();
        if (current != state.history) {
            // Mask 2039 replaces only the fourth field, the history.
            viewState.setValue(ViewState.copy$default(state, null, false, false, current, null, null, null, null,
                    null, null, null, 2039));
        }
    }

    /**
     * The list rows: the history, the messages sent that the server has not named yet and the pending one, a
     * file message as a media row and a text message placed in its sender's run, then the file being sent, the
     * contact form while the view state holds one, the rating while it is offered and the typing row while an
     * agent types.
     */
    private List<ItemEntry<ChatItem>> rows() {
        // Never null here, as the constructor sets the view state before any source can call this.
        ViewState state = viewState.getValue();
        List<ItemEntry<ChatItem>> rows = new ArrayList<>();
        List<ChatItem> messages = new ArrayList<>();
        // Order: history first, then the outbox's messages, and the pending message last.
        for (HistoryMessage message : state.history.messages) {
            messages.add(message(message.messageId, message.from, message.type, message.data, message.status));
        }
        // A copy, so appending the pending message leaves the outbox's own list as it is.
        List<ClientMessage> unsent = new ArrayList<>(outbox.state.getValue());
        if (state.pendingMessageState.message != null) {
            unsent.add(state.pendingMessageState.message);
        }
        for (ClientMessage message : unsent) {
            // These are the client's own, so their sender is the profile id; their id is the
            // context that outbox.take keys on.
            messages.add(message(message.getContext(), profile.getId(), message.getType(), message.getData(),
                    message.getStatus()));
        }
        // Runs are taken over the joined list, so a message just sent can extend a history run.
        // Example: texts from A, A, B, A get First, Last, Single, Single.
        for (int i = 0; i < messages.size(); i++) {
            // A media row takes no run position, and its neighbours see it as a break.
            if (messages.get(i) instanceof MediaMessage) {
                rows.add(new ErrorViewModel((MediaMessage) messages.get(i), 1));
                continue;
            }
            TextMessage message = (TextMessage) messages.get(i);
            boolean groupBefore = i > 0 && sameSender(messages.get(i - 1), message);
            boolean groupAfter = i + 1 < messages.size() && sameSender(messages.get(i + 1), message);
            GroupPosition position = groupBefore
                    ? (groupAfter ? GroupPosition.Middle.INSTANCE : GroupPosition.Last.INSTANCE)
                    : (groupAfter ? GroupPosition.First.INSTANCE : GroupPosition.Single.INSTANCE);
            rows.add(new ItemEntry<>(8, new TextMessage(message.id, message.from, message.text, message.status,
                    position)));
        }
        // The file being sent comes after all messages and before the contact form.
        if (transfer != null) {
            rows.add(new ItemEntry<>(FileTransferViewFactory.VIEW_TYPE, transfer));
        }
        if (state.contactFormState != null) {
            // one entry while the state stays, so that a redrawn list leaves what is typed in the form
            if (state.contactFormState != shownContactForm) {
                shownContactForm = state.contactFormState;
                contactFormEntry = new ContactFormEntry(shownContactForm.contactForm, shownContactForm.sent);
            }
            rows.add(new ContactFormItem(contactFormEntry));
        }
        RatingFormState ratingForm = rating.formState.getValue();
        // Null until rate settings arrive; None after close, which hides the row.
        if (ratingForm != null && !(ratingForm.state instanceof RatingState.None)) {
            rows.add(new ItemEntry<>(RatingRowFactory.VIEW_TYPE, null));
        }
        // The typing row is always last.
        if (state.typing != null && !state.typing.agents.isEmpty()) {
            rows.add(new ItemEntry<>(0, null));
        }
        return rows;
    }

    /**
     * A media message carries no status; a text message gets its run position later, in rows().
     */
    private static ChatItem message(String id, String from, String type, String data, MessageStatus status) {
        return MediaMessage.isMedia(type) ? new MediaMessage(id, from, type, data)
                : new TextMessage(id, from, data, status, null);
    }

    /**
     * False when first is media or second has no sender, so a null sender never groups.
     */
    private static boolean sameSender(ChatItem first, TextMessage second) {
        return first instanceof TextMessage && second.from != null && second.from.equals(((TextMessage) first).from);
    }

    /**
     * Sends a message the client wrote: it waits in the outbox until the server names it, or, while it cannot
     * be sent, as the pending message.
     */
    public void sendMessage(ClientMessage message) {
        // On a failed send the message leaves the outbox again by its context and becomes the
        // pending message, replacing any earlier one.
        outbox.add(message);
        if (!transmitter.sendMessage(message)) {
            outbox.take(message.getContext());
            pendingMessages.setValue(new PendingMessageState(message));
        }
    }

    /**
     * Sends the attached file: its presenter asks the server where to put it (DispatchRunnable case 7, on the
     * graph's main thread) and uploads it there, while the list shows the transfer; once the upload gives the
     * media id, the file's message goes out and the attachment clears.
     */
    public void sendFile(Attachment file) {
        // Only the earlier presenter's sources are detached from items; this code does nothing
        // else to it.
        if (upload != null) {
            stopUpload();
        }
        MediaPresenter presenter = router.presenter(file);
        // Set before showTransfer, which reads the file's name and size from upload.
        upload = presenter;
        // Shows the transfer row at zero before any event arrives.
        showTransfer(new TransferState.Progress(0));
        items.addSource(presenter.state, event -> {
            if (event.state == 2) {
                showTransfer(failure(event));
            }
        });
        items.addSource(presenter.progress, sent -> showTransfer(new TransferState.Progress(sent)));
        // On success the sources go first, so no later event redraws the row, and transfer is
        // cleared before the message is sent. The result is taken as the media id string.
        items.addSource(presenter.uploadState, event -> {
            if (event.state == 1) {
                stopUpload();
                transfer = null;
                attachment.setValue(null);
                sendMessage(ClientMessage.Factory.create(presenter.media.mimeType, (String) event.result));
            } else if (event.state == 2) {
                showTransfer(failure(event));
            }
        });
        router.schedulers.callbackExecutor().execute(new DispatchRunnable(presenter, 7, router.schedulers));
    }

    /**
     * upload must be set. Only the observers go; upload keeps its presenter.
     */
    private void stopUpload() {
        items.removeSource(upload.state);
        items.removeSource(upload.progress);
        items.removeSource(upload.uploadState);
    }

    /**
     * upload must be set. Each call makes a new row item and a full rows pass.
     */
    private void showTransfer(TransferState transferState) {
        transfer = new FileTransferItem(upload.file.name, new FileTransfer(transferState, upload.file.size));
        items.setValue(rows());
    }

    /** The failure's reason: the first key of its errors (such as "can_not_read"). */
    private static TransferState failure(ResultEvent<Object> event) {
        return new TransferState.Failure(((ErrorResult) event.result).errors.keySet().iterator().next());
    }

    /**
     * The client reached the top of the list: load older history.
     */
    public void loadOlderHistory() {
        pagination.reset();
    }

    /**
     * The rating row's buttons: submit sends the rate chosen with its comment, and the row then shows it sent;
     * close hides the row.
     */
    public final class RatingHandler implements RatingViewModel.Handler {
        @Override
        public void close() {
            // Keeps the settings and sets None, which rows() skips. formState must already hold a
            // value.
            rating.formState.setValue(new RatingFormState(rating.formState.getValue().settings,
                    new RatingState.None()));
        }

        @Override
        public void submit() {
            RatingFormState form = rating.formState.getValue();
            // Called only while a rate is selected; any other state fails this cast.
            RatingState.Selected selected = (RatingState.Selected) form.state;
            // If sendRating returns false the form stays Selected, so submit can be pressed again.
            if (chatState.sendRating(new Rating(selected.rate, selected.comment))) {
                rating.formState.setValue(new RatingFormState(form.settings, new RatingState.Sent(selected.rate)));
            }
        }
    }

    /**
     * The message waiting to be sent; clear() drops it.
     */
    public static final class PendingMessages extends MutableLiveData<PendingMessageState> {
        public PendingMessages() {
            super(new PendingMessageState(null));
        }

        public void clear() {
            setValue(new PendingMessageState(null));
        }
    }

    /**
     * Everything the chat list is laid out from. In copy$default each set bit of the mask keeps the field
     * of state, bit 0 for the first field up to bit 10 for the eleventh.
     */
    public static final class ViewState {
        public final Object profile;
        public final boolean loading;
        public final boolean hasNextPage;
        public final HistoryState history;
        public final ContactFormState contactFormState;
        public final List<SocketEvent> socketEvents;
        public final ChatInfo chatInfo;
        public final PendingMessageState pendingMessageState;
        public final TypingState typing;
        public final ChatDetails details;
        public final ChatOptions options;

        public ViewState(Object profile, boolean loading, boolean hasNextPage, HistoryState history,
                ContactFormState contactFormState, List<SocketEvent> socketEvents, ChatInfo chatInfo,
                PendingMessageState pendingMessageState, TypingState typing, ChatDetails details,
                ChatOptions options) {
            this.profile = profile;
            this.loading = loading;
            this.hasNextPage = hasNextPage;
            this.history = history;
            this.contactFormState = contactFormState;
            this.socketEvents = socketEvents;
            this.chatInfo = chatInfo;
            this.pendingMessageState = pendingMessageState;
            this.typing = typing;
            this.details = details;
            this.options = options;
        }

        public static ViewState copy$default(ViewState state, Object profile, boolean loading, boolean hasNextPage,
                HistoryState history, ContactFormState contactFormState, List socketEvents, ChatInfo chatInfo,
                PendingMessageState pendingMessageState, TypingState typing, ChatDetails details,
                ChatOptions options, int mask) {
            // A set bit ignores the argument passed for that field, so callers pass null or false
            // there. Example: mask 2047 keeps every field.
            return new ViewState((mask & 1) != 0 ? state.profile : profile,
                    (mask & 2) != 0 ? state.loading : loading,
                    (mask & 4) != 0 ? state.hasNextPage : hasNextPage,
                    (mask & 8) != 0 ? state.history : history,
                    (mask & 16) != 0 ? state.contactFormState : contactFormState,
                    (mask & 32) != 0 ? state.socketEvents : socketEvents,
                    (mask & 64) != 0 ? state.chatInfo : chatInfo,
                    (mask & 128) != 0 ? state.pendingMessageState : pendingMessageState,
                    (mask & 256) != 0 ? state.typing : typing,
                    (mask & 512) != 0 ? state.details : details,
                    (mask & 1024) != 0 ? state.options : options);
        }
    }

    /**
     * The input's state: text typed, connected, a message pending, a file attached. In copy$default each
     * set bit of the mask keeps the field of state (1 hasText, 2 connected, 4 pending, 8 attachment).
     */
    public static final class ComposerState {
        public final boolean hasText;
        public final boolean connected;
        public final boolean pending;
        public final boolean attachment;

        public ComposerState(boolean hasText, boolean connected, boolean pending, boolean attachment) {
            this.hasText = hasText;
            this.connected = connected;
            this.pending = pending;
            this.attachment = attachment;
        }

        public static ComposerState copy$default(ComposerState state, boolean hasText, boolean connected,
                boolean pending, boolean attachment, int mask) {
            // Example: mask 14 (2 + 4 + 8) keeps connected, pending and attachment and takes
            // hasText from the argument.
            return new ComposerState((mask & 1) != 0 ? state.hasText : hasText,
                    (mask & 2) != 0 ? state.connected : connected,
                    (mask & 4) != 0 ? state.pending : pending,
                    (mask & 8) != 0 ? state.attachment : attachment);
        }
    }

    /**
     * The toolbar's state: its flag, connected, a message pending, any history. Masks as in ComposerState.
     */
    public static final class ToolbarState {
        public final boolean flag;
        public final boolean connected;
        public final boolean pending;
        public final boolean hasHistory;

        public ToolbarState(boolean flag, boolean connected, boolean pending, boolean hasHistory) {
            this.flag = flag;
            this.connected = connected;
            this.pending = pending;
            this.hasHistory = hasHistory;
        }

        public static ToolbarState copy$default(ToolbarState state, boolean flag, boolean connected,
                boolean pending, boolean hasHistory, int mask) {
            // Example: mask 7 (1 + 2 + 4) replaces only hasHistory.
            return new ToolbarState((mask & 1) != 0 ? state.flag : flag,
                    (mask & 2) != 0 ? state.connected : connected,
                    (mask & 4) != 0 ? state.pending : pending,
                    (mask & 8) != 0 ? state.hasHistory : hasHistory);
        }
    }
}
