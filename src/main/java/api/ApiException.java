package api;

import com.google.android.gms.common.api.Status;

/**
 * Exception that carries the {@link Status} of a failed call.
 */
public class ApiException extends Exception {
    /**
     * Set once in the constructor and never null afterwards, because a null status throws before
     * the assignment.
     */
    @Deprecated
    public final Status status;

    /**
     * Creates an exception whose message is built from the status code and status message.
     *
     * @param status the {@link Status} that contains information about this failure.
     */
    public ApiException(Status status) {
        // A null s gives an empty suffix, so the message still ends with ": ".
        super(status.getStatusCode() + ": " + (status.getStatusMessage() == null ? "" : status.getStatusMessage()));
        this.status = status;
    }
}
