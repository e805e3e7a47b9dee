/*
 * Keeps pagination state in a StateStore and changes it through update descriptions passed to
 * updateAsync, each built from small function objects that guard, transform and react to the
 * change. Loads are started by posting loadRunnable on a main-looper handler, and retryCount is
 * zeroed by the clear, reset and end-of-load callbacks.
 */
package pagination;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.state.StateStore;

import task.LoadTask;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import scheduling.Schedulers;

public final class PaginationViewModel extends StateStore<PaginationState> implements PaginationController {
    /**
     * Bound to the main looper, so loadRunnable runs on the main thread when posted.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One shared runnable, so removeCallbacks in the callbacks can cancel a pending post.
     */
    public final LoadTask loadRunnable = new LoadTask(7, this);
    public int retryCount;

    public PaginationViewModel(Schedulers schedulers) {
        // The store starts with neither loading nor a next page.
        super(
                schedulers,
                "Pagination",
                new PaginationState(false, false)
        );
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
    }

    @Override
    public final PaginationState getState() {
        return state;
    }

    @Override
    public final void setHasNextPage(boolean hasNextPage) {
        updateAsync(new HasNextPageUpdater(hasNextPage));
    }

    @Override
    public final void clear() {
        // Resets the state and cancels any pending load.
        final class ClearUpdate extends Lambda<Unit> implements Function1<StateStore.StateUpdateBuilder<PaginationState>, Unit> {
            ClearUpdate() {
                super(1);
            }

            @Override
            public final Unit invoke(StateStore.StateUpdateBuilder<PaginationState> stateUpdateBuilder) {
                Intrinsics.checkNotNullParameter(stateUpdateBuilder, "$this$updateStateInDispatchingThread");
                // Resets to (false,false); the onChanged step cancels any pending load and zeroes
                // the retries.
                stateUpdateBuilder.transform = ResetStateFn.instance;
                stateUpdateBuilder.onChanged = new CancelPendingFn(PaginationViewModel.this);
                return Unit.INSTANCE;
            }
        }
        updateAsync(new ClearUpdate());
    }

    @Override
    public final void reset() {
        // Marks the state as loading, if it is not already, and schedules a load.
        final class ResetUpdate extends Lambda<Unit> implements Function1<StateStore.StateUpdateBuilder<PaginationState>, Unit> {
            ResetUpdate() {
                super(1);
            }

            @Override
            public final Unit invoke(StateStore.StateUpdateBuilder<PaginationState> stateUpdateBuilder) {
                Intrinsics.checkNotNullParameter(stateUpdateBuilder, "$this$updateStateInDispatchingThread");
                stateUpdateBuilder.guard = IsNotLoadingFn.instance;
                stateUpdateBuilder.transform = StartLoadingFn.instance;
                // The onChanged step reposts loadRunnable 500 ms later, replacing any pending
                // post.
                stateUpdateBuilder.onChanged = new ScheduleLoadFn(PaginationViewModel.this);
                return Unit.INSTANCE;
            }
        }
        updateAsync(new ResetUpdate());
    }

    @Override
    public final void refresh() {
        // Refresh bypasses updateAsync and hands a RefreshTask bound to this model to the store's
        // executor.
        executor.execute(new RefreshTask(10, this));
    }
}
