// Stand-in for facebook-core's SessionEventsState, whose construction needs the Facebook SDK set up.
package w3;

import com.facebook.appevents.AppEvent;

import java.util.ArrayList;
import java.util.List;

/** The app events of one access token and app, waiting to be sent. */
public final class SessionEventQueue {
    public final List<AppEvent> events = new ArrayList<>();

    public synchronized void addEvent(AppEvent event) {
        // Unlike facebook-core, there is no cap here, so events past a full buffer are still kept.
        events.add(event);
    }
}
