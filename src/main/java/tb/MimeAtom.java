package tb;

import app.chat.factory.ChatSessionFactory;
import javax.inject.Provider;
import modules.SocketHandlerProvider;
import providers.ProviderContract;

/**
 * Builds the chat session of kind 0 over the nine chat inputs, as ChatSessionFactory does.
 */
public class MimeAtom implements ProviderContract {
    public final ChatSessionFactory sessions;

    public MimeAtom(Provider profileStore, Provider sessionStore, Provider messageStore, Provider stateRepository,
            Provider typingRepository, Provider uploadStore, SocketHandlerProvider commandFactory,
            Provider databaseRepository, Provider account) {
        // Built once with kind 0. Each get asks this same factory, so whether a new session comes
        // back each time rests with ChatSessionFactory.
        this.sessions = new ChatSessionFactory(profileStore, sessionStore, messageStore, stateRepository,
                typingRepository, uploadStore, commandFactory, databaseRepository, account, 0);
    }

    @Override
    public Object get() {
        return sessions.get();
    }
}
