package core;

/**
 * The agents repository, as the agent atoms see it.
 */
public interface AppContext {
    /**
     * Takes an agent's id with the name, title and photo to show for it.
     */
    void update(String id, String name, String title, String photo);
}
