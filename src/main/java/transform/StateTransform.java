package transform;

import contact.ContactFormViewModel.CanSendState;
import kotlin.jvm.functions.Function1;

/**
 * Kind 12: the e-mail field is valid.
 */
public final class StateTransform implements Function1<CanSendState, Boolean> {

    public final int kind;

    public StateTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(CanSendState state) {
        // Returns the state's e-mail flag, boxed; a null state throws.
        return state.isEmailValid;
    }
}
