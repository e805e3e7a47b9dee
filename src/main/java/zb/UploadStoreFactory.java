package zb;

import providers.ProviderContract;
import transmitter.MessageTransmitter;

/**
 * Builds the message transmitter.
 */
public final class UploadStoreFactory implements ProviderContract {
    @Override
    public Object get() {
        // Each call makes a new transmitter.
        return new MessageTransmitter();
    }

    public static final class Holder {
        /**
         * Created on first use of Holder, then shared by every caller.
         */
        public static final UploadStoreFactory INSTANCE = new UploadStoreFactory();
    }
}
