package mappers;

import contact.ContactFormViewModel.CanSendState;
import kotlin.jvm.functions.Function1;

/**
 * Kind 7: the contact form can be sent while it is not sent yet and every field is valid.
 */
public final class StateMapper implements Function1<CanSendState, Boolean> {

    public final int kind;

    public StateMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(CanSendState state) {
        // A sent form stays unsendable even when all three fields are valid.
        return !state.hasSentContactForm && state.isNameValid && state.isPhoneValid && state.isEmailValid;
    }
}
