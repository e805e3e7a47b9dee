/*
 * Provider that builds a new DefaultConnectionController on each get call; Holder.INSTANCE is a
 * shared factory.
 */
package app.connection;

import providers.ProviderContract;

public final class ConnectionControllerFactory implements ProviderContract {
    @Override
    public final Object get() {
        return new DefaultConnectionController();
    }

    public static final class Holder {
        public static final ConnectionControllerFactory INSTANCE = new ConnectionControllerFactory();
    }
}
