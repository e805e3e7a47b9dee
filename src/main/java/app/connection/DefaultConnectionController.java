/*
 * Keeps the connection state in a MutableLiveData so observers are notified of transitions.
 */
package app.connection;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class DefaultConnectionController implements ConnectionController {
    public final MutableLiveData machine = new MutableLiveData();

    @Override
    public final void transitionTo(ConnectionState state) {
        Intrinsics.checkNotNull(state, "state");
        MutableLiveData machine = this.machine;
        // LiveData.setValue must run on the main thread and notifies active observers with the new
        // state.
        machine.setValue(state);
    }

    @Override
    public final MutableLiveData getState() {
        return machine;
    }
}
