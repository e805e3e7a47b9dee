package timing;

public interface Ticker {
    /**
     * No thread or rate is fixed by this interface.
     */
    void tick();
}
