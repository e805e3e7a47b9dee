package db;

/**
 * The chat's options; the view state keeps the latest.
 */
public final class ChatOptions {
}
