package ia;

import android.content.Context;
import app.chat.history.HistoryStore;
import app.config.ConfigModule;
import app.logs.LogSink;
import javax.inject.Provider;
import jivo.network.UrlRewriteInterceptor;
import jivo.network.UserAgentInterceptor;
import okhttp3.OkHttpClient;
import providers.ProviderContract;
import scheduling.Schedulers;
import storage.AppStorage;

/**
 * With the network module, builds the SDK's HTTP client: its User-Agent, and each request sent to
 * the host its "url" header names. Otherwise builds the chat loader over the chat API.
 */
public final class ChatFactory implements ProviderContract {
    public final ConfigModule module;
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;

    /**
     * Needs a non-null module; with null, get takes the loader branch and fails on the missing
     * fourth provider.
     */
    public ChatFactory(ConfigModule module, Provider settings, Provider account, Provider logSink) {
        this.module = module;
        this.first = settings;
        this.second = account;
        this.third = logSink;
        this.fourth = null;
    }

    /**
     * Leaves the module null, which makes get build the chat loader.
     */
    public ChatFactory(Provider schedulers, Provider chatApi, Provider account, Provider messageStore) {
        this.module = null;
        this.first = schedulers;
        this.second = chatApi;
        this.third = account;
        this.fourth = messageStore;
    }

    @Override
    public Object get() {
        // The module, not the constructor's argument count, decides the branch.
        if (module != null) {
            // Interceptors run in the order added: the User-Agent one sees each request before the
            // address rewrite.
            return new OkHttpClient.Builder()
                    .addInterceptor(new UserAgentInterceptor((Context) first.get()))
                    .addInterceptor(new UrlRewriteInterceptor((AppStorage) second.get(), (LogSink) third.get()))
                    .build();
        }
        // The chat API stays untyped; only the other three are cast.
        return new ChatLoader((Schedulers) first.get(), second.get(), (AppStorage) third.get(),
                (HistoryStore) fourth.get());
    }

    /**
     * The chat's history as the chat API and the stored settings give it.
     */
    public static final class ChatLoader {
        public final Schedulers schedulers;
        public final Object chatApi;
        public final AppStorage storage;
        public final HistoryStore history;

        public ChatLoader(Schedulers schedulers, Object chatApi, AppStorage storage, HistoryStore history) {
            this.schedulers = schedulers;
            this.chatApi = chatApi;
            this.storage = storage;
            this.history = history;
        }
    }
}
