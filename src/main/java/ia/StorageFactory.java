package ia;

import com.fensanix.sdk.db.SdkDb;
import javax.inject.Provider;
import providers.ProviderContract;

/**
 * Kind 0 builds the SDK database; any other kind gives what the dependency provides, bound under
 * the module's type (the log sink, the widget's formatter).
 */
public final class StorageFactory implements ProviderContract {
    public final Object module;
    public final Object dependency;
    public final int kind;

    public StorageFactory(Object module, Object dependency, int kind) {
        this.module = module;
        this.dependency = dependency;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                // A new database object on each get.
                return new SdkDb();
            default:
                // Any kind but 0 needs the dependency to be a Provider; each get asks it again.
                return ((Provider) dependency).get();
        }
    }
}
