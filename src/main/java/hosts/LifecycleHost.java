package hosts;

import lifecycle.LifecycleOwner;

/**
 * The owner that the agent and media rows live as long as.
 */
public interface LifecycleHost extends LifecycleOwner {
}
