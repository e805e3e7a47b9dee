package dispatch;

import observable.ScopeOwner;

/**
 * The owner that the contact form, status and data rows live as long as.
 */
public interface ViewOwner extends ScopeOwner {
}
