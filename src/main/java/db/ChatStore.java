package db;

import com.squareup.moshi.Moshi;
import javax.inject.Provider;
import providers.ProviderContract;
import scheduling.Schedulers;
import storage.AppStorage;
import transmitter.MessageTransmitter;

/**
 * Builds the chat state.
 */
public final class ChatStore implements ProviderContract {
    public final Provider schedulers;
    public final Provider account;
    public final Provider transmitter;
    public final Provider serializer;

    public ChatStore(Provider schedulers, Provider account, Provider transmitter, Provider serializer) {
        this.schedulers = schedulers;
        this.account = account;
        this.transmitter = transmitter;
        this.serializer = serializer;
    }

    @Override
    public Object get() {
        // Each call builds a new Database from the providers' current values. A provider of
        // another type throws ClassCastException here.
        return new Database((Schedulers) schedulers.get(), (AppStorage) account.get(),
                (MessageTransmitter) transmitter.get(), (Moshi) serializer.get());
    }
}
