/*
 * Builds one of five dependencies on each get() call. The branch is chosen by the index fixed at
 * construction. Indexes 0 to 3 treat the stored dependency as a Provider, fetch one input from it,
 * cast that input and construct a new object from it. Any other index treats the dependency as a
 * Module and returns a new Sink. Each call builds a fresh instance.
 */
package app.logs;

import javax.inject.Provider;
import providers.ProviderContract;
import core.AppContext;
import di.Module;
import items.ItemViewModel;
import network.UserNameHandler;
import parsing.Parser;
import scheduling.Schedulers;
import sinks.Sink;

public final class LogServiceFactory
implements ProviderContract {
    public final int index;
    /**
     * This field holds a Provider for indexes 0 to 3 and a Module for every other index, so its
     * type is Object.
     */
    public final Object dependency;

    @Override
    public final Object get() {
        // The index given at construction selects which dependency is built.
        switch (this.index) {
            // For indexes 0 to 3, dependency must be a Provider whose result has the type that
            // branch casts to.
            case 0: {
                Provider factory = (Provider)this.dependency;
                Schedulers schedulers = (Schedulers)factory.get();
                return new LogRepositoryImpl(schedulers);
            }
            case 1: {
                Provider factory = (Provider)this.dependency;
                Schedulers schedulers = (Schedulers)factory.get();
                return new Parser(schedulers);
            }
            case 2: {
                Provider factory = (Provider)this.dependency;
                AppContext appContext = (AppContext)factory.get();
                return new UserNameHandler(appContext);
            }
            case 3: {
                Provider factory = (Provider)this.dependency;
                AppContext appContext = (AppContext)factory.get();
                return new ItemViewModel(appContext);
            }
        }
        {
            ((Module)this.dependency).getClass();
            // Before this line, the cast throws ClassCastException for anything that is not a
            // Module, and getClass throws NullPointerException for null. The Sink itself is built
            // without any input.
            return new Sink();
        }
    }

    public LogServiceFactory(int index, Object dependency) {
        this.index = index;
        this.dependency = dependency;
    }
}
