package scheduling;

/**
 * Callbacks of queued work: a QueueCallback is told when its work is complete.
 */
public final class TaskQueue {

    /**
     * Has no methods; QueueCallback is the kind that carries the completion call.
     */
    public interface Callback {
    }

    public interface QueueCallback extends Callback {
        void onComplete();
    }
}
