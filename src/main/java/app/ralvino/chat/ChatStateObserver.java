/*
 * Applies one of six reactions to a LiveData change, chosen by caseIndex. Cases 0 through 4 merge
 * chat options, a connection state, a Boolean flag, chat info or the contact-form phone into the
 * state held by a MediatorLiveData target. Any other index updates the connection status bar of
 * the chat fragment target. The merging cases copy the mediator's current value with one field
 * replaced and leave a null value null, and the casts in each branch are the contract callers must
 * meet.
 */
package app.ralvino.chat;

import android.view.View;

import com.fensanix.sdk.model.repository.contacts.ContactForm;
import com.fensanix.sdk.ui.chat.JivoChatFragment;

import kotlin.jvm.internal.Intrinsics;

import chatinfo.ChatInfo;

import app.connection.ConnectionState;

import contactinput.ContactFormModel;

import db.ChatOptions;

import kotlin.NoWhenBranchMatchedException;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class ChatStateObserver implements Observer {
    public final int caseIndex;
    public final Object target;

    public ChatStateObserver(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.caseIndex;
        Object result = null;
        ChatViewModel.ViewState viewState = null;
        switch (i) {
            case 0:
                MediatorLiveData liveData = (MediatorLiveData) this.target;
                ChatOptions options = (ChatOptions) value;
                ChatViewModel.ViewState currentState = (ChatViewModel.ViewState) liveData.getValue();
                if (currentState != null) {
                    // Mask 1023 keeps the first ten ViewState fields and replaces only the
                    // eleventh, the options.
                    viewState = ChatViewModel.ViewState.copy$default(currentState, null, false, false, null, null, null, null, null, null, null, options, 1023);
                }
                liveData.setValue(viewState);
                return;
            case 1:
                MediatorLiveData liveData2 = (MediatorLiveData) this.target;
                ConnectionState connectionState = (ConnectionState) value;
                ChatViewModel.ComposerState composerState = (ChatViewModel.ComposerState) liveData2.getValue();
                // Mask 13 replaces only the second composer field. It is true only for a Connected
                // instance, so every other connection state, errors included, sets it to false.
                liveData2.setValue(composerState != null ? ChatViewModel.ComposerState.copy$default(composerState, false, connectionState instanceof ConnectionState.Connected, false, false, 13) : null);
                return;
            case 2:
                MediatorLiveData liveData3 = (MediatorLiveData) this.target;
                Boolean bool = (Boolean) value;
                ChatViewModel.ToolbarState toolbarState = (ChatViewModel.ToolbarState) liveData3.getValue();
                if (toolbarState != null) {
                    // areEqual against TRUE treats a null Boolean as false, and mask 14 writes the
                    // result into the first toolbar field only.
                    result = ChatViewModel.ToolbarState.copy$default(toolbarState, Intrinsics.areEqual(bool, Boolean.TRUE), false, false, false, 14);
                }
                liveData3.setValue(result);
                return;
            case 3:
                MediatorLiveData liveData4 = (MediatorLiveData) this.target;
                ChatInfo chatInfo = (ChatInfo) value;
                ChatViewModel.ViewState viewState3 = (ChatViewModel.ViewState) liveData4.getValue();
                if (viewState3 != null) {
                    // Mask 1983 clears only bit 6 of the eleven, so just the seventh field takes
                    // the new chat info.
                    viewState3 = ChatViewModel.ViewState.copy$default(viewState3, null, false, false, null, null, null, chatInfo, null, null, null, null, 1983);
                }
                liveData4.setValue(viewState3);
                return;
            case 4:
                MediatorLiveData liveData5 = (MediatorLiveData) this.target;
                ContactFormModel contactFormModel = (ContactFormModel) value;
                ContactForm contactForm = contactFormModel.state.contactForm;
                // The phone falls back to an empty string when the form or its phone is missing,
                // and the prior mediator value is not read.
                String str = "";
                if (contactForm != null) {
                    String formValue = contactForm.getPhone();
                    if (formValue != null) {
                        str = formValue;
                    }
                }
                liveData5.setValue(str);
                return;
            default:
                JivoChatFragment jivoChatFragment = (JivoChatFragment) this.target;
                ConnectionState connectionState2 = (ConnectionState) value;
                View connectionStateView = jivoChatFragment.binding.contentLayout;
                // The bar starts visible, and only the Idle, Connected and Closed states hide it
                // at the end.
                boolean showBar = true;
                if (connectionState2 instanceof ConnectionState.Idle
                        || Intrinsics.areEqual(connectionState2, ConnectionState.Connected.INSTANCE)
                        || Intrinsics.areEqual(connectionState2, ConnectionState.Closed.INSTANCE)) {
                    // These states leave the progress indicator, status text and retry button as
                    // they were.
                    showBar = false;
                } else if (connectionState2 instanceof ConnectionState.Reconnecting
                        || Intrinsics.areEqual(connectionState2, ConnectionState.Connecting.INSTANCE)) {
                    // While connecting or reconnecting, the progress indicator is shown, a fixed
                    // status string is set and the retry button is hidden (visibility 0 is
                    // VISIBLE, 8 is GONE).
                    View connectingView = jivoChatFragment.binding.progressIndicator;
                    connectingView.setVisibility(0);
                    jivoChatFragment.binding.statusText.setText(2131951750);
                    View connectionRetry = jivoChatFragment.binding.retryButton;
                    connectionRetry.setVisibility(8);
                } else {
                    // Error and Disconnected each carry a seconds value that is formatted into the
                    // status string. Both hide the progress indicator and then share the step that
                    // shows the retry button.
                    if (connectionState2 instanceof ConnectionState.Error) {
                        View connectingView2 = jivoChatFragment.binding.progressIndicator;
                        connectingView2.setVisibility(8);
                        jivoChatFragment.binding.statusText.setText(jivoChatFragment.getString(2131951751, ((ConnectionState.Error) connectionState2).seconds));
                    } else if (connectionState2 instanceof ConnectionState.Disconnected) {
                        View connectingView3 = jivoChatFragment.binding.progressIndicator;
                        connectingView3.setVisibility(8);
                        jivoChatFragment.binding.statusText.setText(jivoChatFragment.getString(2131951751, ((ConnectionState.Disconnected) connectionState2).seconds));
                    } else {
                        // Any other ConnectionState subtype throws, so a new state type needs its
                        // own branch here.
                        throw new NoWhenBranchMatchedException();
                    }
                    View connectionRetry2 = jivoChatFragment.binding.retryButton;
                    connectionRetry2.setVisibility(0);
                }
                connectionStateView.setVisibility(showBar ? 0 : 8);
                return;
        }
    }
}
