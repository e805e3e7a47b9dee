package com.fensanix.sdk.ui;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import a2.UtilModule;
import ag.BindingAdapters;
import app.chat.factory.BaseChatSession;
import app.config.ConfigModule;
import app.di.AppComponent;
import com.fensanix.sdk.R;
import com.fensanix.sdk.socket.JivoWebSocketService;
import com.fensanix.sdk.ui.chat.JivoChatFragment;
import f1.WidgetModule;
import ia.AppModule;
import pi.AppContext;
import s2.ServiceModule;

/**
 * The program's start: builds the SDK's graph with its chat and widget scopes, takes the chat
 * session from it and connects to the chat server the stored settings name; shows the chat screen
 * in its container.
 */
public class ChatActivity extends AppCompatActivity {
    public AppComponent appComponent;
    public AppComponent.ChatScope chatScope;
    public AppComponent.WidgetScope widgetScope;
    public JivoWebSocketService service;
    public BaseChatSession session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ConfigModule configModule = new ConfigModule();
        BindingAdapters bindingAdapters = new BindingAdapters();
        appComponent = new AppComponent(new AppModule(this), bindingAdapters, configModule, new UtilModule(),
                new AppContext());
        service = new JivoWebSocketService();
        // The service is made first because the chat scope's service module wraps the same
        // instance that this activity starts and stops.
        chatScope = new AppComponent.ChatScope(appComponent, new ServiceModule(service), configModule,
                bindingAdapters);
        widgetScope = new AppComponent.WidgetScope(appComponent, new WidgetModule());
        // Attached before start below, so the service has its handlers and clients when it
        // connects.
        service.attach(chatScope.socketMessageHandlerProvider, chatScope.atomProcessorProvider,
                appComponent.httpClientProvider, appComponent.logSinkProvider, appComponent.schedulersProvider);
        session = (BaseChatSession) chatScope.plainTextAtom.get();
        JivoChatFragment chat = new JivoChatFragment();
        // The fragment reads these three when its views are made, so they are set before the
        // transaction commits.
        chat.viewModelFactory = widgetScope.chatWidgetFactory;
        chat.widgetScope = widgetScope;
        chat.retry = service::reconnect;
        // commitNow adds the chat screen at once, before the service starts.
        getSupportFragmentManager().beginTransaction().replace(R.id.chat_container, chat).commitNow();
        service.start();
    }

    @Override
    protected void onDestroy() {
        // Stopped before the activity goes, so the connection does not outlive the screen.
        service.stop();
        super.onDestroy();
    }
}
