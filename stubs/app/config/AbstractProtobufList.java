// Stands in for protobuf-lite's AbstractProtobufList (package-private there): a list that can be made immutable.
package app.config;

import com.google.protobuf.Internal.ProtobufList;
import java.util.AbstractList;

public abstract class AbstractProtobufList<E> extends AbstractList<E> implements ProtobufList<E> {
    public boolean isModifiable;

    public AbstractProtobufList(boolean isModifiable) {
        this.isModifiable = isModifiable;
    }

    public final void ensureIsMutable() {
        if (!isModifiable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void makeImmutable() {
        isModifiable = false;
    }

    @Override
    public final boolean isModifiable() {
        return isModifiable;
    }
}
