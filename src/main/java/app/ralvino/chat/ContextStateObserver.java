/*
 * Handles one of two LiveData reactions selected by caseIndex. Case 0 merges a pending-message
 * state into a ViewState mediator and signals the owning view model, and any other index relabels
 * a contact form's submit button. The constructor takes target first and caseIndex second, unlike
 * the sibling observers.
 */
package app.ralvino.chat;

import android.content.Context;
import android.widget.TextView;

import contact.ContactFormViewHolder;

import app.chat.binding.FormBaseBinding;

import outgoing.PendingMessageState;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class ContextStateObserver implements Observer {
    public final int caseIndex;
    public final Object target;
    public final Object owner;

    public ContextStateObserver(Object target, int caseIndex, Object owner) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.caseIndex) {
            case 0:
                MediatorLiveData liveData = (MediatorLiveData) this.target;
                ChatViewModel chatViewModel = (ChatViewModel) this.owner;
                PendingMessageState pendingMessageState = (PendingMessageState) value;
                ChatViewModel.ViewState currentState = (ChatViewModel.ViewState) liveData.getValue();
                ChatViewModel.ViewState viewState;
                if (currentState != null) {
                    // Mask 1919 clears only bit 7, replacing just the eighth field with the
                    // pending-message state.
                    viewState = ChatViewModel.ViewState.copy$default(currentState, null, false, false, null, null, null, null, pendingMessageState, null, null, null, 1919);
                } else {
                    viewState = null;
                }
                liveData.setValue(viewState);
                // The event is posted whenever a message is pending, even if the mediator held
                // null. postValue delivers it on the main thread later rather than at once.
                if (pendingMessageState.message != null) {
                    chatViewModel.pendingMessageEvent.postValue(true);
                }
                return;
            default:
                FormBaseBinding formBaseBinding = (FormBaseBinding) this.target;
                ContactFormViewHolder contactFormFragment = (ContactFormViewHolder) this.owner;
                Boolean bool = (Boolean) value;
                TextView textView = formBaseBinding.submitButton;
                Context context = contactFormFragment.getContext();
                // The Boolean picks between two string resources for the button text. It must not
                // be null, because it is unboxed.
                textView.setText(context.getString(bool.booleanValue() ? 2131951756 : 2131951726));
                return;
        }
    }
}
