package app.di;

import bk.b0_2;

import com.fensanix.sdk.db.SdkDb;
import com.fensanix.sdk.socket.JivoWebSocketService;

import db.ChatStore;

import eb.NotificationFactory;

import app.typing.TypingRepositoryFactory;

import hb.RouterFactory;

import ia.AppModule;
import ia.ChatFactory;
import ia.CommandFactory;
import ia.IdProvider;
import ia.SchedulersModule;
import ia.SdkLogger;

import ib.AuthStore;

import java.util.List;

import kc.Dispatcher;

import md.f0_2;

import app.logs.LogRepository;
import app.logs.LogSink;

import app.config.ConfigModule;
import app.config.u0_2;

import pi.AppContext;

import tb.ImageBinder;
import tb.MimeAtom;
import tb.TextAtom;

import ua.ServiceFactory;

import xb.SessionBinder;

import yi.v_2;

// Dependency graph of the SDK; ChatScope and WidgetScope are its child graphs.
public final class AppComponent implements AppComponentApi {
    /**
     * This field holds the component's own reference, so code holding only the field can still
     * reach the graph.
     */
    public final AppComponent self = this;
    public final AppContext context;
    public lf.a_2<oa.Environment> settingsProvider;
    public lf.a_2<AuthStore> accountProvider;
    public lf.a_2<ac.Schedulers> schedulersProvider;
    public lf.a_2<LogRepository> logRepositoryProvider;
    public lf.a_2<LogSink> logSinkProvider;
    public lf.a_2<v_2> httpClientProvider;
    public lf.a_2<f0_2> serializerProvider;
    public lf.a_2<b0_2> apiClientProvider;
    public lf.a_2<da.SdkApi> sdkApiProvider;
    public lf.a_2<da.SettingsApi> settingsApiProvider;
    public lf.a_2<cb.SessionStore> sessionStoreProvider;
    public xb.SocketFactory socketFactory;
    public Dispatcher dispatcher;
    public lf.a_2<da.ChatApi> chatApiProvider;
    public lf.a_2<ya.MessageStore> messageStoreProvider;
    public lf.a_2<SdkDb> sdkDbProvider;
    public lf.a_2<ua.DatabaseRepository> databaseRepositoryProvider;
    public lf.a_2<va.ProfileStore> profileStoreProvider;
    public lf.a_2<ab.StateRepository> stateRepositoryProvider;
    public lf.a_2<eb.NotificationStore> notificationStoreProvider;
    public lf.a_2<app.typing.TypingRepository> typingRepositoryProvider;
    public lf.a_2<da.FileApi> fileApiProvider;
    public lf.a_2<hb.RouterStore> routerStoreProvider;
    public lf.a_2<bb.ContactRepository> contactRepositoryProvider;
    public lf.a_2<zb.UploadStore> uploadStoreProvider;
    public SessionBinder sessionBinder;
    public lf.a_2<xa.UploadRepository> uploadRepositoryProvider;
    public lf.a_2<db.ChatState> chatStateProvider;
    public kc.CommandDispatcher commandDispatcher;
    public ChatFactory chatFactory;
    public ServiceFactory serviceFactory;
    public CommandFactory commandFactory;
    public lf.a_2<gb.ChatRepository> chatRepositoryProvider;
    public lf.a_2<wa.ConnectionState> connectionStateProvider;
    public lf.a_2<za.RatingRepository> ratingRepositoryProvider;
    public lf.a_2<af.MediaLoader> mediaLoaderProvider;

    /**
     * Every provider field is assigned in dependency order. A field read before it is assigned
     * would pass null into a factory, so any new binding must be placed after everything it takes.
     */
    public AppComponent(AppModule appModule, ag.BindingAdapters bindingAdapters, ConfigModule configModule,
            a2.UtilModule utilModule, AppContext context) {
        this.context = context;
        // Several classes below are built more than once with different trailing numbers and
        // argument lists, such as EnvironmentFactory, ServiceFactory and LogBindingFactory. Keep
        // each number paired with its arguments when moving or copying a line.
        settingsProvider = rd.b_2.a(new rb.EnvironmentFactory(3, appModule));
        accountProvider = rd.b_2.a(new TypingRepositoryFactory(3, appModule));
        schedulersProvider = rd.b_2.a(new SchedulersModule(0, appModule));
        logRepositoryProvider = rd.b_2.a(new app.logs.LogRepositoryFactory(0, schedulersProvider));
        // This binding is left unwrapped and is used only as an input to the log sink just below.
        app.logs.LogBindingFactory logBinding = new app.logs.LogBindingFactory(logRepositoryProvider, 0);
        logSinkProvider = rd.b_2.a(new ia.StorageFactory(appModule, logBinding, 1));
        // The HTTP client needs settings, account and log sink, so those three must already be set
        // here.
        httpClientProvider = rd.b_2.a(new ChatFactory(configModule, settingsProvider, accountProvider, logSinkProvider));
        serializerProvider = rd.b_2.a(new IdProvider(0, bindingAdapters));
        ia.ApiConverterFactory converterFactory = new ia.ApiConverterFactory(configModule, serializerProvider);
        SdkLogger sdkLogger = new SdkLogger(configModule, serializerProvider);
        ia.ApiAdapterFactory adapterFactory = new ia.ApiAdapterFactory(configModule, schedulersProvider, sdkLogger);
        // The API client is assembled from the HTTP client, converter and adapter built just
        // above. The SDK, settings, chat and file APIs below all derive from it.
        apiClientProvider = rd.b_2.a(
                new ia.ApiClientFactory(configModule, httpClientProvider, converterFactory, adapterFactory));
        sdkApiProvider = rd.b_2.a(new ia.ApiBindingFactory(configModule, apiClientProvider, 0));
        settingsApiProvider = rd.b_2.a(new CommandFactory(configModule, apiClientProvider, 0));
        sessionStoreProvider = rd.b_2.a(new cb.SessionStoreFactory(schedulersProvider, accountProvider, 0));
        // The socket factory and dispatcher are stored as plain fields rather than wrapped
        // providers. ChatScope reads socketFactory directly, so it must be set before any
        // ChatScope is built.
        socketFactory = new xb.SocketFactory(schedulersProvider, accountProvider, settingsApiProvider,
                sessionStoreProvider, 1);
        dispatcher = new Dispatcher(schedulersProvider, accountProvider, settingsApiProvider, sessionStoreProvider);
        chatApiProvider = rd.b_2.a(new cb.SessionStoreFactory(configModule, apiClientProvider));
        messageStoreProvider = rd.b_2.a(
                new ya.MessageStoreFactory(schedulersProvider, accountProvider, sessionStoreProvider, 0));
        sdkDbProvider = rd.b_2.a(new ia.StorageFactory(utilModule, settingsProvider, 0));
        databaseRepositoryProvider = rd.b_2.a(new ServiceFactory(schedulersProvider, sdkDbProvider, 0));
        profileStoreProvider = rd.b_2.a(new va.ProfileStoreFactory(accountProvider, schedulersProvider, 0));
        stateRepositoryProvider = rd.b_2.a(new app.logs.LogBindingFactory(schedulersProvider, 1));
        notificationStoreProvider = rd.b_2.a(
                new NotificationFactory(schedulersProvider, sessionStoreProvider, messageStoreProvider));
        typingRepositoryProvider = rd.b_2.a(new TypingRepositoryFactory(0, schedulersProvider));
        fileApiProvider = rd.b_2.a(new ia.ApiServiceFactory(configModule, apiClientProvider, 0));
        routerStoreProvider = rd.b_2.a(
                new RouterFactory(settingsProvider, schedulersProvider, fileApiProvider, accountProvider, 0));
        contactRepositoryProvider = rd.b_2.a(
                new ya.MessageStoreFactory(schedulersProvider, accountProvider, serializerProvider, 1));
        // UploadStoreFactory is a shared holder instance, not a new object per component.
        zb.UploadStoreFactory uploadStoreFactory = zb.UploadStoreFactory.Holder.INSTANCE;
        uploadStoreProvider = rd.b_2.a(new ia.ApiBindingFactory(appModule, uploadStoreFactory, 1));
        // SessionBinder needs uploadStoreProvider, so it must follow the upload store. ChatScope
        // later takes this same sessionBinder instance.
        sessionBinder = new SessionBinder(accountProvider, uploadStoreProvider, serializerProvider, 1);
        uploadRepositoryProvider = rd.b_2.a(new xa.UploadRepositoryFactory(schedulersProvider, accountProvider,
                serializerProvider, sessionBinder));
        chatStateProvider = rd.b_2.a(
                new ChatStore(schedulersProvider, accountProvider, uploadStoreProvider, serializerProvider));
        // The command dispatcher takes thirteen providers, so it must come after all of them,
        // including chatStateProvider and logRepositoryProvider.
        commandDispatcher = new kc.CommandDispatcher(accountProvider, databaseRepositoryProvider,
                profileStoreProvider, messageStoreProvider, stateRepositoryProvider, sessionStoreProvider,
                notificationStoreProvider, typingRepositoryProvider, routerStoreProvider, contactRepositoryProvider,
                uploadRepositoryProvider, chatStateProvider, logRepositoryProvider);
        chatFactory = new ChatFactory(schedulersProvider, chatApiProvider, accountProvider, messageStoreProvider);
        // serviceFactory must exist before the message handler map is built, since it is the map's
        // only value.
        serviceFactory = new ServiceFactory(settingsProvider, schedulersProvider, 2);
        // Static read of the map factory; the value itself is not used.
        int mapFactoryState = rd.d_2.b;
        // The builder capacity is 1, matching the single "JV_MESSAGE" entry added next. Raise it
        // when adding keys.
        rd.a_2.a_3 messageHandlerBuilder = new rd.d_2.a_2<>(1);
        messageHandlerBuilder.a("JV_MESSAGE", serviceFactory);
        rd.d_2 messageHandlers = new rd.d_2<>(messageHandlerBuilder.a);
        // commandFactory wraps the handler map and is later handed to every MIME atom in
        // ChatScope, so it must be set before any ChatScope is built.
        commandFactory = new CommandFactory(context, messageHandlers, 1);
        chatRepositoryProvider = rd.b_2.a(new app.logs.LogRepositoryFactory(1, schedulersProvider));
        connectionStateProvider = rd.b_2.a(wa.ConnectionStateFactory.Holder.INSTANCE);
        ratingRepositoryProvider = rd.b_2.a(new ServiceFactory(fileApiProvider, schedulersProvider, 1));
        mediaLoaderProvider = rd.b_2.a(new IdProvider(1, appModule));
    }

    /**
     * Child graph for one chat connection. It reads provider fields from the parent, so the parent
     * constructor must have finished before this runs.
     */
    public static final class ChatScope {
        public final AppComponent parent;
        public rb.EnvironmentFactory environmentFactory;
        public tb.MeAtom meIdAtom;
        public tb.AtomUrl meUrlPathAtom;
        public tb.AtomUser statusUrlPathAtom;
        public tb.HistoryAtom meHistoryAtom;
        public tb.AtomUser userAtom;
        public app.logs.LogRepositoryFactory userNameAtom;
        public app.logs.LogBindingFactory userTitleAtom;
        public tb.AtomUrl userPhotoAtom;
        public rb.EnvironmentFactory userTypingAtom;
        public CommandFactory messageIdAtom;
        public app.logs.LogBindingFactory messageAckAtom;
        public TextAtom plainTextAtom;
        public tb.ImageAtom imageWildcardAtom;
        public ImageBinder jpegAtom;
        public tb.MediaAtom pngAtom;
        public MimeAtom gifAtom;
        public tb.MediaAtom videoWildcardAtom;
        public ImageBinder mp4Atom;
        public tb.ImageAtom audioAtom;
        public tb.ApplicationAtom applicationWildcardAtom;
        public TextAtom zipAtom;
        public TypingRepositoryFactory chatRateAtom;
        public rd.d_2 atomMap;
        public lf.a_2<tb.AtomReader> atomReaderProvider;
        public lf.a_2<sb.AtomProcessor> atomProcessorProvider;
        public lf.a_2<wb.SocketConnection> socketConnectionProvider;
        public lf.a_2<JivoWebSocketService> socketServiceProvider;
        public kc.SocketHandler socketHandler;
        public SessionBinder idleStateHandler;
        public RouterFactory connectingStateHandler;
        public lf.a_2<yb.Reconnector> reconnectorProvider;
        public ImageBinder connectedStateHandler;
        public tb.MeAtom disconnectedStateHandler;
        public xb.SocketFactory reconnectingStateHandler;
        public ka.WidgetBinderFactory stoppedStateHandler;
        public xb.ErrorStateFactory errorStateHandler;
        public lf.a_2<wb.SocketMessageHandler> socketMessageHandlerProvider;

        public ChatScope(AppComponent appComponent, s2.ServiceModule serviceModule, ConfigModule configModule,
                ag.BindingAdapters bindingAdapters) {
            parent = appComponent;
            lf.a_2<AuthStore> account = appComponent.accountProvider;
            // Parent providers are copied into locals only to shorten the atom constructors that
            // follow. They are the same provider objects, so the two graphs share them.
            environmentFactory = new rb.EnvironmentFactory(0, account);
            lf.a_2<ua.DatabaseRepository> databaseRepository = appComponent.databaseRepositoryProvider;
            lf.a_2<ya.MessageStore> messageStore = appComponent.messageStoreProvider;
            lf.a_2<ab.StateRepository> stateRepository = appComponent.stateRepositoryProvider;
            lf.a_2<cb.SessionStore> sessionStore = appComponent.sessionStoreProvider;
            lf.a_2<eb.NotificationStore> notificationStore = appComponent.notificationStoreProvider;
            lf.a_2<app.typing.TypingRepository> typingRepository = appComponent.typingRepositoryProvider;
            lf.a_2<hb.RouterStore> routerStore = appComponent.routerStoreProvider;
            lf.a_2<bb.ContactRepository> contactRepository = appComponent.contactRepositoryProvider;
            lf.a_2<xa.UploadRepository> uploadRepository = appComponent.uploadRepositoryProvider;
            lf.a_2<db.ChatState> chatState = appComponent.chatStateProvider;
            lf.a_2<LogRepository> logRepository = appComponent.logRepositoryProvider;
            // atomDispatcher takes the same twelve providers as the parent's command dispatcher
            // except profileStore. It is used only by meIdAtom.
            kc.AtomDispatcher atomDispatcher = new kc.AtomDispatcher(account, databaseRepository, messageStore,
                    stateRepository, sessionStore, notificationStore, typingRepository, routerStore,
                    contactRepository, uploadRepository, chatState, logRepository);
            meIdAtom = new tb.MeAtom(sessionStore, appComponent.socketFactory, appComponent.schedulersProvider,
                    account, atomDispatcher, 0);
            meUrlPathAtom = new tb.AtomUrl(account, 0);
            statusUrlPathAtom = new tb.AtomUser(account, 1);
            lf.a_2<zb.UploadStore> uploadStore = appComponent.uploadStoreProvider;
            meHistoryAtom = new tb.HistoryAtom(messageStore, stateRepository, uploadStore, 0);
            userAtom = new tb.AtomUser(databaseRepository, 0);
            userNameAtom = new app.logs.LogRepositoryFactory(2, databaseRepository);
            userTitleAtom = new app.logs.LogBindingFactory(databaseRepository, 3);
            userPhotoAtom = new tb.AtomUrl(databaseRepository, 1);
            userTypingAtom = new rb.EnvironmentFactory(1, typingRepository);
            messageIdAtom = new CommandFactory(messageStore, notificationStore);
            messageAckAtom = new app.logs.LogBindingFactory(messageStore, 2);
            lf.a_2<va.ProfileStore> profileStore = appComponent.profileStoreProvider;
            CommandFactory commandFactory = appComponent.commandFactory;
            // All MIME atoms take the same nine inputs in the same order. Only the class and
            // trailing number differ, and those decide which atom handles which content type.
            plainTextAtom = new TextAtom(profileStore, sessionStore, messageStore, stateRepository, typingRepository,
                    uploadStore, commandFactory, databaseRepository, account, 1);
            imageWildcardAtom = new tb.ImageAtom(profileStore, sessionStore, messageStore, stateRepository,
                    typingRepository, uploadStore, commandFactory, databaseRepository, account, 1);
            jpegAtom = new ImageBinder(profileStore, sessionStore, messageStore, stateRepository, typingRepository,
                    uploadStore, commandFactory, databaseRepository, account, 0);
            pngAtom = new tb.MediaAtom(profileStore, sessionStore, messageStore, stateRepository, typingRepository,
                    uploadStore, commandFactory, databaseRepository, account, 0);
            gifAtom = new MimeAtom(profileStore, sessionStore, messageStore, stateRepository, typingRepository,
                    uploadStore, commandFactory, databaseRepository, account);
            videoWildcardAtom = new tb.MediaAtom(profileStore, sessionStore, messageStore, stateRepository,
                    typingRepository, uploadStore, commandFactory, databaseRepository, account, 1);
            mp4Atom = new ImageBinder(profileStore, sessionStore, messageStore, stateRepository, typingRepository,
                    uploadStore, commandFactory, databaseRepository, account, 1);
            audioAtom = new tb.ImageAtom(profileStore, sessionStore, messageStore, stateRepository, typingRepository,
                    uploadStore, commandFactory, databaseRepository, account, 0);
            applicationWildcardAtom = new tb.ApplicationAtom(profileStore, sessionStore, messageStore,
                    stateRepository, typingRepository, uploadStore, commandFactory, databaseRepository, account);
            zipAtom = new TextAtom(profileStore, sessionStore, messageStore, stateRepository, typingRepository,
                    uploadStore, commandFactory, databaseRepository, account, 0);
            chatRateAtom = new TypingRepositoryFactory(1, chatState);
            // Static read of the map factory; the value itself is not used.
            int mapFactoryState = rd.d_2.b;
            rd.a_2.a_3 atomBuilder = new rd.d_2.a_2<>(22);
            atomBuilder.a("atom/me.id", meIdAtom);
            atomBuilder.a("atom/me.url.path", meUrlPathAtom);
            // This key starts with "status/" rather than "atom/"; a lookup under
            // "atom/me.url.path" reaches a different entry.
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
            // The atom map is fixed here and passed to the atom processor. Any atom not registered
            // above cannot be looked up from it.
            atomMap = new rd.d_2<>(atomBuilder.a);
            atomReaderProvider = rd.b_2.a(
                    new ia.ApiServiceFactory(bindingAdapters, appComponent.chatRepositoryProvider, 1));
            lf.a_2<f0_2> serializer = appComponent.serializerProvider;
            ka.WidgetHandlerFactory serializerHandler = new ka.WidgetHandlerFactory(bindingAdapters, serializer, 2);
            // The processor receives the atom map, the reader and the serializer, so all three
            // must be set before this line.
            atomProcessorProvider = rd.b_2.a(new ja.AtomProcessorFactory(bindingAdapters, atomMap,
                    atomReaderProvider, serializer, serializerHandler));
            socketConnectionProvider = rd.b_2.a(new SchedulersModule(1, serviceModule));
            socketServiceProvider = rd.b_2.a(new IdProvider(2, serviceModule));
            // One socketHandler instance is shared by the idle, connecting and error state
            // handlers.
            socketHandler = new kc.SocketHandler(appComponent.schedulersProvider, appComponent.accountProvider,
                    appComponent.chatApiProvider, socketServiceProvider, appComponent.routerStoreProvider,
                    appComponent.chatStateProvider, appComponent.logSinkProvider);
            idleStateHandler = new SessionBinder(socketConnectionProvider, socketServiceProvider, socketHandler, 0);
            connectingStateHandler = new RouterFactory(socketConnectionProvider, socketServiceProvider,
                    appComponent.connectionStateProvider, socketHandler, 1);
            reconnectorProvider = rd.b_2.a(yb.ReconnectorFactory.Holder.INSTANCE);
            va.ProfileStoreFactory uploadProfileFactory = new va.ProfileStoreFactory(appComponent.accountProvider,
                    appComponent.uploadStoreProvider, 1);
            connectedStateHandler = new ImageBinder(socketConnectionProvider, socketServiceProvider,
                    reconnectorProvider, appComponent.connectionStateProvider,
                    appComponent.databaseRepositoryProvider, appComponent.uploadRepositoryProvider,
                    appComponent.socketFactory, appComponent.sessionBinder, uploadProfileFactory, 2);
            disconnectedStateHandler = new tb.MeAtom(socketServiceProvider, socketServiceProvider,
                    appComponent.serializerProvider, appComponent.connectionStateProvider,
                    appComponent.databaseRepositoryProvider, 1);
            reconnectingStateHandler = new xb.SocketFactory(socketConnectionProvider, socketServiceProvider,
                    reconnectorProvider, appComponent.connectionStateProvider, 0);
            stoppedStateHandler = new ka.WidgetBinderFactory(socketConnectionProvider, socketServiceProvider,
                    appComponent.settingsProvider);
            errorStateHandler = new xb.ErrorStateFactory(socketConnectionProvider, socketServiceProvider,
                    socketHandler, reconnectorProvider, appComponent.connectionStateProvider);
            // The state handler map is keyed by state class. Each of the seven socket states needs
            // an entry, or its handler cannot be found.
            rd.a_2.a_3 stateBuilder = new rd.e_2.a_2<>();
            stateBuilder.a(xb.IdleState.class, idleStateHandler);
            stateBuilder.a(xb.ConnectingState.class, connectingStateHandler);
            stateBuilder.a(xb.ConnectedState.class, connectedStateHandler);
            stateBuilder.a(xb.DisconnectedState.class, disconnectedStateHandler);
            stateBuilder.a(xb.ReconnectingState.class, reconnectingStateHandler);
            stateBuilder.a(xb.StoppedState.class, stoppedStateHandler);
            stateBuilder.a(xb.ErrorState.class, errorStateHandler);
            rd.e_2 stateHandlers = new rd.e_2<>(stateBuilder.a);
            // The socket message handler gets the complete state map, so every state entry must be
            // added before this call.
            socketMessageHandlerProvider = rd.b_2.a(new ia.ApiBindingFactory(configModule, stateHandlers, 2));
        }
    }

    /**
     * Child graph for the chat widget. It builds its factories from parent providers and takes no
     * ChatScope.
     */
    public static final class WidgetScope {
        public app.logs.LogRepositoryFactory widgetLogFactory;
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
        public lf.a_2<ec.WidgetFactory<oc.ChatWidget>> widgetFactoryProvider;
        public app.ralvino.chat.ChatWidgetFactory chatWidgetFactory;

        public WidgetScope(AppComponent appComponent, f1.WidgetModule widgetModule) {
            widgetLogFactory = new app.logs.LogRepositoryFactory(4, widgetModule);
            lf.a_2<ua.DatabaseRepository> databaseRepository = appComponent.databaseRepositoryProvider;
            TypingRepositoryFactory typingFactory = new TypingRepositoryFactory(2, databaseRepository);
            typingAdapter = new ka.WidgetAdapterFactory(widgetModule, typingFactory, 2);
            rb.EnvironmentFactory environmentFactory = new rb.EnvironmentFactory(2, databaseRepository);
            environmentAction = new ka.WidgetActionFactory(widgetModule, environmentFactory, 2);
            tb.AtomUrl atomUrl = new tb.AtomUrl(databaseRepository, 2);
            urlAdapter = new ka.WidgetAdapterFactory(widgetModule, atomUrl, 1);
            lf.a_2<za.RatingRepository> ratingRepository = appComponent.ratingRepositoryProvider;
            rc.RatingFactory ratingFactory = new rc.RatingFactory(databaseRepository, ratingRepository, 1);
            ratingHandler = new ka.WidgetHandlerFactory(widgetModule, ratingFactory, 0);
            va.ProfileStoreFactory profileFactory = new va.ProfileStoreFactory(databaseRepository, ratingRepository, 2);
            profileEvent = new ka.WidgetEventFactory(widgetModule, profileFactory, 0);
            app.logs.LogRepositoryFactory logFactory = new app.logs.LogRepositoryFactory(3, databaseRepository);
            lf.a_2<af.MediaLoader> mediaLoader = appComponent.mediaLoaderProvider;
            mediaBinder = new ka.WidgetBinderFactory(widgetModule, logFactory, mediaLoader);
            ia.ApiServiceFactory serviceFactory = new ia.ApiServiceFactory(databaseRepository, ratingRepository);
            serviceAction = new ka.WidgetActionFactory(widgetModule, serviceFactory, 0);
            rc.RatingFactory ratingListFactory = new rc.RatingFactory(databaseRepository, ratingRepository, 0);
            ratingAdapter = new ka.WidgetAdapterFactory(widgetModule, ratingListFactory, 0);
            qc.FormatterFactory formatterFactory = qc.FormatterFactory.Holder.INSTANCE;
            formatterStorage = new ia.StorageFactory(widgetModule, formatterFactory, 2);
            idProvider = new IdProvider(3, widgetModule);
            lf.a_2<AuthStore> account = appComponent.accountProvider;
            lf.a_2<xa.UploadRepository> uploadRepository = appComponent.uploadRepositoryProvider;
            tb.HistoryAtom historyAtom = new tb.HistoryAtom(account, uploadRepository, databaseRepository, 1);
            historyAction = new ka.WidgetActionFactory(widgetModule, historyAtom, 1);
            ed.ThemeFactory themeFactory = ed.ThemeFactory.Holder.INSTANCE;
            themeEvent = new ka.WidgetEventFactory(widgetModule, themeFactory, 1);
            lf.a_2<db.ChatState> chatState = appComponent.chatStateProvider;
            va.ProfileStoreFactory chatStateFactory = new va.ProfileStoreFactory(account, chatState, 3);
            chatStateHandler = new ka.WidgetHandlerFactory(widgetModule, chatStateFactory, 1);
            // Static read of the set factory; the value itself is not used.
            int setFactoryState = rd.f.c;
            // The capacity 14 equals the fourteen providers added below. The collection list is
            // created empty with capacity 0, since no provider collections are contributed.
            List individualProviders = u0_2.V(14);
            List collectionProviders = u0_2.V(0);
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
            // The set is built from both lists, so every factory must be added before this line. A
            // factory added later will not be included.
            rd.f providerSet = new rd.f<>(individualProviders, collectionProviders);
            widgetFactoryProvider = rd.b_2.a(new ia.ApiServiceFactory(widgetModule, providerSet, 2));
            // ChatWidgetFactory reads seventeen parent providers directly. None of the local
            // widget factories built above are among them.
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
