package inject;

import javax.inject.Provider;

/**
 * Gives a new instance on each get.
 */
public interface InstanceProvider<T> extends Provider<T> {
}
