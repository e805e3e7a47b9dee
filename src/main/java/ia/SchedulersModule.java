package ia;

import providers.ProviderContract;
import s2.ServiceModule;
import scheduling.Schedulers;

/**
 * Kind 0 gives the SDK's threads; any other kind gives the chat scope's socket service, as the
 * provider of its session states.
 */
public final class SchedulersModule implements ProviderContract {
    public final int kind;
    public final Object module;

    public SchedulersModule(int kind, Object module) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                // A new Schedulers on each get.
                return new Schedulers();
            default:
                // Any kind but 0 needs a ServiceModule as the module, or the cast fails.
                return ((ServiceModule) module).service;
        }
    }
}
