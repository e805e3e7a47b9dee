package ec;

import java.util.Set;

/**
 * Makes the chat widget from the items the widget scope contributes.
 */
public final class WidgetFactory {
    public final Set<Object> items;

    /**
     * The set is kept as given, not copied.
     */
    public WidgetFactory(Set<Object> items) {
        this.items = items;
    }
}
