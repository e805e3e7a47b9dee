package app.chat.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import java.util.stream.Collectors;
import messages.HistoryMessage;
import messages.MessageStatus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import scheduling.Schedulers;
import storage.AppStorage;
import profile.ProfileRepository;
import testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class HistoryRepositoryTest {
    final AppStorage storage = new AppStorage(RuntimeEnvironment.getApplication());
    final HistoryRepository history = new HistoryRepository(new Schedulers(), storage, me());

    ProfileRepository me() {
        cb.SessionStore me = new cb.SessionStore(new Schedulers(), storage);
        me.setId("me");
        return me;
    }

    static HistoryMessage message(String id, String from, String data) {
        return new HistoryMessage(id, "text/plain", from, data, MessageStatus.Sending.instance);
    }

    List<String> shown() {
        return history.getStateFlow().getValue().messages.stream()
                .map(m -> m.messageId + " " + m.type + " " + m.data + " " + m.status).collect(Collectors.toList());
    }

    /** The state as the store's thread sees it once everything queued before has run. */
    HistoryState probe() throws InterruptedException {
        List<HistoryState> seen = new ArrayList<>();
        // Delay 0 puts the guard behind everything already queued. The guard records the state it
        // sees and returns false on its first call, and a later test checks that this leaves the
        // state unchanged.
        history.updateDelayed(0L, b -> { b.guard = s -> !seen.add(s); return Unit.INSTANCE; });
        Wait.until(() -> !seen.isEmpty());
        return seen.get(0);
    }

    long stored(int slot) {
        // Slot 14 reads lastTrim and any other slot reads lastDelivered; the slot is also the
        // index into the delegated property array.
        AppStorage.Value value = slot == 14 ? storage.lastTrim : storage.lastDelivered;
        return (Long) value.getValue(AppStorage.delegatedProperties[slot]);
    }

    @Test
    public void addedMessagesAreOrderedTakeImageLinksAndAnOwnMessageMarksAllRead() throws Exception {
        // The delivered mark is set to 2000 before any message arrives.
        storage.lastDelivered.setValue(2000L, AppStorage.delegatedProperties[16]);
        history.addMessage(message("3000.1", "me", "hello"));
        history.addMessage(message("1000.1", "agent", "look ![cat](https://x.org/cat.png)"));
        history.addMessage(message("2000.1", "agent", "hi"));
        Wait.until(() -> history.getStateFlow().getValue().messages.size() == 3);
        // Messages are ordered by the number before the dot. An image link in the text turns the
        // message into image/png with the link as its data. Messages up to 2000 come back
        // DELIVERED.
        assertEquals(List.of("1000.1 image/png https://x.org/cat.png DELIVERED", "2000.1 text/plain hi DELIVERED",
                "3000.1 text/plain hello SENT"), shown());
        // The user's own message at 3000 moves the read mark to 3000, which is stored and read
        // back by a new repository.
        assertEquals(3000L, probe().read);
        assertEquals(3000L, stored(14));
        assertEquals(3000L, new HistoryRepository(new Schedulers(), storage, me()).getState().read);
    }

    @Test
    public void aRangeDeliversUpToItsMessageOnlyWhenThatMessageIsKnown() throws Exception {
        history.addMessage(message("1000.1", "agent", "a"));
        history.addMessage(message("2000.1", "agent", "b"));
        history.addMessage(message("3000.1", "agent", "c"));
        // "2000.7" shares the number 2000 with a known message, which takes the new id. Messages
        // up to it become delivered.
        history.applyRange("2000.7");
        Wait.until(() -> shown().size() == 3 && shown().get(1).startsWith("2000.7"));
        assertEquals(List.of("1000.1 text/plain a DELIVERED", "2000.7 text/plain b DELIVERED",
                "3000.1 text/plain c SENT"), shown());
        assertEquals(2000L, stored(16));
        HistoryState before = history.getState();
        // With no known message at 4000, the state stays the same object, yet the stored delivered
        // mark still moves to 4000.
        history.applyRange("4000.1");
        assertSame(before, probe());
        assertEquals(4000L, stored(16));
    }

    @Test
    public void savingAndTrimmingAreSkippedWhenTheyChangeNothing() throws Exception {
        history.enableSaving();
        Wait.until(() -> history.getState().unread);
        HistoryState saved = history.getState();
        // Repeating enableSaving and trimming at 0 leave the state as the very same object.
        history.enableSaving();
        history.trimBefore(0L);
        assertSame(saved, probe());
        assertTrue(ca.UnreadFlag.enabled);
        history.trimBefore(500L);
        // A trim below the stored one (400 after 500) is ignored. The trim at 500 clears unread
        // and the unread flag.
        history.trimBefore(400L);
        assertEquals(new HistoryState(saved.messages, false, 500L), probe());
        assertFalse(ca.UnreadFlag.enabled);
        assertEquals(500L, stored(14));
    }

    @Test
    public void clearEmptiesTheHistoryAndTheOldestIsComparedWithTheCache() throws Exception {
        history.addMessage(message("1000.1", "agent", "a"));
        history.addMessage(message("2000.1", "agent", "b"));
        history.trimBefore(2000L);
        probe();
        // With messages at 1000 and 2000 and a trim at 2000, 1000 answers false and 1001 answers
        // true.
        assertFalse(history.isOldestNewerThan(1000L));
        assertTrue(history.isOldestNewerThan(1001L));
        history.clear();
        Wait.until(() -> history.getState().messages.isEmpty());
        assertEquals(new HistoryState(), history.getState());
        // After clear, even 0 answers true, while the stored trim keeps its value of 2000.
        assertTrue(history.isOldestNewerThan(0L));
        assertEquals(2000L, stored(14));
    }
}
