/*
 * Iterates Strings from one of two sources, chosen by constructor: an UnmodifiableLazyStringList's
 * list or the keys of an EntrySetWrapper's map. The type field records which constructor ran. Both
 * branches behave alike except for the exception message, and remove throws in both.
 */
package app.config;

import collect.EntrySetWrapper;
import java.util.Iterator;

public final class StringIterator implements Iterator {

    public final int type;
    public final Iterable source;
    public Iterator iterator;

    public StringIterator(UnmodifiableLazyStringList lazyStringList) {
        type = 0;
        source = lazyStringList;
        iterator = lazyStringList.list.iterator();
    }

    @Override
    public boolean hasNext() {
        switch (type) {
            case 0: {
                return iterator.hasNext();
            }
            default: {
                return iterator.hasNext();
            }
        }
    }

    @Override
    public Object next() {
        switch (type) {
            case 0: {
                // Each element is cast to String, so a non-String element throws
                // ClassCastException.
                return (String) iterator.next();
            }
            default: {
                return (String) iterator.next();
            }
        }
    }

    @Override
    public void remove() {
        switch (type) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException("Remove not supported");
            }
        }
    }

    public StringIterator(EntrySetWrapper entrySetWrapper) {
        type = 1;
        source = entrySetWrapper;
        iterator = entrySetWrapper.map.keySet().iterator();
    }
}
