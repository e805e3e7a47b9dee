// Stand-in for the sqflite plugin's open database (not served).
package worker;

/** An open database: its id, and whether a transaction holds it to one worker. */
public final class Resource {
    public final Integer id;
    public boolean inTransaction;

    public Resource(Integer id, boolean inTransaction) {
        this.id = id;
        this.inTransaction = inTransaction;
    }

    public boolean isActive() {
        return inTransaction;
    }
}
