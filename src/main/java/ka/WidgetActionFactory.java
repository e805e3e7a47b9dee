package ka;

import javax.inject.Provider;

/**
 * Contributes to the chat widget the item its provider builds.
 */
public final class WidgetActionFactory extends WidgetAdapterFactory {
    /**
     * Same as WidgetAdapterFactory: get returns item's value, whatever the kind.
     */
    public WidgetActionFactory(Object module, Provider item, int kind) {
        super(module, item, kind);
    }
}
