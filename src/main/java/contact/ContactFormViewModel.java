/*
 * Holds the contact form's name, phone and email as LiveData, plus flags derived from them. Each
 * field starts as an empty string and is refilled from the inherited state source. A private
 * mediator of CanSendState is fed by state and by each of the three fields. The public canSend and
 * per-field validity values are mapped views of that one mediator, so they change together.
 * Loading is mapped from state, and agent from the agent repository's state.
 */
package contact;

import agent.AgentRepository;

import app.ralvino.chat.AttachmentObserver;
import app.ralvino.chat.ChatUpdateDispatcher;
import app.ralvino.chat.ChatStateObserver;
import app.ralvino.chat.ChatUpdateObserver;

import kotlin.jvm.internal.Intrinsics;

import contactform.ContactFormRepository;

import items.ContactFormEntry;

import mappers.StateMapper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import storage.AppStorage;

import app.util.PluginUtils;

import viewmodel.ItemViewModel;

public final class ContactFormViewModel extends ItemViewModel<ContactFormEntry> {

    public final ContactFormRepository contactFormRepository;
    public final MediatorLiveData<String> name = new MediatorLiveData<>();
    public final MediatorLiveData<String> phone = new MediatorLiveData<>();
    public final MediatorLiveData<String> email = new MediatorLiveData<>();
    public final LiveData<Boolean> canSend;
    public final LiveData<Boolean> nameValid;
    public final LiveData<Boolean> phoneValid;
    public final LiveData<Boolean> loading;
    public final LiveData<Boolean> emailValid;
    public final LiveData<Boolean> agent;
    public final AgentRepository agentRepository;

    public ContactFormViewModel(AppStorage storage, ContactFormRepository contactFormRepository, AgentRepository agentRepository) {
        super();

        Intrinsics.checkNotNullParameter(storage, "storage");
        Intrinsics.checkNotNullParameter(contactFormRepository, "contactFormRepository");
        Intrinsics.checkNotNullParameter(agentRepository, "agentRepository");

        this.contactFormRepository = contactFormRepository;
        this.agentRepository = agentRepository;

        // Only the source observers write this mediator; callers see it through the mapped
        // read-only fields below.
        MediatorLiveData<CanSendState> canSend = new MediatorLiveData<>();
        // Seeded with all-false flags because the field observers copy the current value, and they
        // write null when there is none.
        canSend.setValue(new CanSendState(false, false, false, false));

        // The empty strings give bound views and the validity observers non-null text before state
        // emits.
        name.setValue("");
        name.addSource(state, new AttachmentObserver(2, name));

        phone.setValue("");
        phone.addSource(state, new ChatStateObserver(4, phone));

        email.setValue("");
        email.addSource(state, new ChatUpdateObserver(2, email));

        // Because state and all three fields are sources, the flags are recomputed whenever any of
        // them changes.
        canSend.addSource(state, new AttachmentObserver(3, canSend));
        canSend.addSource(name, new MessagingCallback(0, canSend));
        canSend.addSource(phone, new ValueCallback(0, canSend));
        {
            ChatUpdateDispatcher observer = new ChatUpdateDispatcher(3, canSend);
            canSend.addSource(email, observer);
        }
        // All four flag views and canSend map the same mediator, so a single CanSendState update
        // refreshes each of them.
        this.canSend = Transformations.map(canSend, new StateMapper(7));
        this.nameValid = Transformations.map(canSend, new transform.FlagTransform(11));
        this.phoneValid = Transformations.map(canSend, new convert.StateConverter(11));

        this.loading = Transformations.map(state, new convert.FlagConverter(10));
        this.emailValid = Transformations.map(canSend, new transform.StateTransform(12));

        agent = Transformations.map(agentRepository.agentState(), new presence.PresenceMapper(10));
    }


    /**
     * Immutable snapshot of the four flags; a change to any flag is made by building a new
     * instance with copy.
     */
    public static final class CanSendState {

        public final boolean hasSentContactForm;
        public final boolean isNameValid;
        public final boolean isPhoneValid;
        public final boolean isEmailValid;

        /**
         * Builds a new state: each bit set in mask keeps that field from state, and each clear bit
         * takes the matching argument (bit 1 hasSentContactForm, 2 isNameValid, 4 isPhoneValid, 8
         * isEmailValid). For example, mask 13 (1+4+8) keeps three fields and takes only the new
         * isNameValid.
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
            return result.append(isEmailValid).append(')').toString();
        }

        @Override
        public final int hashCode() {
            // Folds the flags as 0 or 1 in base 31; with all four true this gives 1, 32, 993 and
            // finally 30784.
            int result = hasSentContactForm ? 1 : 0;
            result = result * 31 + (isNameValid ? 1 : 0);
            result = result * 31 + (isPhoneValid ? 1 : 0);
            result = result * 31 + (isEmailValid ? 1 : 0);
            return result;
        }

        @Override
        public final boolean equals(Object other) {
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

        /**
         * Gives the same all-false state that the view model seeds its mediator with.
         */
        public CanSendState() {
            this(false, false, false, false);
        }
    }
}
