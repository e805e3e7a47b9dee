/*
 * Builds the SDK's object graph by hand. The AppComponent constructor creates a long chain of
 * providers and factories from four modules and an AppContext, in a fixed order, and each later
 * step takes earlier ones as constructor arguments. ChatScope and WidgetScope read those public
 * fields from a finished AppComponent and build their own graphs on top of them. ChatScope maps
 * atom and MIME keys to handler factories, and maps seven socket state classes to state handlers.
 * WidgetScope gathers fourteen widget factories into a set and builds a chat widget factory from
 * seventeen parent providers.
 */
package app.di;

import retrofit2.Retrofit;

import com.fensanix.sdk.db.SdkDb;
import com.fensanix.sdk.socket.JivoWebSocketService;

import db.ChatStore;

import eb.NotificationFactory;

import app.typing.ModuleProvider;

import hb.RouterFactory;

import ia.AppModule;
import ia.ChatFactory;
import ia.CommandFactory;
import ia.IdProvider;
import ia.SchedulersModule;
import ia.SdkLogger;

import storage.AppStorage;

import java.util.List;

import kc.Dispatcher;

import com.squareup.moshi.Moshi;

import app.logs.LogRepository;
import app.logs.LogSink;

import app.config.ConfigModule;
import java.util.ArrayList;

import pi.AppContext;

import tb.ImageBinder;
import tb.MimeAtom;
import app.chat.factory.ChatSessionFactory;

import ua.ServiceFactory;

import xb.SessionBinder;

import okhttp3.OkHttpClient;

import agents.ViewModelFactory;
import app.chat.factory.DataFactory;
import app.chat.factory.RepositoryFactory;
import app.chat.factory.SocketServiceFactory;
import app.chat.history.HistoryFactory;
import app.connection.ConnectionControllerFactory;
import app.logs.CoreServiceProvider;
import app.logs.LogServiceFactory;
import app.retry.backoff.BackoffProvider;
import javax.inject.Provider;
import providers.LazyMapProvider;
import providers.MapProvider;
import providers.ScopedProvider;
import providers.SetProvider;
import providers.ValueMapProvider;
import socket.FactoryProvider;

// Dependency graph of the SDK; ChatScope and WidgetScope are its child graphs.
public final class AppComponent implements AppComponentApi {
    public final AppComponent self = this;
    public final AppContext context;
    /**
     * Each Provider field is assigned once in the constructor and read by later steps and by both
     * scopes. Go by the generic argument rather than the field name: settingsProvider supplies
     * client.SocketClient and accountProvider supplies AppStorage.
     */
    public Provider<client.SocketClient> settingsProvider;
    public Provider<AppStorage> accountProvider;
    public Provider<scheduling.Schedulers> schedulersProvider;
    public Provider<LogRepository> logRepositoryProvider;
    public Provider<LogSink> logSinkProvider;
    public Provider<OkHttpClient> httpClientProvider;
    public Provider<Moshi> serializerProvider;
    public Provider<Retrofit> apiClientProvider;
    public Provider<da.SdkApi> sdkApiProvider;
    public Provider<da.SettingsApi> settingsApiProvider;
    public Provider<profile.ProfileRepository> sessionStoreProvider;
    /**
     * Unlike the Provider fields, socketFactory, dispatcher, sessionBinder, commandDispatcher,
     * chatFactory, serviceFactory and commandFactory hold a factory object directly, without
     * ScopedProvider.of around it.
     */
    public xb.SocketFactory socketFactory;
    public Dispatcher dispatcher;
    public Provider<da.ChatApi> chatApiProvider;
    public Provider<app.chat.history.HistoryStore> messageStoreProvider;
    public Provider<SdkDb> sdkDbProvider;
    public Provider<agent.AgentRepository> databaseRepositoryProvider;
    public Provider<chatstate.ChatStateRepository> profileStoreProvider;
    public Provider<pagination.PaginationController> stateRepositoryProvider;
    public Provider<eb.NotificationStore> notificationStoreProvider;
    public Provider<app.typing.TypingRepository> typingRepositoryProvider;
    public Provider<da.FileApi> fileApiProvider;
    public Provider<hb.RouterStore> routerStoreProvider;
    public Provider<bb.Cache> contactRepositoryProvider;
    public Provider<transmitter.MessageTransmitter> uploadStoreProvider;
    public SessionBinder sessionBinder;
    public Provider<contactform.ContactFormRepository> uploadRepositoryProvider;
    public Provider<db.Database> chatStateProvider;
    public kc.CommandDispatcher commandDispatcher;
    public ChatFactory chatFactory;
    public ServiceFactory serviceFactory;
    public CommandFactory commandFactory;
    public Provider<parsing.Parser> chatRepositoryProvider;
    public Provider<app.connection.ConnectionController> connectionStateProvider;
    public Provider<media.MediaRepository> ratingRepositoryProvider;
    public Provider<coil.ImageLoader> mediaLoaderProvider;

    /**
     * Fields are assigned in dependency order, and each constructor call reads fields set on
     * earlier lines. Moving a line above the one that sets a field it reads passes null instead of
     * the provider. utilModule is used only for the SdkDb binding, and context is stored and also
     * handed to commandFactory.
     */
    public AppComponent(AppModule appModule, ag.BindingAdapters bindingAdapters, ConfigModule configModule,
            a2.UtilModule utilModule, AppContext context) {
        this.context = context;
        // Several classes below are built more than once with different trailing numbers and
        // argument lists, such as FactoryProvider, ServiceFactory and CoreServiceProvider. Keep
        // each number paired with its arguments when moving or copying a line.
        settingsProvider = ScopedProvider.of(new FactoryProvider(3, appModule));
        // accountProvider is widely shared: the session store, socket factory, dispatcher,
        // history, router, upload and chat state bindings here take it, and so do both scopes.
        accountProvider = ScopedProvider.of(new ModuleProvider(3, appModule));
        // schedulersProvider is set before every binding that takes it, starting with the log
        // repository on the next line.
        schedulersProvider = ScopedProvider.of(new SchedulersModule(0, appModule));
        logRepositoryProvider = ScopedProvider.of(new LogServiceFactory(0, schedulersProvider));
        // The log chain runs from schedulers to logRepositoryProvider, then to this unscoped
        // CoreServiceProvider wrapper, and then to logSinkProvider, which the HTTP client binding
        // needs next.
        CoreServiceProvider logBinding = new CoreServiceProvider(logRepositoryProvider, 0);
        logSinkProvider = ScopedProvider.of(new ia.StorageFactory(appModule, logBinding, 1));
        // The HTTP client needs the SocketClient, AppStorage and LogSink providers, so those three
        // must stay above it; apiClientProvider below depends on it.
        httpClientProvider = ScopedProvider.of(new ChatFactory(configModule, settingsProvider, accountProvider, logSinkProvider));
        // The Moshi provider comes from bindingAdapters. It feeds the converter factory and logger
        // here, later the contact, session binder, upload repository and chat state bindings, and
        // ChatScope's atom processor.
        serializerProvider = ScopedProvider.of(new IdProvider(0, bindingAdapters));
        // converterFactory, sdkLogger and adapterFactory are locals that are not kept on the
        // component; they exist only to be passed into apiClientProvider. sdkLogger must be built
        // before adapterFactory because it is one of its arguments.
        ia.ApiConverterFactory converterFactory = new ia.ApiConverterFactory(configModule, serializerProvider);
        SdkLogger sdkLogger = new SdkLogger(configModule, serializerProvider);
        ia.ApiAdapterFactory adapterFactory = new ia.ApiAdapterFactory(configModule, schedulersProvider, sdkLogger);
        apiClientProvider = ScopedProvider.of(
                new ia.ApiClientFactory(configModule, httpClientProvider, converterFactory, adapterFactory));
        // sdkApiProvider, settingsApiProvider, chatApiProvider and fileApiProvider are each built
        // from configModule plus this same apiClientProvider, so all four API bindings share one
        // Retrofit provider.
        sdkApiProvider = ScopedProvider.of(new ia.ApiBindingFactory(configModule, apiClientProvider, 0));
        settingsApiProvider = ScopedProvider.of(new CommandFactory(configModule, apiClientProvider, 0));
        // The ProfileRepository binding needs schedulers and account. The socket factory,
        // dispatcher, history store, notification store and ChatScope's content atoms all take it,
        // so it must stay above them.
        sessionStoreProvider = ScopedProvider.of(new cb.SessionStoreFactory(schedulersProvider, accountProvider, 0));
        // socketFactory and dispatcher take the same four providers in the same order. ChatScope
        // later reads socketFactory for the me.id atom and the connected-state handler.
        socketFactory = new xb.SocketFactory(schedulersProvider, accountProvider, settingsApiProvider,
                sessionStoreProvider, 1);
        dispatcher = new Dispatcher(schedulersProvider, accountProvider, settingsApiProvider, sessionStoreProvider);
        // This is the same class as sessionStoreProvider, but through its two-argument form taking
        // configModule and the Retrofit provider, which yields the ChatApi binding.
        chatApiProvider = ScopedProvider.of(new cb.SessionStoreFactory(configModule, apiClientProvider));
        // With trailing 0 and the session store, HistoryFactory yields the HistoryStore. With
        // trailing 1 and the serializer further down, it yields the bb.Cache binding instead.
        messageStoreProvider = ScopedProvider.of(
                new HistoryFactory(schedulersProvider, accountProvider, sessionStoreProvider, 0));
        // Neither scope reads sdkDbProvider directly; both reach it only through
        // databaseRepositoryProvider on the next line, which wraps it with schedulers.
        sdkDbProvider = ScopedProvider.of(new ia.StorageFactory(utilModule, settingsProvider, 0));
        databaseRepositoryProvider = ScopedProvider.of(new ServiceFactory(schedulersProvider, sdkDbProvider, 0));
        profileStoreProvider = ScopedProvider.of(new va.ProfileStoreFactory(accountProvider, schedulersProvider, 0));
        stateRepositoryProvider = ScopedProvider.of(new CoreServiceProvider(schedulersProvider, 1));
        // The notification store needs both the session store and the message store, so it must
        // stay below both.
        notificationStoreProvider = ScopedProvider.of(
                new NotificationFactory(schedulersProvider, sessionStoreProvider, messageStoreProvider));
        typingRepositoryProvider = ScopedProvider.of(new ModuleProvider(0, schedulersProvider));
        fileApiProvider = ScopedProvider.of(new ia.ApiServiceFactory(configModule, apiClientProvider, 0));
        // The router store needs fileApiProvider, which is set just above, as well as the
        // SocketClient, scheduler and account providers.
        routerStoreProvider = ScopedProvider.of(
                new RouterFactory(settingsProvider, schedulersProvider, fileApiProvider, accountProvider, 0));
        contactRepositoryProvider = ScopedProvider.of(
                new HistoryFactory(schedulersProvider, accountProvider, serializerProvider, 1));
        // The upload store factory is read from a static Holder, not created here; pairing it with
        // appModule gives the MessageTransmitter provider.
        zb.UploadStoreFactory uploadStoreFactory = zb.UploadStoreFactory.Holder.INSTANCE;
        uploadStoreProvider = ScopedProvider.of(new ia.ApiBindingFactory(appModule, uploadStoreFactory, 1));
        // sessionBinder needs uploadStoreProvider and serializerProvider, and is itself an
        // argument to uploadRepositoryProvider, so these three steps must keep this order.
        sessionBinder = new SessionBinder(accountProvider, uploadStoreProvider, serializerProvider, 1);
        uploadRepositoryProvider = ScopedProvider.of(new xa.UploadRepositoryFactory(schedulersProvider, accountProvider,
                serializerProvider, sessionBinder));
        chatStateProvider = ScopedProvider.of(
                new ChatStore(schedulersProvider, accountProvider, uploadStoreProvider, serializerProvider));
        // commandDispatcher takes thirteen providers, every one assigned above, the last being
        // chatStateProvider. ChatScope's kc.AtomDispatcher takes twelve of the same ones, all
        // except profileStoreProvider.
        commandDispatcher = new kc.CommandDispatcher(accountProvider, databaseRepositoryProvider,
                profileStoreProvider, messageStoreProvider, stateRepositoryProvider, sessionStoreProvider,
                notificationStoreProvider, typingRepositoryProvider, routerStoreProvider, contactRepositoryProvider,
                uploadRepositoryProvider, chatStateProvider, logRepositoryProvider);
        // This plain ChatFactory instance is built from the scheduler, ChatApi, AppStorage and
        // HistoryStore providers. Only the constructor arguments distinguish it from the HTTP
        // client factory above.
        chatFactory = new ChatFactory(schedulersProvider, chatApiProvider, accountProvider, messageStoreProvider);
        // serviceFactory must be assigned before it is registered as the value for "JV_MESSAGE"
        // below.
        serviceFactory = new ServiceFactory(settingsProvider, schedulersProvider, 2);
        // Static read of the map factory; the value itself is not used.
        int mapFactoryState = ValueMapProvider.unused;
        // Builds a one-entry map, whose capacity of 1 matches its single call, that routes
        // "JV_MESSAGE" to serviceFactory. commandFactory receives this map together with the app
        // context, and ChatScope later hands that commandFactory to all ten MIME-keyed atoms.
        MapProvider.MapBuilder messageHandlerBuilder = new ValueMapProvider.ValueMapBuilder<>(1);
        messageHandlerBuilder.a("JV_MESSAGE", serviceFactory);
        ValueMapProvider messageHandlers = new ValueMapProvider<>(messageHandlerBuilder.providers);
        commandFactory = new CommandFactory(context, messageHandlers, 1);
        // The Parser binding comes from LogServiceFactory with trailing 1; ChatScope wraps it
        // again with bindingAdapters into atomReaderProvider.
        chatRepositoryProvider = ScopedProvider.of(new LogServiceFactory(1, schedulersProvider));
        // The ConnectionController binding wraps a static Holder instance. Five of ChatScope's
        // seven state handlers read it, all but idle and stopped, and so does WidgetScope's chat
        // widget factory.
        connectionStateProvider = ScopedProvider.of(ConnectionControllerFactory.Holder.INSTANCE);
        // The MediaRepository binding needs fileApiProvider and schedulers. Four of WidgetScope's
        // inner factories take it: the two ViewModelFactory forms, the profile factory and the
        // service factory.
        ratingRepositoryProvider = ScopedProvider.of(new ServiceFactory(fileApiProvider, schedulersProvider, 1));
        // The coil ImageLoader binding comes from appModule. Only WidgetScope's mediaBinder reads
        // it.
        mediaLoaderProvider = ScopedProvider.of(new IdProvider(1, appModule));
    }

    /**
     * ChatScope is a chat graph layered on a finished AppComponent, which it keeps in parent. It
     * builds atomMap from 22 atom and MIME keys to handler factories and feeds it to the atom
     * processor. It also builds a map from seven socket state classes to handler factories and
     * feeds that to the StateRegistry binding.
     */
    public static final class ChatScope {
        public final AppComponent parent;
        /**
         * environmentFactory is built from the account provider but is placed in neither map.
         */
        public FactoryProvider environmentFactory;
        /**
         * The fields from meIdAtom through chatRateAtom are the 22 values of atomMap. The state
         * handler fields, which socketHandler and reconnectorProvider feed, are the values of the
         * state map.
         */
        public SocketServiceFactory meIdAtom;
        public DataFactory meUrlPathAtom;
        public tb.AtomUser statusUrlPathAtom;
        public RepositoryFactory meHistoryAtom;
        public tb.AtomUser userAtom;
        public LogServiceFactory userNameAtom;
        public CoreServiceProvider userTitleAtom;
        public DataFactory userPhotoAtom;
        public FactoryProvider userTypingAtom;
        public CommandFactory messageIdAtom;
        public CoreServiceProvider messageAckAtom;
        public ChatSessionFactory plainTextAtom;
        public ChatSessionFactory imageWildcardAtom;
        public ImageBinder jpegAtom;
        public ChatSessionFactory pngAtom;
        public MimeAtom gifAtom;
        public ChatSessionFactory videoWildcardAtom;
        public ImageBinder mp4Atom;
        public ChatSessionFactory audioAtom;
        public tb.ApplicationAtom applicationWildcardAtom;
        public ChatSessionFactory zipAtom;
        public ModuleProvider chatRateAtom;
        public ValueMapProvider atomMap;
        public Provider<parsing.Parser> atomReaderProvider;
        public Provider<sb.AtomProcessor> atomProcessorProvider;
        public Provider<app.chat.session.StateProvider> socketConnectionProvider;
        public Provider<JivoWebSocketService> socketServiceProvider;
        public kc.ConnectionStarterFactory socketHandler;
        public SessionBinder idleStateHandler;
        public RouterFactory connectingStateHandler;
        public Provider<app.retry.backoff.DelaySource> reconnectorProvider;
        public ImageBinder connectedStateHandler;
        public SocketServiceFactory disconnectedStateHandler;
        public xb.SocketFactory reconnectingStateHandler;
        public ka.WidgetBinderFactory stoppedStateHandler;
        public xb.ErrorStateFactory errorStateHandler;
        public Provider<app.chat.session.StateRegistry> socketMessageHandlerProvider;

        /**
         * The constructor runs in three stages that must keep their order. First come the aliases
         * and atom factories; then atomMap and the processor that reads it; then the socket
         * providers, the state handlers and the state map. serviceModule is read only for the two
         * socket providers, configModule only for the final binding, and bindingAdapters for the
         * atom reader, serializer handler and processor.
         */
        public ChatScope(AppComponent appComponent, s2.ServiceModule serviceModule, ConfigModule configModule,
                ag.BindingAdapters bindingAdapters) {
            parent = appComponent;
            // The locals hold the same Provider objects as the parent's fields; they only shorten
            // the argument lists below.
            Provider<AppStorage> account = appComponent.accountProvider;
            environmentFactory = new FactoryProvider(0, account);
            Provider<agent.AgentRepository> databaseRepository = appComponent.databaseRepositoryProvider;
            Provider<app.chat.history.HistoryStore> messageStore = appComponent.messageStoreProvider;
            Provider<pagination.PaginationController> stateRepository = appComponent.stateRepositoryProvider;
            Provider<profile.ProfileRepository> sessionStore = appComponent.sessionStoreProvider;
            Provider<eb.NotificationStore> notificationStore = appComponent.notificationStoreProvider;
            Provider<app.typing.TypingRepository> typingRepository = appComponent.typingRepositoryProvider;
            Provider<hb.RouterStore> routerStore = appComponent.routerStoreProvider;
            Provider<bb.Cache> contactRepository = appComponent.contactRepositoryProvider;
            Provider<contactform.ContactFormRepository> uploadRepository = appComponent.uploadRepositoryProvider;
            Provider<db.Database> chatState = appComponent.chatStateProvider;
            Provider<LogRepository> logRepository = appComponent.logRepositoryProvider;
            // atomDispatcher is a local whose only use is as an argument to meIdAtom.
            kc.AtomDispatcher atomDispatcher = new kc.AtomDispatcher(account, databaseRepository, messageStore,
                    stateRepository, sessionStore, notificationStore, typingRepository, routerStore,
                    contactRepository, uploadRepository, chatState, logRepository);
            // meIdAtom combines the session store, the parent's plain socketFactory, schedulers,
            // account and atomDispatcher. Trailing 0 selects this SocketServiceFactory form, while
            // disconnectedStateHandler below uses 1.
            meIdAtom = new SocketServiceFactory(sessionStore, appComponent.socketFactory, appComponent.schedulersProvider,
                    account, atomDispatcher, 0);
            meUrlPathAtom = new DataFactory(account, 0);
            // statusUrlPathAtom and userAtom are both tb.AtomUser: trailing 1 with the account
            // provider here, and trailing 0 with the agent repository for userAtom.
            statusUrlPathAtom = new tb.AtomUser(account, 1);
            Provider<transmitter.MessageTransmitter> uploadStore = appComponent.uploadStoreProvider;
            meHistoryAtom = new RepositoryFactory(messageStore, stateRepository, uploadStore, 0);
            userAtom = new tb.AtomUser(databaseRepository, 0);
            // The user.name, user.title and user.photo atoms all read the agent repository,
            // through LogServiceFactory 2, CoreServiceProvider 3 and DataFactory 1 respectively.
            userNameAtom = new LogServiceFactory(2, databaseRepository);
            userTitleAtom = new CoreServiceProvider(databaseRepository, 3);
            userPhotoAtom = new DataFactory(databaseRepository, 1);
            userTypingAtom = new FactoryProvider(1, typingRepository);
            // message.id pairs the history store with the notification store, while message.ack
            // takes only the history store.
            messageIdAtom = new CommandFactory(messageStore, notificationStore);
            messageAckAtom = new CoreServiceProvider(messageStore, 2);
            Provider<chatstate.ChatStateRepository> profileStore = appComponent.profileStoreProvider;
            CommandFactory commandFactory = appComponent.commandFactory;
            plainTextAtom = new ChatSessionFactory(profileStore, sessionStore, messageStore, stateRepository, typingRepository,
                    uploadStore, commandFactory, databaseRepository, account, 1);
            imageWildcardAtom = new ChatSessionFactory(profileStore, sessionStore, messageStore, stateRepository,
                    typingRepository, uploadStore, commandFactory, databaseRepository, account, 1);
            jpegAtom = new ImageBinder(profileStore, sessionStore, messageStore, stateRepository, typingRepository,
                    uploadStore, commandFactory, databaseRepository, account, 0);
            pngAtom = new ChatSessionFactory(profileStore, sessionStore, messageStore, stateRepository, typingRepository,
                    uploadStore, commandFactory, databaseRepository, account, 0);
            gifAtom = new MimeAtom(profileStore, sessionStore, messageStore, stateRepository, typingRepository,
                    uploadStore, commandFactory, databaseRepository, account);
            videoWildcardAtom = new ChatSessionFactory(profileStore, sessionStore, messageStore, stateRepository,
                    typingRepository, uploadStore, commandFactory, databaseRepository, account, 1);
            mp4Atom = new ImageBinder(profileStore, sessionStore, messageStore, stateRepository, typingRepository,
                    uploadStore, commandFactory, databaseRepository, account, 1);
            audioAtom = new ChatSessionFactory(profileStore, sessionStore, messageStore, stateRepository, typingRepository,
                    uploadStore, commandFactory, databaseRepository, account, 0);
            applicationWildcardAtom = new tb.ApplicationAtom(profileStore, sessionStore, messageStore,
                    stateRepository, typingRepository, uploadStore, commandFactory, databaseRepository, account);
            zipAtom = new ChatSessionFactory(profileStore, sessionStore, messageStore, stateRepository, typingRepository,
                    uploadStore, commandFactory, databaseRepository, account, 0);
            // chatRateAtom wraps the parent's db.Database provider with ModuleProvider 1.
            chatRateAtom = new ModuleProvider(1, chatState);
            // Static read of the map factory; the value itself is not used.
            int mapFactoryState = ValueMapProvider.unused;
            MapProvider.MapBuilder atomBuilder = new ValueMapProvider.ValueMapBuilder<>(22);
            atomBuilder.a("atom/me.id", meIdAtom);
            atomBuilder.a("atom/me.url.path", meUrlPathAtom);
            atomBuilder.a("status/me.url.path", statusUrlPathAtom);
            atomBuilder.a("atom/me.history", meHistoryAtom);
            atomBuilder.a("atom/user", userAtom);
            atomBuilder.a("atom/user.name", userNameAtom);
            atomBuilder.a("atom/user.title", userTitleAtom);
            atomBuilder.a("atom/user.photo", userPhotoAtom);
            atomBuilder.a("atom/user.typing", userTypingAtom);
            atomBuilder.a("atom/message.id", messageIdAtom);
            atomBuilder.a("atom/message.ack", messageAckAtom);
            atomBuilder.a("text/plain", plainTextAtom);
            atomBuilder.a("image/*", imageWildcardAtom);
            atomBuilder.a("image/jpeg", jpegAtom);
            atomBuilder.a("image/png", pngAtom);
            atomBuilder.a("image/gif", gifAtom);
            atomBuilder.a("video/*", videoWildcardAtom);
            atomBuilder.a("video/mp4", mp4Atom);
            atomBuilder.a("audio/mpeg", audioAtom);
            atomBuilder.a("application/*", applicationWildcardAtom);
            atomBuilder.a("application/zip", zipAtom);
            atomBuilder.a("atom/chat.rate", chatRateAtom);
            // atomMap is read only by atomProcessorProvider below, so all 22 entries must be added
            // before this line.
            atomMap = new ValueMapProvider<>(atomBuilder.providers);
            // atomReaderProvider wraps the parent's Parser binding with bindingAdapters through
            // ApiServiceFactory with trailing 1.
            atomReaderProvider = ScopedProvider.of(
                    new ia.ApiServiceFactory(bindingAdapters, appComponent.chatRepositoryProvider, 1));
            Provider<Moshi> serializer = appComponent.serializerProvider;
            // serializerHandler is a local built from bindingAdapters and Moshi with trailing 2;
            // its only use is inside the atom processor.
            ka.WidgetHandlerFactory serializerHandler = new ka.WidgetHandlerFactory(bindingAdapters, serializer, 2);
            atomProcessorProvider = ScopedProvider.of(new ja.AtomProcessorFactory(bindingAdapters, atomMap,
                    atomReaderProvider, serializer, serializerHandler));
            // All seven state handlers take these two providers as their first two arguments, so
            // both must exist before any handler is built.
            socketConnectionProvider = ScopedProvider.of(new SchedulersModule(1, serviceModule));
            socketServiceProvider = ScopedProvider.of(new IdProvider(2, serviceModule));
            // socketHandler needs socketServiceProvider plus the parent's scheduler, account,
            // ChatApi, router, chat state and log sink bindings. The idle, connecting and error
            // handlers share it.
            socketHandler = new kc.ConnectionStarterFactory(appComponent.schedulersProvider, appComponent.accountProvider,
                    appComponent.chatApiProvider, socketServiceProvider, appComponent.routerStoreProvider,
                    appComponent.chatStateProvider, appComponent.logSinkProvider);
            idleStateHandler = new SessionBinder(socketConnectionProvider, socketServiceProvider, socketHandler, 0);
            connectingStateHandler = new RouterFactory(socketConnectionProvider, socketServiceProvider,
                    appComponent.connectionStateProvider, socketHandler, 1);
            // The backoff provider wraps a static Holder instance and is shared by the connected,
            // reconnecting and error handlers.
            reconnectorProvider = ScopedProvider.of(BackoffProvider.Holder.INSTANCE);
            // uploadProfileFactory is a local used only by connectedStateHandler, which takes the
            // most inputs of any state handler: nine providers and factories plus trailing 2.
            va.ProfileStoreFactory uploadProfileFactory = new va.ProfileStoreFactory(appComponent.accountProvider,
                    appComponent.uploadStoreProvider, 1);
            connectedStateHandler = new ImageBinder(socketConnectionProvider, socketServiceProvider,
                    reconnectorProvider, appComponent.connectionStateProvider,
                    appComponent.databaseRepositoryProvider, appComponent.uploadRepositoryProvider,
                    appComponent.socketFactory, appComponent.sessionBinder, uploadProfileFactory, 2);
            // Besides the socket and connection-state providers, the disconnected handler takes
            // the Moshi provider and the agent repository.
            disconnectedStateHandler = new SocketServiceFactory(socketConnectionProvider, socketServiceProvider,
                    appComponent.serializerProvider, appComponent.connectionStateProvider,
                    appComponent.databaseRepositoryProvider, 1);
            reconnectingStateHandler = new xb.SocketFactory(socketConnectionProvider, socketServiceProvider,
                    reconnectorProvider, appComponent.connectionStateProvider, 0);
            // Beyond the two socket providers, the stopped handler needs only the parent's
            // SocketClient provider.
            stoppedStateHandler = new ka.WidgetBinderFactory(socketConnectionProvider, socketServiceProvider,
                    appComponent.settingsProvider);
            errorStateHandler = new xb.ErrorStateFactory(socketConnectionProvider, socketServiceProvider,
                    socketHandler, reconnectorProvider, appComponent.connectionStateProvider);
            // Handlers are keyed by the Class objects of the seven xb state types, one per class.
            // They are collected with LazyMapProvider's ProviderMapBuilder rather than the
            // ValueMapBuilder used for atomMap.
            MapProvider.MapBuilder stateBuilder = new LazyMapProvider.ProviderMapBuilder<>();
            stateBuilder.a(xb.IdleState.class, idleStateHandler);
            stateBuilder.a(xb.ConnectingState.class, connectingStateHandler);
            stateBuilder.a(xb.ConnectedState.class, connectedStateHandler);
            stateBuilder.a(xb.DisconnectedState.class, disconnectedStateHandler);
            stateBuilder.a(xb.ReconnectingState.class, reconnectingStateHandler);
            stateBuilder.a(xb.StoppedState.class, stoppedStateHandler);
            stateBuilder.a(xb.ErrorState.class, errorStateHandler);
            LazyMapProvider stateHandlers = new LazyMapProvider<>(stateBuilder.providers);
            // The state map goes with configModule into ApiBindingFactory with trailing 2 to
            // produce the StateRegistry provider.
            socketMessageHandlerProvider = ScopedProvider.of(new ia.ApiBindingFactory(configModule, stateHandlers, 2));
        }
    }

    /**
     * WidgetScope is a widget graph built from a finished AppComponent and a WidgetModule. Unlike
     * ChatScope it keeps no reference to the parent, only the fourteen factories it creates, the
     * widget factory provider and the chat widget factory.
     */
    public static final class WidgetScope {
        public LogServiceFactory widgetLogFactory;
        public ka.WidgetAdapterFactory typingAdapter;
        public ka.WidgetActionFactory environmentAction;
        public ka.WidgetAdapterFactory urlAdapter;
        public ka.WidgetHandlerFactory ratingHandler;
        public ka.WidgetEventFactory profileEvent;
        public ka.WidgetBinderFactory mediaBinder;
        public ka.WidgetActionFactory serviceAction;
        public ka.WidgetAdapterFactory ratingAdapter;
        public ia.StorageFactory formatterStorage;
        public IdProvider idProvider;
        public ka.WidgetActionFactory historyAction;
        public ka.WidgetEventFactory themeEvent;
        public ka.WidgetHandlerFactory chatStateHandler;
        public Provider<ec.WidgetFactory> widgetFactoryProvider;
        public app.ralvino.chat.ChatWidgetFactory chatWidgetFactory;

        /**
         * Twelve of the fourteen set entries pair widgetModule with an inner factory through a ka
         * factory, or through ia.StorageFactory for formatterStorage. The inner factories are
         * built from the agent repository, the media repository, the account provider or a static
         * holder instance. widgetLogFactory and idProvider take widgetModule directly.
         */
        public WidgetScope(AppComponent appComponent, f1.WidgetModule widgetModule) {
            widgetLogFactory = new LogServiceFactory(4, widgetModule);
            Provider<agent.AgentRepository> databaseRepository = appComponent.databaseRepositoryProvider;
            // The typing, environment and URL inner factories are ModuleProvider, FactoryProvider
            // and DataFactory, each with trailing 2 over the agent repository. The same classes
            // appear in ChatScope with other numbers.
            ModuleProvider typingFactory = new ModuleProvider(2, databaseRepository);
            typingAdapter = new ka.WidgetAdapterFactory(widgetModule, typingFactory, 2);
            FactoryProvider environmentFactory = new FactoryProvider(2, databaseRepository);
            environmentAction = new ka.WidgetActionFactory(widgetModule, environmentFactory, 2);
            DataFactory atomUrl = new DataFactory(databaseRepository, 2);
            urlAdapter = new ka.WidgetAdapterFactory(widgetModule, atomUrl, 1);
            Provider<media.MediaRepository> ratingRepository = appComponent.ratingRepositoryProvider;
            // ratingFactory and ratingListFactory are two ViewModelFactory forms, 1 and 0, over
            // the same two providers. A handler wraps the first and an adapter wraps the second.
            ViewModelFactory ratingFactory = new ViewModelFactory(databaseRepository, ratingRepository, 1);
            ratingHandler = new ka.WidgetHandlerFactory(widgetModule, ratingFactory, 0);
            va.ProfileStoreFactory profileFactory = new va.ProfileStoreFactory(databaseRepository, ratingRepository, 2);
            profileEvent = new ka.WidgetEventFactory(widgetModule, profileFactory, 0);
            LogServiceFactory logFactory = new LogServiceFactory(3, databaseRepository);
            Provider<coil.ImageLoader> mediaLoader = appComponent.mediaLoaderProvider;
            mediaBinder = new ka.WidgetBinderFactory(widgetModule, logFactory, mediaLoader);
            ia.ApiServiceFactory serviceFactory = new ia.ApiServiceFactory(databaseRepository, ratingRepository);
            serviceAction = new ka.WidgetActionFactory(widgetModule, serviceFactory, 0);
            ViewModelFactory ratingListFactory = new ViewModelFactory(databaseRepository, ratingRepository, 0);
            ratingAdapter = new ka.WidgetAdapterFactory(widgetModule, ratingListFactory, 0);
            // formatterFactory and themeFactory read the same static InstanceHolder.INSTANCE, so
            // one object is wrapped twice: by ia.StorageFactory with 2 and by
            // ka.WidgetEventFactory with 1.
            holder.ViewModelFactory formatterFactory = holder.ViewModelFactory.InstanceHolder.INSTANCE;
            formatterStorage = new ia.StorageFactory(widgetModule, formatterFactory, 2);
            idProvider = new IdProvider(3, widgetModule);
            Provider<AppStorage> account = appComponent.accountProvider;
            Provider<contactform.ContactFormRepository> uploadRepository = appComponent.uploadRepositoryProvider;
            // Trailing 1 gives the RepositoryFactory form over account, upload repository and
            // agent repository. ChatScope's meHistoryAtom uses 0 over the history store,
            // pagination controller and upload store.
            RepositoryFactory historyAtom = new RepositoryFactory(account, uploadRepository, databaseRepository, 1);
            historyAction = new ka.WidgetActionFactory(widgetModule, historyAtom, 1);
            holder.ViewModelFactory themeFactory = holder.ViewModelFactory.InstanceHolder.INSTANCE;
            themeEvent = new ka.WidgetEventFactory(widgetModule, themeFactory, 1);
            Provider<db.Database> chatState = appComponent.chatStateProvider;
            // va.ProfileStoreFactory appears with trailing 0, 1, 2 and 3 across this component.
            // Here 3 pairs the account provider with the db.Database binding.
            va.ProfileStoreFactory chatStateFactory = new va.ProfileStoreFactory(account, chatState, 3);
            chatStateHandler = new ka.WidgetHandlerFactory(widgetModule, chatStateFactory, 1);
            // Static read of the set factory; the value itself is not used.
            int setFactoryState = SetProvider.unused;
            // The capacity of 14 matches the fourteen add calls. collectionProviders stays empty,
            // so the SetProvider receives only individual providers. Every factory must be created
            // before this point, because the list holds the field values.
            List individualProviders = new ArrayList<>(14);
            List collectionProviders = new ArrayList<>(0);
            individualProviders.add(widgetLogFactory);
            individualProviders.add(typingAdapter);
            individualProviders.add(environmentAction);
            individualProviders.add(urlAdapter);
            individualProviders.add(ratingHandler);
            individualProviders.add(profileEvent);
            individualProviders.add(mediaBinder);
            individualProviders.add(serviceAction);
            individualProviders.add(ratingAdapter);
            individualProviders.add(formatterStorage);
            individualProviders.add(idProvider);
            individualProviders.add(historyAction);
            individualProviders.add(themeEvent);
            individualProviders.add(chatStateHandler);
            SetProvider providerSet = new SetProvider(individualProviders, collectionProviders);
            // The set goes with widgetModule into ApiServiceFactory with trailing 2. The same
            // class is built with 1 in ChatScope and in a two-argument form for serviceAction
            // above.
            widgetFactoryProvider = ScopedProvider.of(new ia.ApiServiceFactory(widgetModule, providerSet, 2));
            // chatWidgetFactory reads seventeen providers straight from the parent's fields. All
            // of them are assigned in the AppComponent constructor, so WidgetScope must be built
            // only after that constructor returns.
            chatWidgetFactory = new app.ralvino.chat.ChatWidgetFactory(appComponent.databaseRepositoryProvider,
                    appComponent.sessionStoreProvider, appComponent.connectionStateProvider,
                    appComponent.profileStoreProvider, appComponent.messageStoreProvider,
                    appComponent.stateRepositoryProvider, appComponent.notificationStoreProvider,
                    appComponent.typingRepositoryProvider, appComponent.uploadStoreProvider,
                    appComponent.logRepositoryProvider, appComponent.routerStoreProvider,
                    appComponent.accountProvider, appComponent.settingsProvider,
                    appComponent.contactRepositoryProvider, appComponent.uploadRepositoryProvider,
                    appComponent.chatRepositoryProvider, appComponent.chatStateProvider);
        }
    }
}
