package chatinfo;

/**
 * What the server tells of the chat; the view state keeps the latest.
 */
public final class ChatInfo {
}
