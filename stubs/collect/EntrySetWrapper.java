// Stands in for the measurement bundle wrapper whose keys StringIterator walks (play-services-measurement-impl).
package collect;

import app.config.StringIterator;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetWrapper implements Iterable<String> {
    public final Map<String, ?> map;

    public EntrySetWrapper(Map<String, ?> map) {
        this.map = map;
    }

    @Override
    public Iterator<String> iterator() {
        return new StringIterator(this);
    }
}
