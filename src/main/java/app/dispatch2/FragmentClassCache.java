/*
 * Resolves class names to Class objects through a cache keyed first by ClassLoader and then by
 * name, so a name that loaded once under a loader is later served from the map. getFragmentClass
 * is the fragment-facing entry: it uses that cached lookup and turns a failed lookup into a
 * Fragment.InstantiationException.
 */
package app.dispatch2;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

public class FragmentClassCache {

    /**
     * The same class name under two different loaders gets two separate entries, one in each
     * loader's inner map.
     */
    public static final ArrayMap<ClassLoader, ArrayMap<String, Class<?>>> classCache = new ArrayMap<>();

    public static Class<?> loadClass(ClassLoader classLoader, String className) throws ClassNotFoundException {
        // The inner map for a loader is created on first use and kept from then on.
        ArrayMap<String, Class<?>> classesByName = classCache.getOrDefault(classLoader, null);
        if (classesByName == null) {
            classesByName = new ArrayMap<>();
            classCache.put(classLoader, classesByName);
        }
        Class<?> clazz = classesByName.getOrDefault(className, null);
        if (clazz == null) {
            // Passing false loads the class without running its static initializers; a missing
            // class throws here before anything is cached, so a later call tries again.
            clazz = Class.forName(className, false, classLoader);
            classesByName.put(className, clazz);
            return clazz;
        }
        return clazz;
    }

    public Fragment instantiate(String className) {
        // No instantiation in this base class; always throws a NullPointerException.
        throw null;
    }

    public static Class<? extends Fragment> getFragmentClass(ClassLoader classLoader, String className) {
        try {
            return (Class<? extends Fragment>) loadClass(classLoader, className);
        } catch(ClassNotFoundException e) {
            // The original exception is kept as the cause.
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + className
                    + ": make sure class name exists", e);
        } catch (ClassCastException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + className
                    + ": make sure class is a valid subclass of Fragment", e);
        }
    }

}
