// Stands in for the measurement interpreter's for-in key iterator (play-services-measurement): each key as a string value.
package app.config;

import java.util.Iterator;

public final class KeyIterator implements Iterator<JsValue> {
    public final Iterator<String> keys;

    public KeyIterator(Iterator<String> keys) {
        this.keys = keys;
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public JsValue next() {
        return new StringValue(keys.next());
    }
}
