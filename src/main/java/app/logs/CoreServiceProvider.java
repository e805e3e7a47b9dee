/*
 * Each get() call asks the single wrapped Provider for one input, casts it to the type the chosen
 * branch needs and builds a new object from it. Nothing is cached, so repeated calls give separate
 * instances.
 */
package app.logs;

import javax.inject.Provider;
import providers.ProviderContract;
import app.chat.history.HistoryStore;
import core.AppContext;
import network.MessageAckHandler;
import network.UserTitleHandler;
import scheduling.Schedulers;
import pagination.PaginationViewModel;

public final class CoreServiceProvider
implements ProviderContract {
    public final int index;
    public final Provider provider;

    @Override
    public final Object get() {
        // The index given at construction selects which dependency is built.
        switch (this.index) {
            case 0: {
                Provider factory = this.provider;
                // If the provider's result is not a LogRepository, the cast throws
                // ClassCastException. Every other branch's cast follows the same rule.
                LogRepository repository = (LogRepository)factory.get();
                return new LogEmitter(repository);
            }
            case 1: {
                Provider factory = this.provider;
                Schedulers schedulers = (Schedulers)factory.get();
                return new PaginationViewModel(schedulers);
            }
            case 2: {
                Provider factory = this.provider;
                HistoryStore history = (HistoryStore)factory.get();
                return new MessageAckHandler(history);
            }
        }
        {
            // Every index other than 0, 1 or 2, including negative ones, builds a UserTitleHandler.
            Provider factory = this.provider;
            AppContext appContext = (AppContext)factory.get();
            return new UserTitleHandler(appContext);
        }
    }

    /**
     * One provider serves all branches, so it must yield the type that matches the index stored
     * here.
     */
    public CoreServiceProvider(Provider provider, int index) {
        this.index = index;
        this.provider = provider;
    }
}
