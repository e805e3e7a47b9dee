// Stands in for protobuf-lite's ProtobufArrayList (package-private there): repeated message fields.
package app.config;

import java.util.ArrayList;
import java.util.List;

/**
 * set and remove always throw, unlike protobuf's modifiable list.
 */
public final class ArrayMessageList<E> extends AbstractProtobufList<E> {
    public static final ArrayMessageList<Object> EMPTY = new ArrayMessageList<>(new ArrayList<>(0), false);

    public final List<E> elements;

    public ArrayMessageList(List<E> elements, boolean isModifiable) {
        super(isModifiable);
        this.elements = elements;
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public void add(int index, E element) {
        ensureIsMutable();
        elements.add(index, element);
        modCount++;
    }

    @Override
    public ArrayMessageList<E> mutableCopyWithCapacity(int capacity) {
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }
        List<E> copy = new ArrayList<>(capacity);
        copy.addAll(elements);
        return new ArrayMessageList<>(copy, true);
    }
}
