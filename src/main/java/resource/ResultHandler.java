package resource;

import kotlin.jvm.functions.Function1;

/**
 * Hands one ResultEvent to its callbacks: a result (state 1) goes to onData and then onSuccess, an
 * error (state 2) to onError as its message; a request still running (state 0) calls none.
 */
public final class ResultHandler<T> {
    public final ResultEvent<T> event;
    public Function1 onData;
    public Function1 onSuccess;
    public Function1 onError;

    public ResultHandler(ResultEvent<T> event) {
        this.event = event;
    }

    public void handle() {
        if (event.state == 1) {
            // onData always runs before onSuccess, and a null callback is skipped.
            if (onData != null) onData.invoke(event.result);
            if (onSuccess != null) onSuccess.invoke(event.result);
        } else if (event.state == 2 && onError != null) {
            // The error goes through String.valueOf, so a null error arrives as "null".
            onError.invoke(String.valueOf(event.result));
        }
    }
}
