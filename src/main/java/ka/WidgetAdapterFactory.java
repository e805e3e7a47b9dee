package ka;

import javax.inject.Provider;
import providers.ProviderContract;

/**
 * Contributes to the chat widget the item its provider builds.
 */
public class WidgetAdapterFactory implements ProviderContract {
    public final Object module;
    public final Provider item;
    public final int kind;

    public WidgetAdapterFactory(Object module, Provider item, int kind) {
        this.module = module;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Resolves the item provider on every call; kind and module do not change the result.
        return item.get();
    }
}
