/*
 * Guard predicate that reset uses as one shared instance: it returns true only while the state is
 * not loading.
 */
package pagination;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class IsNotLoadingFn extends Lambda<Boolean> implements Function1<PaginationState, Boolean> {
    public static final IsNotLoadingFn instance = new IsNotLoadingFn();

    @Override
    public final Boolean invoke(PaginationState state) {
        Intrinsics.checkNotNullParameter(
                state,
                "state"
        );
        // A second reset during a load therefore yields false here.
        return !state.loading;
    }

    public IsNotLoadingFn() {
        super(1);
    }
}
