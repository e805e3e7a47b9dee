package async;

import app.state.StateStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A queued StateStore.update: kind 7 from updateAsync, 8 from updateDelayed.
 */
public final class AsyncUpdateRunnable implements Runnable {
    public final StateStore store;
    public final int kind;
    public final Function1<? super StateStore.StateUpdateBuilder, Unit> block;

    public AsyncUpdateRunnable(StateStore store, int kind, Function1 block) {
        this.store = store;
        this.kind = kind;
        this.block = block;
    }

    @Override
    public void run() {
        // run does not read kind: both kinds apply block the same way through store.update.
        store.update(block);
    }
}
