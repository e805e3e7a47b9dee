package push.registration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MediatorLiveData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import resource.ResultEvent;

@RunWith(RobolectricTestRunner.class)
public class PushSubscriptionObserverTest {
    @Test
    public void observerLeavesItsSourceOnceTheRegistrationSucceedsOrFails() {
        // Runs once with a succeeding and once with a failing end event; each must make the
        // observer leave its source.
        for (ResultEvent<Object> end : new ResultEvent[] {new ResultEvent<>(1, true), new ResultEvent<>(2, "offline")}) {
            MediatorLiveData<Object> result = new MediatorLiveData<>();
            result.observeForever(new PushSubscriptionObserver(result));
            // An event with 0 and no payload must keep the observer attached; only the end event
            // below removes it.
            result.setValue(new ResultEvent<>(0, null));
            assertTrue(result.hasObservers());
            result.setValue(end);
            assertFalse(result.hasObservers());
        }
    }
}
