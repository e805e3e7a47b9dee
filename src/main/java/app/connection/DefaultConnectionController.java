package app.connection;

import kotlin.jvm.internal.Intrinsics;
import observable.ObservableValue;

public final class DefaultConnectionController implements ConnectionController {
    public final ObservableValue machine = new ObservableValue();

    @Override
    public final void transitionTo(ConnectionState state) {
        Intrinsics.checkNotNull(state, "state");
        ObservableValue machine = this.machine;
        // The value is stored first; dispatch runs only while at least one observer is active.
        machine.setValue(state);
        if (machine.activeObservers > 0) {
            machine.dispatch(state);
        }
    }

    @Override
    public final ObservableValue getState() {
        return machine;
    }
}
