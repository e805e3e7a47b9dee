package convert;

import items.ContactFormEntry;
import kotlin.jvm.functions.Function1;

/**
 * Kind 10: the contact form has been sent.
 */
public final class FlagConverter implements Function1<ContactFormEntry, Boolean> {

    public final int kind;

    public FlagConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(ContactFormEntry entry) {
        // The entry and its state must not be null, or this throws NullPointerException.
        return entry.state.sent;
    }
}
