/*
 * Writes each new contact-form state into the ViewState held by the target mediator, then passes
 * the updated state to the owning view model.
 */
package app.ralvino.chat;

import contacts.ContactFormState;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class ContactFormObserver implements Observer {
    public final MediatorLiveData target;
    public final ChatViewModel owner;

    public ContactFormObserver(MediatorLiveData target, ChatViewModel owner) {
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        MediatorLiveData liveData = this.target;
        ChatViewModel chatViewModel = this.owner;
        ContactFormState contactFormState = (ContactFormState) value;
        ChatViewModel.ViewState viewState = (ChatViewModel.ViewState) liveData.getValue();
        ChatViewModel.ViewState viewState2 = null;
        if (viewState != null) {
            // Mask 2031 clears only bit 4, so just the fifth field takes the new form state.
            viewState2 = ChatViewModel.ViewState.copy$default(viewState, null, false, false, null, contactFormState, null, null, null, null, null, null, 2031);
        }
        liveData.setValue(viewState2);
        // Reading the value back returns the copy just set. A mediator that held null therefore
        // stays null, and the owner is not notified.
        ChatViewModel.ViewState viewState3 = (ChatViewModel.ViewState) liveData.getValue();
        if (viewState3 != null) {
            chatViewModel.onViewStateChanged(viewState3);
        }
    }
}
