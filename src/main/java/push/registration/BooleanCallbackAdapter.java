/*
 * Function1 that unboxes a Boolean and passes it to a wrapped callback, doing nothing when that
 * callback is null. It always returns Unit.
 */
package push.registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanCallbackAdapter extends Lambda implements Function1 {
    public final Function1 callback;

    public BooleanCallbackAdapter(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException if the argument is null.
        boolean booleanValue = (Boolean) obj;
        Function1 function1 = this.callback;
        if (function1 != null) {
            function1.invoke(Boolean.valueOf(booleanValue));
        }
        return Unit.INSTANCE;
    }
}
