package app.typing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import scheduling.Schedulers;
import testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class TypingRepositoryTest {
    final TypingRepository typing = new TypingRepository(new Schedulers());

    List<String> shown() {
        return typing.getState().getValue().agents.stream().map(i -> i.agentId + " " + i.insight).sorted().collect(Collectors.toList());
    }

    @Test
    public void reportsAreKeptPerAgentUntilRemovedOrCleared() throws Exception {
        typing.reportTyping("he", 7);
        // A later report for the same agent replaces the earlier text.
        typing.reportTyping("hello", 7);
        typing.reportTyping("hi", 8);
        typing.reportTyping("ok", 9);
        typing.removeTyping(9);
        Wait.until(() -> shown().equals(List.of("7 hello", "8 hi")));
        typing.clear();
        Wait.until(() -> shown().isEmpty());
        typing.reportTyping("back", 9);
        Wait.until(() -> shown().equals(List.of("9 back")));
    }

    @Test
    public void aReportExpiresFiveSecondsLaterUnlessRenewed() throws Exception {
        typing.reportTyping("hi", 7);
        typing.reportTyping("hi", 8);
        Wait.until(() -> shown().size() == 2);
        // Backdating agent 7's timestamp makes only its entry old enough to be dropped when the
        // five-second check runs.
        typing.typingInfos.put(7L, new TypingInfo(7, System.currentTimeMillis() - 4901, "hi"));
        // 4999 ms is just short of five seconds, so nothing has expired yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        // Gives the background scheduler time to apply any removal before the count is read.
        Thread.sleep(50);
        assertEquals(2, shown().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Wait.until(() -> shown().equals(List.of("8 hi")));
    }
}
