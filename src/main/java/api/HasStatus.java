package api;

import com.google.android.gms.common.api.Status;

/**
 * Implemented by results that report the Status of their call.
 */
public interface HasStatus {
    /** Returns the {@link Status}. */
    Status getStatus();
}
