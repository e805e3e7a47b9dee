package progress;

/**
 * An agent as the server describes it: id (a decimal number), name, title and photo address.
 */
public final class ProgressState {
    /**
     * The id is decimal but kept as a String, so string order differs from number order: "10"
     * sorts before "9".
     */
    public final String id;
    public final String name;
    public final String title;
    public final String photo;

    public ProgressState(String id, String name, String title, String photo) {
        this.id = id;
        this.name = name;
        this.title = title;
        this.photo = photo;
    }
}
