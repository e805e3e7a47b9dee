package storage;

/**
 * Where PushManager keeps push state; it only holds on to it.
 */
public interface PushStorage {
}
