package api;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;

import com.google.android.gms.common.internal.ClientSettings;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.IAccountAccessor;
import androidx.annotation.VisibleForTesting;

import java.util.Set;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Describes an API by its name and the builder used to create its clients.
 */
public final class Api<O extends Api.Options> {

    public final String name;
    /**
     * The wildcard hides the client type; the constructor makes the builder and the key agree on
     * it.
     */
    public final ClientBuilder<?, O> clientBuilder;

    /**
     * The key only ties C to the builder at compile time; only the name and the builder are
     * stored.
     */
    public <C extends Api.Client> Api(String name, ClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
    }

    /**
     * Base interface for all optional API parameters.
     */
    public interface Options {
        /**
         * Options that carry a {@link GoogleSignInAccount}.
         */
        interface HasGoogleSignInAccount extends Options {
            GoogleSignInAccount getGoogleSignInAccount();
        }

        /**
         * Options that carry an {@link Account}.
         */
        interface HasAccount extends Options {
            Account getAccount();
        }

        /** Shared instance used when no options are given. */
        NoOptions NONE = new NoOptions(0);

        /** Options without any parameters. */
        final class NoOptions implements Options {
            public NoOptions() {}

            /**
             * The int has no effect; both constructors build the same empty options.
             */
            public NoOptions(int ignored) {}
        }
    }

    /**
     * A client for a particular API.
     */
    public interface Client {
        Set<Scope> getScopes();

        void setPackageName(String packageName);

        void connect(BaseGmsClient.ConnectionProgressReportCallbacks callback);

        String getStartServiceAction();

        void connectAccount(IAccountAccessor accountAccessor, Set<Scope> scopes);

        void setCallbacks(BaseGmsClient.SignOutCallbacks callback);

        int getMinApkVersion();

        boolean isConnected();

        boolean isConnecting();

        boolean requiresAccount();

        boolean requiresGooglePlayServices();

        Feature[] getRequiredFeatures();

        String getEndpointPackageName();
    }

    /** Base builder class for clients. */
    @VisibleForTesting
    public static abstract class ClientBuilderBase<T, O> {}

    /**
     * Creates the {@link Client} instances of an {@link Api}.
     */
    @VisibleForTesting
    public static abstract class ClientBuilder<T extends Client, O> extends ClientBuilderBase<T, O> {
        /**
         * Delegates to {@link #buildClient}.
         */
        @Deprecated
        public Client createClient(
                Context context,
                Looper looper,
                ClientSettings clientSettings,
                Options options,
                GoogleApiClient.ConnectionCallbacks callback,
                GoogleApiClient.OnConnectionFailedListener failedListener) {
            // This compiles only because ClientCallbacks is a ConnectedCallbacks and
            // OnConnectionFailedListener is a FailedCallbacks, so both listeners pass through
            // unchanged.
            return buildClient(context, looper, clientSettings, options, callback, failedListener);
        }

        /** Builders that create clients override this; the default throws. */
        public Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Options options, ConnectionCallbacks callback, OnConnectionFailedListener failedCallbacks)    {
            // Both createClient and direct calls end here, so a builder that does not override
            // this fails on either path.
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    /**
     * Client key, the identifier of a {@link Client} type.
     *
     * @param <C> the type of client used by the API.
     */
    @VisibleForTesting
    public static final class ClientKey<C extends Client> extends ClientKeyBase<C> {}

    /** Base client key. */
    public static class ClientKeyBase<C> {}
}
