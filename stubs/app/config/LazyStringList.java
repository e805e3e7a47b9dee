// Stands in for protobuf-lite's LazyStringList as the app's copy of LazyStringArrayList implements it.
package app.config;

import com.google.protobuf.ByteString;
import java.util.List;

public interface LazyStringList extends List {
    Object getRaw(int index);

    void add(ByteString element);

    List<?> asUnmodifiableList();

    LazyStringList getUnmodifiableView();
}
