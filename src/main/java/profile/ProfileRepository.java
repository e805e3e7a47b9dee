package profile;

/**
 * The signed-in client's profile.
 */
public interface ProfileRepository {
    /** Whether a message's from field names this client. */
    boolean isCurrentUser(String from);
}
