package lifecycle;

/**
 * What a row's bindings and observers live as long as.
 */
public interface LifecycleOwner extends androidx.lifecycle.LifecycleOwner {
}
