/*
 * Transform that ends a load: loading becomes false and hasNextPage takes the stored flag,
 * whatever the input state held.
 */
package pagination;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class SetLoadedFn extends Lambda<PaginationState> implements Function1<PaginationState, PaginationState> {
    public final boolean loading;

    public SetLoadedFn(boolean hasNextPage) {
        super(1);
        this.loading = hasNextPage;
    }

    @Override
    public final PaginationState invoke(PaginationState state) {
        Intrinsics.checkNotNullParameter(
                state,
                "state"
        );
        // An input of (true,false) with stored true gives (false,true).
        return new PaginationState(
                false,
                loading);
    }
}
