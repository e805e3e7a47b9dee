package ia;

import da.FileApi;
import ec.WidgetFactory;
import ec.WidgetItem;
import java.util.Set;
import javax.inject.Provider;
import providers.ProviderContract;
import retrofit2.Retrofit;

/**
 * Kind 0 makes the file API from Retrofit, kind 1 gives the atom reader, kind 2 builds the
 * widget factory over the widget's items; with the agents and media it builds their widget item.
 */
public final class ApiServiceFactory implements ProviderContract {
    public final Object module;
    public final Provider dependency;
    public final Provider second;
    public final int kind;

    public ApiServiceFactory(Object module, Provider dependency, int kind) {
        this.module = module;
        this.dependency = dependency;
        // Pass only kinds 0 to 2 here; any other kind takes the default branch, which needs the
        // second provider left null.
        this.second = null;
        this.kind = kind;
    }

    public ApiServiceFactory(Provider agentRepository, Provider mediaRepository) {
        this.module = null;
        this.dependency = agentRepository;
        this.second = mediaRepository;
        // Kind 3 belongs to this constructor alone.
        this.kind = 3;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return ((Retrofit) dependency.get()).create(FileApi.class);
            case 1:
                return dependency.get();
            case 2:
                return new WidgetFactory((Set) dependency.get());
            default:
                // The agent value comes first and the media value second.
                return new WidgetItem(dependency.get(), second.get());
        }
    }

}
