/*
 * Reacts to history updates by passing the current ViewState to the owning view model. When any
 * history message is Delivered, it also resends the pending client message and clears the owner's
 * pending queue. Nothing happens while the mediator's ViewState is null.
 */
package app.ralvino.chat;

import com.fensanix.sdk.model.pojo.message.ClientMessage;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.chat.history.HistoryState;

import messages.HistoryMessage;
import messages.MessageStatus;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class MessageListObserver implements Observer {
    public final MediatorLiveData applyTarget;
    public final ChatViewModel owner;

    public MessageListObserver(MediatorLiveData applyTarget, ChatViewModel owner) {
        this.owner = owner;
        this.applyTarget = applyTarget;
    }

    @Override
    public final void onChanged(Object value) {
        ChatViewModel chatViewModel = this.owner;
        LiveData liveData = this.applyTarget;
        HistoryState messageHistory = (HistoryState) value;
        ChatViewModel.ViewState viewState = (ChatViewModel.ViewState) liveData.getValue();
        if (viewState != null) {
            // The owner receives the mediator's current state, not one built from the new history,
            // and this happens before the scan below.
            chatViewModel.onViewStateChanged(viewState);
            List<HistoryMessage> list = messageHistory.messages;
            boolean found = false;
            // A List is always a Collection, so this skips the scan only when the history is
            // empty.
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator<HistoryMessage> it = list.iterator();
                while (true) {
                    if (it.hasNext()) {
                        // The scan stops at the first Delivered message. For example, if the
                        // second of three messages is Delivered, the third is never checked.
                        if (Intrinsics.areEqual(it.next().status, MessageStatus.Delivered.instance)) {
                            found = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            // Once a message reaches this status, the pending client message is sent again
            if (found) {
                // The state is read again instead of reusing viewState. If there is no pending
                // message, nothing is sent or cleared.
                ChatViewModel.ViewState viewState2 = (ChatViewModel.ViewState) liveData.getValue();
                ClientMessage clientMessage = null;
                if (viewState2 != null) {
                    clientMessage = viewState2.pendingMessageState.message;
                }
                if (clientMessage != null) {
                    chatViewModel.sendMessage(clientMessage);
                    chatViewModel.pendingMessages.clear();
                }
            }
        }
    }
}
