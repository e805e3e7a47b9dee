package app.logs;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.MutableLiveData;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class LogEmitterTest {
    @Test
    public void eachCallbackAddsOneEventWithTheNextId() {
        List<LogEvent> added = new ArrayList<>();
        LogEmitter emitter = new LogEmitter(new LogRepository() {
            public void add(LogEvent logEvent) { added.add(logEvent); }
            public void clear() { }
            public MutableLiveData getEvents() { return null; }
        });
        emitter.loadConfig("https://sdk.example/config");
        // Each call adds one event. connecting and sent take consecutive ids, 1 and 2 here.
        emitter.connecting(URI.create("wss://host/atom"));
        emitter.sent("hello");
        assertEquals(3, added.size());
        assertEquals("https://sdk.example/config", ((LogEvent.LoadConfigEvent) added.get(0)).url);
        assertEquals(1, ((LogEvent.ConnectingEvent) added.get(1)).id);
        assertEquals(2, ((LogEvent.SentEvent) added.get(2)).id);
    }
}
