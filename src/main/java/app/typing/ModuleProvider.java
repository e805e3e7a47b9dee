/*
 * Provider whose kind selects what get builds: 0 a TypingRepository, 1 a ChatRateHandler, 2 an
 * ApiService, each from the object that dependency, used as a Provider, returns, and any other
 * kind an AppStorage from dependency used as an AppModule.
 */
package app.typing;

import app.api.ApiClient;
import app.data.ChatRateHandler;
import javax.inject.Provider;
import storage.AppStorage;
import app.module.AppModule;
import scheduling.Schedulers;
import app.service.ApiService;

import db.Database;

public final class ModuleProvider implements Provider {
    
    public final int kind;
    public final Object dependency;

    public ModuleProvider(int kind, Object dependency) {
        this.kind = kind;
        this.dependency = dependency;
    }

    @Override
    public Object get() {
        // Each call builds a new instance; a kind paired with the wrong dependency type fails with
        // ClassCastException.
        switch(kind) {
            case 0:
                Schedulers schedulers = (Schedulers) ((Provider)dependency).get();
                return new TypingRepository(schedulers);
            case 1:
                Database database = (Database) ((Provider)dependency).get();
                return new ChatRateHandler(database);
            case 2:
                ApiClient apt = (ApiClient) ((Provider)dependency).get();
                return new ApiService(apt);
            default:
                break;
        }

        AppModule m = (AppModule)dependency;
        return new AppStorage(m.settings.value);
    }
}
