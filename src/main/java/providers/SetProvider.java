package providers;

import javax.inject.Provider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class SetProvider<T> implements ProviderContract {

    public static final int unused = 0;

    public final List<Provider<Collection<T>>> collectionProviders;
    public final List<Provider<T>> singleProviders;

    public SetProvider(List list, List list2) {
        this.singleProviders = list;
        this.collectionProviders = list2;
    }

    /**
     * Collection providers run first so their sizes can set the capacity; single values are added
     * next, then collection items. Duplicates collapse, and any null element throws
     * NullPointerException.
     */
    @Override
    public final Object get() {
        HashSet hashSet;
        int size = this.singleProviders.size();
        ArrayList arrayList = new ArrayList(this.collectionProviders.size());
        int size2 = this.collectionProviders.size();
        for (int i = 0; i < size2; i++) {
            Collection collection = (Collection) this.collectionProviders.get(i).get();
            size += collection.size();
            arrayList.add(collection);
        }
        // For example, 2 singles plus collections of 3 and 4 give 9, which becomes capacity 13 for
        // a 0.75 load factor.
        if (size < 3) {
            hashSet = new HashSet(size + 1);
        } else {
            if (size < 1073741824) {
                size = (int) ((size / 0.75f) + 1.0f);
            } else {
                size = Integer.MAX_VALUE;
            }
            hashSet = new HashSet(size);
        }
        int size3 = this.singleProviders.size();
        for (int i2 = 0; i2 < size3; i2++) {
            Object obj = this.singleProviders.get(i2).get();
            Objects.requireNonNull(obj);
            hashSet.add(obj);
        }
        int size4 = arrayList.size();
        for (int i3 = 0; i3 < size4; i3++) {
            for (Object obj2 : (Collection) arrayList.get(i3)) {
                Objects.requireNonNull(obj2);
                hashSet.add(obj2);
            }
        }
        // Each get builds a new set, and the caller receives an unmodifiable view of it.
        return Collections.unmodifiableSet(hashSet);
    }

    static {
        if (Collections.emptySet() == null) {
            throw new NullPointerException("instance cannot be null");
        }
    }
}
