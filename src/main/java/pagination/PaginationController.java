/*
 * Pagination operations: set the next-page flag, read state, clear, reset and refresh.
 */
package pagination;

public interface PaginationController {

    void setHasNextPage(boolean hasNextPage);

    void clear();

    PaginationState getState();

    void reset();

    void refresh();
}
