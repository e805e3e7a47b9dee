package providers;

import javax.inject.Provider;

/**
 * Adds no members; it lets these factories be typed as one provider kind.
 */
public interface ProviderContract<T> extends Provider<T> {
}
