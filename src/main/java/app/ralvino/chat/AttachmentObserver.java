/*
 * Routes each LiveData change to one of six handlers picked by caseIndex, which is fixed at
 * construction. The target must have the type its case casts it to: a MediatorLiveData for cases 0
 * through 4, and the chat fragment for any other index. Cases 0 through 4 fold the incoming value
 * into the mediator's current state and write the result back, and the last case drives the
 * attached-file preview. A mediator whose value is still null stays null in the merging cases, so
 * it must be seeded before those sources can change it.
 */
package app.ralvino.chat;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.fensanix.sdk.model.repository.contacts.ContactForm;
import com.fensanix.sdk.ui.chat.JivoChatFragment;

import extensions.ViewExtensions;

import attachments.Attachment;

import contact.ContactFormViewModel;

import contactinput.ContactFormModel;

import coil.ImageLoader;

import coil.request.ImageRequest;

import coil.Coil;

import panel.PanelViewModel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class AttachmentObserver implements Observer {
    public final int caseIndex;
    public final Object target;

    public AttachmentObserver(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.caseIndex;
        Object result = null;
        ChatViewModel.ToolbarState toolbarState = null;
        boolean hasHistory = false;
        switch (i) {
            case 0:
                MediatorLiveData liveData = (MediatorLiveData) this.target;
                Attachment attachment = (Attachment) value;
                ChatViewModel.ComposerState composerState = (ChatViewModel.ComposerState) liveData.getValue();
                if (composerState != null) {
                    // The mask 7 keeps the first three fields from composerState and replaces only
                    // the fourth, which records whether an attachment is present. For example, a
                    // null attachment sets it to false.
                    result = ChatViewModel.ComposerState.copy$default(composerState, false, false, false, attachment != null, 7);
                }
                liveData.setValue(result);
                return;
            case 1:
                MediatorLiveData liveData2 = (MediatorLiveData) this.target;
                ChatViewModel.ViewState viewState = (ChatViewModel.ViewState) value;
                ChatViewModel.ToolbarState toolbarState2 = (ChatViewModel.ToolbarState) liveData2.getValue();
                if (toolbarState2 != null) {
                    boolean hasPendingMessage = viewState.pendingMessageState.message != null;
                    if (!viewState.history.messages.isEmpty()) {
                        hasHistory = true;
                    }
                    // Mask 3 keeps the first two toolbar fields and replaces the third and fourth.
                    // For example, a view state with a pending message and an empty history yields
                    // true and false.
                    toolbarState = ChatViewModel.ToolbarState.copy$default(toolbarState2, false, false, hasPendingMessage, hasHistory, 3);
                }
                liveData2.setValue(toolbarState);
                return;
            case 2:
                MediatorLiveData liveData3 = (MediatorLiveData) this.target;
                ContactFormModel contactFormModel = (ContactFormModel) value;
                ContactForm contactForm = contactFormModel.state.contactForm;
                // An empty string is the fallback when there is no form or no name, so observers
                // always receive a non-null String. Unlike the other merging cases, this one
                // ignores the mediator's prior value.
                String str = "";
                if (contactForm != null) {
                    String formValue = contactForm.getName();
                    if (formValue != null) {
                        str = formValue;
                    }
                }
                liveData3.setValue(str);
                return;
            case 3:
                MediatorLiveData liveData4 = (MediatorLiveData) this.target;
                ContactFormModel contactFormModel2 = (ContactFormModel) value;
                ContactFormViewModel.CanSendState formState = (ContactFormViewModel.CanSendState) liveData4.getValue();
                if (formState != null) {
                    // Mask 14 replaces only the first field, with the model's sent flag, and keeps
                    // the other three.
                    result = ContactFormViewModel.CanSendState.copy(formState, contactFormModel2.state.sent, false, false, false, 14);
                }
                liveData4.setValue(result);
                return;
            case 4:
                MediatorLiveData liveData5 = (MediatorLiveData) this.target;
                Boolean bool = (Boolean) value;
                PanelViewModel.State panelState = (PanelViewModel.State) liveData5.getValue();
                if (panelState != null) {
                    // The incoming Boolean becomes the first constructor argument and the existing
                    // enabled flag is carried over. The value is unboxed, so it must not be null.
                    result = new PanelViewModel.State(bool.booleanValue(), panelState.enabled);
                }
                liveData5.setValue(result);
                return;
            default:
                JivoChatFragment jivoChatFragment = (JivoChatFragment) this.target;
                Attachment attachment2 = (Attachment) value;
                // With no attachment, the preview card is hidden (visibility 8 is GONE) and the
                // image load and text updates are skipped.
                if (attachment2 == null) {
                    View attachedFile = jivoChatFragment.binding.cardView;
                    attachedFile.setVisibility(8);
                    return;
                }
                View attachedFile2 = jivoChatFragment.binding.cardView;
                attachedFile2.setVisibility(0);
                AppCompatImageView icon = jivoChatFragment.binding.avatarImage;
                String uri = attachment2.uri;
                Context context = icon.getContext();
                // Coil's shared loader fetches the attachment URI asynchronously into the image
                // view.
                ImageLoader imageLoader = Coil.imageLoader(context);
                Context context2 = icon.getContext();
                ImageRequest.Builder builder = new ImageRequest.Builder(context2);
                builder.data(uri);
                builder.target(icon);
                imageLoader.enqueue(builder.build());
                // The size, formatted with the fragment's context, is shown in nameText and the
                // file name in timeText.
                jivoChatFragment.binding.nameText.setText(ViewExtensions.formatFileSize(jivoChatFragment.requireContext(), attachment2.size));
                jivoChatFragment.binding.timeText.setText(attachment2.name);
                return;
        }
    }
}
