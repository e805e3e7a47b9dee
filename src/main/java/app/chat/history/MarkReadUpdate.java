/*
 * Follow-up step after a message is added. When the profile repository reports the sender as the
 * current user, it calls trimBefore with the message's timestamp, which queues a TrimBeforeUpdate.
 * Messages from anyone else change nothing, and the state argument is only null-checked.
 */
package app.chat.history;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import messages.HistoryMessage;
import kotlin.jvm.functions.Function1;

public final class MarkReadUpdate extends Lambda implements Function1 {
    public final HistoryRepository history;
    public final HistoryMessage message;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((HistoryState) obj, "");
        if (this.history.profileRepository.isCurrentUser(this.message.from)) {
            this.history.trimBefore(this.message.timestamp);
        }
        return Unit.INSTANCE;
    }

    public MarkReadUpdate(HistoryRepository historyRepository, HistoryMessage historyMessage) {
        super(1);
        this.history = historyRepository;
        this.message = historyMessage;
    }
}
