package contact;

import agent.AgentRepository;

import androidx.recyclerview.widget.BuilderUtils;

import app.ralvino.chat.AttachmentObserver;
import chat.ChatInputObserver;
import app.ralvino.chat.ChatStateObserver;
import app.ralvino.chat.ChatUpdateObserver;

import kotlin.jvm.internal.Intrinsics;

import contactform.ContactFormRepository;

import items.ContactFormEntry;

import mappers.StateMapper;

import observable.LiveField;
import observable.Mapping;

import storage.Storage;

import app.util.PluginUtils;

import viewmodel.ItemViewModel;

/**
 * Holds the contact form's name, phone and email fields, and derives send and validity flags from
 * them and from the item state.
 */
public final class ContactFormViewModel extends ItemViewModel<ContactFormEntry> {

    public final ContactFormRepository contactFormRepository;
    public final LiveField<String> name = new LiveField<>();
    public final LiveField<String> phone = new LiveField<>();
    public final LiveField<String> email = new LiveField<>();
    public final LiveField canSend;
    public final LiveField nameValid;
    public final LiveField phoneValid;
    public final LiveField loading;
    public final LiveField emailValid;
    public final LiveField agent;
    public final AgentRepository agentRepository;

    public ContactFormViewModel(Storage storage, ContactFormRepository contactFormRepository, AgentRepository agentRepository) {
        super();

        Intrinsics.checkNotNullParameter(storage, "storage");
        Intrinsics.checkNotNullParameter(contactFormRepository, "contactFormRepository");
        Intrinsics.checkNotNullParameter(agentRepository, "agentRepository");

        this.contactFormRepository = contactFormRepository;
        this.agentRepository = agentRepository;

        LiveField<CanSendState> canSend = new LiveField<>();
        // Starts with every flag false, so the form cannot be sent until input updates the state.
        canSend.set(new CanSendState(false, false, false, false));

        // The fields start as empty strings rather than null, so the validation callbacks get text
        // to trim. An empty name or phone then validates as false.
        name.set("");
        name.follow(state, new AttachmentObserver(2, name));

        phone.set("");
        phone.follow(state, new ChatStateObserver(4, phone));

        email.set("");
        email.follow(state, new ChatUpdateObserver(2, email));

        // canSend recomputes from the item state and from each of the three fields. Each callback
        // replaces only its own flag through a copy mask.
        canSend.follow(state, new AttachmentObserver(3, canSend));
        canSend.follow(name, new MessagingCallback(0, canSend));
        canSend.follow(phone, new ValueCallback(0, canSend));
        {
            ChatInputObserver observer = new ChatInputObserver(3, canSend);
            canSend.follow(email, observer);
        }
        // The public canSend and the validity flags are mappings of the private state, so they
        // follow every change to it.
        this.canSend = Mapping.map(canSend, new StateMapper(7));
        this.nameValid = Mapping.map(canSend, new transform.FlagTransform(11));
        this.phoneValid = Mapping.map(canSend, new convert.StateConverter(11));

        this.loading = Mapping.map(state, new convert.FlagConverter(10));
        this.emailValid = Mapping.map(canSend, new transform.StateTransform(12));

        agent = Mapping.map(agentRepository.agentState(), new presence.PresenceMapper(10));
    }


    public static final class CanSendState {

        public final boolean hasSentContactForm;
        public final boolean isNameValid;
        public final boolean isPhoneValid;
        public final boolean isEmailValid;

        /**
         * Each set bit in mask takes that field from state instead of the argument. Bit 1 is
         * hasSentContactForm, 2 isNameValid, 4 isPhoneValid and 8 isEmailValid. For example, mask
         * 13 keeps every field except isNameValid.
         */
        public static CanSendState copy(CanSendState state, boolean hasSentContactForm, boolean isNameValid, boolean isPhoneValid, boolean isEmailValid, int mask) {
            if ((mask & 1) != 0) {
                hasSentContactForm = state.hasSentContactForm;
            }
            if ((mask & 2) != 0) {
                isNameValid = state.isNameValid;
            }
            if ((mask & 4) != 0) {
                isPhoneValid = state.isPhoneValid;
            }
            if ((mask & 8) != 0) {
                isEmailValid = state.isEmailValid;
            }
            return new CanSendState(hasSentContactForm, isNameValid, isPhoneValid, isEmailValid);
        }

        @Override
        public final String toString() {
            final StringBuilder result = PluginUtils.newStringBuilder("CanSendState(hasSentContactForm=");
            result.append(hasSentContactForm);
            result.append(", isNameValid=");
            result.append(isNameValid);
            result.append(", isPhoneValid=");
            result.append(isPhoneValid);
            result.append(", isEmailValid=");
            return BuilderUtils.appendAndBuild(result, isEmailValid, ')');
        }

        @Override
        public final int hashCode() {
            // Each flag counts as 0 or 1, multiplied by 31 before the next is added. For
            // (true,false,true,false): 1, 31, 962, 29822.
            int result = hasSentContactForm ? 1 : 0;
            result = result * 31 + (isNameValid ? 1 : 0);
            result = result * 31 + (isPhoneValid ? 1 : 0);
            result = result * 31 + (isEmailValid ? 1 : 0);
            return result;
        }

        @Override
        public final boolean equals(Object other) {
            // Equality compares all four flags, in step with hashCode.
            if (this == other) return true;
            if (!(other instanceof CanSendState)) return false;

            if (this.hasSentContactForm != ((CanSendState) other).hasSentContactForm) return false;
            if (this.isNameValid != ((CanSendState) other).isNameValid) return false;
            if (this.isPhoneValid != ((CanSendState) other).isPhoneValid) return false;
            if (this.isEmailValid != ((CanSendState) other).isEmailValid) return false;

            return true;
        }

        public CanSendState(boolean hasSentContactForm, boolean isNameValid, boolean isPhoneValid, boolean isEmailValid) {
            this.hasSentContactForm = hasSentContactForm;
            this.isNameValid = isNameValid;
            this.isPhoneValid = isPhoneValid;
            this.isEmailValid = isEmailValid;
        }

        public CanSendState() {
            this(false, false, false, false);
        }
    }
}
