package errors;

import java.util.Map;

/**
 * Why a request failed: error keys (such as "can_not_read") with their messages.
 */
public final class ErrorResult {
    public final Map<String, String> errors;

    public ErrorResult(Map<String, String> errors) {
        this.errors = errors;
    }

    @Override
    public String toString() {
        // Prints the map through its own toString; a null map prints as null.
        return "ErrorResult(errors=" + errors + ')';
    }
}
