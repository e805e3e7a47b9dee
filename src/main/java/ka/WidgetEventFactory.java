package ka;

import javax.inject.Provider;
import providers.ProviderContract;

/**
 * Contributes to the chat widget the item its provider builds.
 */
public final class WidgetEventFactory implements ProviderContract {
    public final Object module;
    public final Provider item;
    public final int kind;

    public WidgetEventFactory(Object module, Provider item, int kind) {
        this.module = module;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return item.get();
    }
}
