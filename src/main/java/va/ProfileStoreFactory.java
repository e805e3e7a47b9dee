package va;

import chatstate.ChatStateRepository;
import ec.WidgetItem;
import javax.inject.Provider;
import providers.ProviderContract;
import scheduling.Schedulers;
import storage.AppStorage;

/**
 * Kind 0 builds the chat state repository; the other kinds build the item of the two values
 * provided (the stored settings with the transmitter; the widget's agents with their media, or
 * the settings with the chat state).
 */
public final class ProfileStoreFactory implements ProviderContract {
    public final Provider first;
    public final Provider second;
    public final int kind;

    public ProfileStoreFactory(Provider first, Provider second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Only kind 0 is special; every other kind builds a WidgetItem from the two provided
        // values without casting them.
        switch (kind) {
            case 0:
                // first must give AppStorage and second Schedulers, or the casts throw.
                return new ChatStateRepository((AppStorage) first.get(), (Schedulers) second.get());
            default:
                return new WidgetItem(first.get(), second.get());
        }
    }
}
