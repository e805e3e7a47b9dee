package storage;

/**
 * The PushStorage that PushManager is built with.
 */
public final class PushStorageImpl implements PushStorage {
}
