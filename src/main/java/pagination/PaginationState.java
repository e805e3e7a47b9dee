/*
 * Immutable pair of flags, loading and hasNextPage, with value equality and a hash built from
 * both.
 */
package pagination;

import androidx.recyclerview.widget.s;

import app.util.PluginUtils;

public final class PaginationState {
    public final boolean hasNextPage;
    public final boolean loading;

    public PaginationState() {
        // The no-argument form starts with neither loading nor a next page.
        this(false, false);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = PluginUtils.newStringBuilder("PaginationState(loading=");
        stringBuilder.append(this.loading);
        stringBuilder.append(", hasNextPage=");
        return s.g(stringBuilder, this.hasNextPage, ')');
    }

    public PaginationState(boolean loading, boolean hasNextPage) {
        this.loading = loading;
        this.hasNextPage = hasNextPage;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object instanceof PaginationState) {
            PaginationState other = (PaginationState) object;
            // Two states are equal only when both flags match; any other type, including null, is
            // unequal.
            if (this.loading == other.loading) {
                if (this.hasNextPage == other.hasNextPage) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is loading*31 + hasNextPage, with true as 1: (true,false) gives 31,
        // (false,true) gives 1 and (true,true) gives 32.
        int result = this.loading ? 1 : 0;

        result *= 31;

        return result + (this.hasNextPage ? 1 : 0);
    }
}
