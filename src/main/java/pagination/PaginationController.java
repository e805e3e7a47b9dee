package pagination;

public interface PaginationController {

    /**
     * In PaginationViewModel this changes hasNextPage and may also clear loading.
     */
    void setLoading(boolean loading);

    void clear();

    PaginationState getState();

    void reset();

    void refresh();
}
