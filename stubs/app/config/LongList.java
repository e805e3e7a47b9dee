// Stands in for protobuf-lite's LongArrayList (package-private there): longs in a growing array.
package app.config;

import java.util.Arrays;

public final class LongList extends AbstractProtobufList<Long> {
    public static final LongList EMPTY = new LongList(new long[0], 0, false);

    public long[] elements;
    public int size;

    public LongList(long[] elements, int size, boolean isModifiable) {
        super(isModifiable);
        this.elements = elements;
        this.size = size;
    }

    public void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
    }

    @Override
    public Long get(int index) {
        checkIndex(index);
        return elements[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public void add(int index, Long value) {
        ensureIsMutable();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, size * 3 / 2 + 1);
        }
        System.arraycopy(elements, index, elements, index + 1, size - index);
        elements[index] = value;
        size++;
        modCount++;
    }

    @Override
    public LongList mutableCopyWithCapacity(int capacity) {
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new LongList(Arrays.copyOf(elements, capacity), size, true);
    }
}
