// Stand-in for firebase-common's package-private DelegatingScheduledFuture and its completer.
package concurrent;

import java.util.concurrent.CompletableFuture;

/**
 * A future that its task completes through a Callback: with a value, or with the exception it threw.
 */
public class ResultFuture extends CompletableFuture<Object> {

    public void set(Object value) {
        complete(value);
    }

    public void setException(Throwable error) {
        completeExceptionally(error);
    }

    public interface Callback {
        void setException(Throwable error);
    }

    public static final class CallbackImpl implements Callback {
        public final ResultFuture outer;

        public CallbackImpl(ResultFuture outer) {
            this.outer = outer;
        }

        @Override
        public void setException(Throwable error) {
            outer.setException(error);
        }
    }
}
