package entities;

/**
 * An agent row: name, title, id and photo address.
 */
public final class AgentEntry {
    public final String name;
    public final String title;
    /**
     * The id is a primitive, so it is always set; nothing here checks the strings.
     */
    public final long id;
    public final String photo;

    public AgentEntry(String name, String title, long id, String photo) {
        this.name = name;
        this.title = title;
        this.id = id;
        this.photo = photo;
    }
}
