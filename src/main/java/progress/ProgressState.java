package progress;

/**
 * Whether the work a row stands for is still running or done.
 */
public abstract class ProgressState {

    public static final class InProgress extends ProgressState {
    }

    public static final class Done extends ProgressState {
    }
}
