/*
 * Dispatches each LiveData change to one of five handlers by caseIndex. Cases 0 through 3 merge a
 * view state, a connection state, the contact-form email or the chat config into the current value
 * of a MediatorLiveData target. Any other index sends a typing notice through the chat fragment's
 * view model. The merging cases copy the current value with one field changed and leave a null
 * value null.
 */
package app.ralvino.chat;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;
import com.fensanix.sdk.model.repository.contacts.ContactForm;
import com.fensanix.sdk.ui.chat.JivoChatFragment;

import config.ChatConfig;

import app.connection.ConnectionState;

import contactinput.ContactFormModel;

import panel.PanelViewModel;

import transport.Transmitter;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class ChatUpdateObserver implements Observer {
    public final int caseIndex;
    public final Object target;

    public ChatUpdateObserver(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.caseIndex;
        Object result = null;
        switch (i) {
            case 0:
                MediatorLiveData liveData = (MediatorLiveData) this.target;
                ChatViewModel.ViewState viewState2 = (ChatViewModel.ViewState) value;
                ChatViewModel.ComposerState composerState = (ChatViewModel.ComposerState) liveData.getValue();
                if (composerState != null) {
                    // Mask 11 replaces only the third composer field, which is set when the view
                    // state holds a pending message.
                    result = ChatViewModel.ComposerState.copy$default(composerState, false, false, viewState2.pendingMessageState.message != null, false, 11);
                }
                liveData.setValue(result);
                return;
            case 1:
                MediatorLiveData liveData2 = (MediatorLiveData) this.target;
                ConnectionState connectionState = (ConnectionState) value;
                ChatViewModel.ToolbarState toolbarState = (ChatViewModel.ToolbarState) liveData2.getValue();
                // Mask 13 sets only the second toolbar field, which is true just for a Connected
                // instance.
                liveData2.setValue(toolbarState != null ? ChatViewModel.ToolbarState.copy$default(toolbarState, false, connectionState instanceof ConnectionState.Connected, false, false, 13) : null);
                return;
            case 2:
                MediatorLiveData liveData3 = (MediatorLiveData) this.target;
                ContactFormModel contactFormModel = (ContactFormModel) value;
                ContactForm contactForm = contactFormModel.state.contactForm;
                // The email falls back to an empty string when the form or its email is absent,
                // and the mediator's old value is ignored.
                String str = "";
                if (contactForm != null) {
                    String formValue = contactForm.getEmail();
                    if (formValue != null) {
                        str = formValue;
                    }
                }
                liveData3.setValue(str);
                return;
            case 3:
                MediatorLiveData liveData4 = (MediatorLiveData) this.target;
                ChatConfig chatConfig = (ChatConfig) value;
                PanelViewModel.State panelState = (PanelViewModel.State) liveData4.getValue();
                if (panelState != null) {
                    // The existing active flag is kept and enabled is taken from the chat config.
                    result = new PanelViewModel.State(panelState.active, chatConfig.enabled);
                }
                liveData4.setValue(result);
                return;
            default:
                JivoChatFragment jivoChatFragment = (JivoChatFragment) this.target;
                String text = (String) value;
                ChatViewModel viewModel = jivoChatFragment.getViewModel();
                Transmitter transmitter = viewModel.transmitter;
                String clientId = viewModel.profile.getId();
                // Each text change becomes one socket message of type atom/user.typing carrying
                // the text and the profile id, with the remaining four arguments passed as null.
                transmitter.send(new SocketMessage("atom/user.typing", text, clientId, null, null, null, null));
                return;
        }
    }
}
