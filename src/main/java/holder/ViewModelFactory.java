/*
 * Provider that creates a new ListViewModel on each get(). One shared factory is created when
 * InstanceHolder is first used.
 */
package holder;

import providers.ProviderContract;

public final class ViewModelFactory implements ProviderContract {

    @Override
    public final Object get() {
        return new ListViewModel();
    }

    public static final class InstanceHolder {
        public static final ViewModelFactory INSTANCE = new ViewModelFactory();
    }
}
