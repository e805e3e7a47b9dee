// Stands in for protobuf-lite's UnmodifiableLazyStringList as the app's copies use it: a read-only view of a lazy string list.
package app.config;

import com.google.protobuf.ByteString;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

public final class UnmodifiableLazyStringList extends AbstractList implements LazyStringList {
    public final LazyStringList list;

    public UnmodifiableLazyStringList(LazyStringList list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public Object getRaw(int index) {
        return list.getRaw(index);
    }

    @Override
    public void add(ByteString element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<?> asUnmodifiableList() {
        return list.asUnmodifiableList();
    }

    @Override
    public LazyStringList getUnmodifiableView() {
        return this;
    }

    @Override
    public Iterator iterator() {
        return new StringIterator(this);
    }
}
