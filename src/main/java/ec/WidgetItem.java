package ec;

/**
 * One item the chat widget is made of, over the graph values it shows.
 */
public final class WidgetItem {
    public final Object[] values;

    /**
     * The varargs array itself is kept, so a caller passing an array shares it.
     */
    public WidgetItem(Object... values) {
        this.values = values;
    }
}
