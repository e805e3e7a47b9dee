/*
 * Runs an operation whose method name and arguments come from a plain map: the method sits under
 * the key "method", and the presence of "transactionId" is checked in the same map. Results are
 * not sent anywhere. They are recorded in the inner MapResult, which the caller reads after the
 * operation finishes.
 */
package galnerio;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public final class MapMethodCall extends AbstractResult {
    public final Map<String, Object> arguments;
    public final MapResult result = new MapResult();

    public final boolean logEnabled;

    public MapMethodCall(boolean logEnabled, Map arguments) {
        this.arguments = arguments;
        this.logEnabled = logEnabled;
    }

    @Override
    public final String getMethod() {
        return (String) arguments.get("method");
    }

    @Override
    public final <T> T getArgument(String id) {
        // The cast is unchecked, so a wrong type parameter fails only where the caller uses the
        // value, not here.
        return (T) arguments.get(id);
    }

    @Override
    public final boolean isLogEnabled() {
        return logEnabled;
    }

    @Override
    public final boolean hasTransactionId() {
        return arguments.containsKey("transactionId");
    }

    @Override
    public final ResultSink sink() {
        return result;
    }

    public final class MapResult implements ResultSink {
        public Object successValue;
        public String errorCode;
        public String errorMessage;
        public Object errorDetails;

        @Override
        public final void success(Serializable result) {
            this.successValue = result;
        }

        @Override
        public final void error(String errorMessage, HashMap errorDetails) {
            // The error code is the same for every error; only the message and the details vary.
            this.errorCode = "sqlite_error";
            this.errorMessage = errorMessage;
            this.errorDetails = errorDetails;
        }
    }
}
