/*
 * Holds a single state value for a view model and replaces it through builder-based updates. A
 * caller's block sets an optional guard, a required transform and an optional onChanged callback,
 * and update() applies them to the current state. A new non-null state is written both to the
 * state field and to stateFlow. updateAsync and updateDelayed wrap the same kind of block in an
 * AsyncUpdateRunnable and hand it to an executor or a delayed post on mainHandler.
 */
package app.state;

import app.dispatch2.TaskRunnable;
import async.AsyncUpdateRunnable;
import flow.StateFlow;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import scheduling.Schedulers;
import tracking.Tracker;
import viewmodel.BaseViewModel;

public abstract class StateStore<STATE> extends BaseViewModel {

    public STATE state;
    public final StateFlow<STATE> stateFlow;

    public StateStore(Schedulers schedulers, String dispatcherName, STATE state) {
        super(schedulers, dispatcherName);
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.state = state;
        stateFlow = new StateFlow<>(this.state);
    }

    public final void update(Function1<? super StateUpdateBuilder<STATE>, Unit> builderBlock) {
        StateUpdateBuilder<STATE> builder = new StateUpdateBuilder<>(state);
        builderBlock.invoke(builder);

        Pair<Boolean, STATE> result;
        boolean isChanged = true;
        Function1<? super STATE, Boolean> guard = builder.guard;
        // A guard that returns false leaves state untouched and skips both transform and
        // onChanged. With no guard, the update always proceeds.
        if (guard != null && !guard.invoke(builder.current)) isChanged = false;

        if (!isChanged) {
            result = new Pair<>(false, null);
        } else {
            Function1<? super STATE, ? extends STATE> transform = builder.transform;
            if (transform == null) {
                String message = "You need to implement transform method".toString();
                throw new IllegalArgumentException(message);
            }

            STATE newState = transform.invoke(builder.current);
            Function1<? super STATE, Unit> onChanged = builder.onChanged;
            // onChanged sees the new state before it is stored, so reading this.state inside it
            // still gives the old value.
            if (onChanged != null) {
                onChanged.invoke(newState);
            }
            result = new Pair<>(true, newState);
        }

        boolean valueChanged = result.getFirst();
        STATE newState = result.getSecond();
        if (valueChanged) {
            // A transform that returns null is dropped here, even though onChanged has already
            // been called with that null.
            if (newState != null) {
                Tracker.log("Update state to " + newState);
                state = newState;
                stateFlow.setValue(newState);
            }
        }
    }

    public final void updateAsync(Function1<? super StateUpdateBuilder<STATE>, Unit> block) {
        executor.execute(new AsyncUpdateRunnable(this, 7, block));
    }

    public final void updateDelayed(long delay, Function1<? super StateUpdateBuilder<STATE>, Unit> block) {
        AsyncUpdateRunnable runnable = new AsyncUpdateRunnable(this, 8, block);
        // A zero delay runs the update at once on the background executor instead of posting it to
        // mainHandler.
        if (delay == 0) {
            backgroundExecutor.execute(runnable);
            return;
        }
        mainHandler.postDelayed(new TaskRunnable(this, 7, runnable), delay);
    }

    public final static class StateUpdateBuilder<STATE> {

        public final STATE current;

        public Function1<? super STATE, Boolean> guard;
        public Function1<? super STATE, ? extends STATE> transform;
        public Function1<? super STATE, Unit> onChanged;

        public StateUpdateBuilder(STATE current) {
            this.current = current;
        }

    }

}
