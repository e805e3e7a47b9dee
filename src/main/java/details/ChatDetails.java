package details;

/**
 * The chat's details; the view state keeps the latest.
 */
public final class ChatDetails {
}
