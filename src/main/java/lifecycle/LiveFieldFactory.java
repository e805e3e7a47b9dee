package lifecycle;

import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function1;

/**
 * Live values derived from others.
 */
public final class LiveFieldFactory {

    private LiveFieldFactory() {
    }

    /**
     * A live value that holds function applied to each value of source, while it is observed.
     */
    public static <X, Y> LiveField<Y> map(LiveData<X> source, Function1<X, Y> function) {
        LiveField<Y> field = new LiveField<>();
        // Runs only while field has an active observer; every source value, null included, goes
        // through function.
        field.addSource(source, value -> field.setValue(function.invoke(value)));
        return field;
    }
}
