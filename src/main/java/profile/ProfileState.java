package profile;

/**
 * The client's profile as the view state keeps it.
 */
public final class ProfileState {

    /**
     * Held as Object, so readers cast it to the type they expect.
     */
    public final Object data;

    public ProfileState(Object data) {
        this.data = data;
    }
}
