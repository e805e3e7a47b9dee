package transform;

import contact.ContactFormViewModel.CanSendState;
import kotlin.jvm.functions.Function1;

/**
 * Kind 11: the name field is valid.
 */
public final class FlagTransform implements Function1<CanSendState, Boolean> {

    public final int kind;

    public FlagTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(CanSendState state) {
        // Returns the state's name flag, boxed; a null state throws.
        return state.isNameValid;
    }
}
