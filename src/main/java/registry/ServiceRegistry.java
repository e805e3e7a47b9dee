/*
 * Static table of services keyed by the int their getType returns.
 */
package registry;

import android.util.SparseArray;

import service.TypedService;

public final class ServiceRegistry {
    public static final SparseArray<TypedService> services = new SparseArray<>();

    /**
     * Stores the service under its type.
     */
    public static void register(TypedService s) {
        int type = s.getType();
        // A later service with an existing type replaces the earlier one.
        services.append(type, s);
    }
}
