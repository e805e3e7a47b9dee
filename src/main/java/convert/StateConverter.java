package convert;

import contact.ContactFormViewModel.CanSendState;
import kotlin.jvm.functions.Function1;

/**
 * Kind 11: the phone field is valid.
 */
public final class StateConverter implements Function1<CanSendState, Boolean> {

    public final int kind;

    public StateConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(CanSendState state) {
        // The state must not be null, or this throws NullPointerException.
        return state.isPhoneValid;
    }
}
