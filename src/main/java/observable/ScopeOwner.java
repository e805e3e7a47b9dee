package observable;

import androidx.lifecycle.LifecycleOwner;

/**
 * What a row's bindings and observers live as long as.
 */
public interface ScopeOwner extends LifecycleOwner {
}
