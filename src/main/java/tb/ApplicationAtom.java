package tb;

import javax.inject.Provider;
import modules.SocketHandlerProvider;

/**
 * Builds the chat session of kind 0 over the nine chat inputs, as MimeAtom does.
 */
public final class ApplicationAtom extends MimeAtom {
    /**
     * Adds nothing to MimeAtom; the arguments pass through in the same order and the session kind
     * stays 0.
     */
    public ApplicationAtom(Provider profileStore, Provider sessionStore, Provider messageStore, Provider stateRepository,
            Provider typingRepository, Provider uploadStore, SocketHandlerProvider commandFactory,
            Provider databaseRepository, Provider account) {
        super(profileStore, sessionStore, messageStore, stateRepository, typingRepository, uploadStore, commandFactory,
                databaseRepository, account);
    }
}
