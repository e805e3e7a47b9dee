/*
 * Filters each incoming list of socket events and stores what remains as one field of the
 * ViewState held by the target mediator.
 */
package app.ralvino.chat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import socket.SocketEvent;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class MessageFilterObserver implements Observer {
    public final MediatorLiveData target;
    public final ChatViewModel owner;

    public MessageFilterObserver(MediatorLiveData target, ChatViewModel owner) {
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        MediatorLiveData liveData = this.target;
        Iterable iterable = (List) value;
        ChatViewModel.ViewState viewState = (ChatViewModel.ViewState) liveData.getValue();
        ChatViewModel.ViewState viewState2 = null;
        if (viewState != null) {
            // A fresh list is built on each change, so events from earlier lists are not carried
            // over. An empty or fully filtered input stores an empty list.
            ArrayList arrayList = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                SocketEvent event = (SocketEvent) next;
                // Only closures with code 1000 are kept
                if ((event instanceof SocketEvent.Closed) && ((SocketEvent.Closed) event).code == 1000) {
                    arrayList.add(next);
                }
            }
            // Mask 2015 clears only bit 5, so the sixth field takes the filtered list and the
            // other fields are copied.
            viewState2 = ChatViewModel.ViewState.copy$default(viewState, null, false, false, null, null, arrayList, null, null, null, null, null, 2015);
        }
        liveData.setValue(viewState2);
    }
}
