package sb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import agent.AgentRepository;
import app.chat.factory.ClientIdHandler;
import app.chat.history.HistoryRepository;
import app.logs.LogRepositoryImpl;
import app.typing.TypingRepository;
import cb.SessionStore;
import com.fensanix.sdk.db.SdkDb;
import com.fensanix.sdk.model.pojo.socket.SocketMessage;
import com.squareup.moshi.Moshi;
import config.ChatConfig;
import eb.NotificationStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import messages.HistoryMessage;
import messages.MessageHandler;
import messages.MessageStatus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pagination.PaginationViewModel;
import parsing.Parser;
import scheduling.Schedulers;
import storage.AppStorage;
import testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class AtomRulesTest {
    final Schedulers schedulers = new Schedulers();
    final AppStorage storage = new AppStorage(RuntimeEnvironment.getApplication());

    /**
     * Only the type and data are set; the five other fields stay null.
     */
    static SocketMessage atom(String type, String data) {
        return new SocketMessage(type, data, null, null, null, null, null);
    }

    @Test
    public void anotherClientsIdClearsTheFormerClientsStores() throws Exception {
        SessionStore profile = new SessionStore(schedulers, storage);
        HistoryRepository history = new HistoryRepository(schedulers, storage, profile);
        // ClientIdHandler clears these stores when another client's id arrives.
        ChatConfig stores = new ChatConfig(history, new PaginationViewModel(schedulers), new TypingRepository(schedulers),
                new AgentRepository(schedulers, new SdkDb()), new NotificationStore(schedulers, profile, history),
                new LogRepositoryImpl(schedulers));
        ClientIdHandler me = new ClientIdHandler(profile, null, schedulers, storage, stores);
        // The first id is stored and there is nothing to clear yet.
        me.handle(atom("atom/me.id", "1.1"));
        history.addMessage(new HistoryMessage("100.1", "text/plain", "17", "Hi", MessageStatus.Sent.instance));
        // The message lands on another thread, so the test waits for it.
        Wait.until(() -> history.getState().messages.size() == 1);
        me.handle(atom("atom/me.id", "1.1"));
        // This checks that nothing happens, so there is no condition to wait for; a fixed pause
        // stands in for it.
        Thread.sleep(100);
        // The same id again must keep the history.
        assertEquals(1, history.getState().messages.size());
        // A different id clears the former client's messages and becomes the stored id.
        me.handle(atom("atom/me.id", "2.1"));
        Wait.until(() -> history.getState().messages.isEmpty());
        assertEquals("2.1", profile.getId());
    }

    @Test
    public void anAtomWithoutItsOwnHandlerGoesToItsFamilysAndUnknownOnesAreLeft() {
        List<String> handled = new ArrayList<>();
        MessageHandler images = message -> handled.add(message.getType());
        AtomProcessor processor = new AtomProcessor(() -> Map.of("image/*", images), new Parser(schedulers),
                new Moshi.Builder().build().adapter(SocketMessage.class));
        // The raw text goes through the Moshi adapter first; "image/webp" has no handler of its
        // own, so the family handler gets it.
        processor.process(processor.read("{\"type\":\"image/webp\",\"data\":\"a.webp\"}"));
        processor.process(atom("audio/ogg", "a.ogg"));
        processor.process(atom("atom/unknown", null));
        assertEquals(List.of("image/webp"), handled);
        // Text that is not JSON reads as null.
        assertNull(processor.read("not a message"));
        // JSON without a type also reads as null.
        assertNull(processor.read("{}"));
    }
}
