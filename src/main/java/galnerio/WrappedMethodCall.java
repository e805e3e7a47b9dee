/*
 * Adapts a channel MethodCall into an operation. The method name and arguments are read from the
 * call, and outcomes go to the channel's MethodChannel.Result through ChannelResult. Every error
 * is reported with the code "sqlite_error".
 */
package galnerio;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import channel.MethodCall;
import channel.MethodChannel;

import org.json.JSONObject;

public final class WrappedMethodCall extends AbstractResult {
    public final MethodCall call;
    public final ChannelResult result;

    public WrappedMethodCall(MethodCall call, MethodChannel.Result result) {
        this.call = call;
        // The channel result is wrapped once here, so sink() returns the same ChannelResult each
        // time.
        this.result = new ChannelResult(result);
    }

    @Override
    public final String getMethod() {
        return call.method;
    }

    @Override
    public final <T> T getArgument(String key) {
        return call.argument(key);
    }

    @Override
    public final boolean hasTransactionId() {
        // Arguments may be absent, a Map or a JSONObject. Null yields false, and any other type
        // throws ClassCastException instead of returning false.
        Object arguments = call.arguments;
        if (arguments == null) {
            return false;
        }
        if (arguments instanceof Map) {
            return ((Map) arguments).containsKey("transactionId");
        }
        if (!(arguments instanceof JSONObject)) {
            throw new ClassCastException();
        }
        return ((JSONObject) arguments).has("transactionId");
    }

    @Override
    public final ResultSink sink() {
        return result;
    }

    public final class ChannelResult implements ResultSink {
        public final MethodChannel.Result delegate;

        public ChannelResult(MethodChannel.Result delegate) {
            this.delegate = delegate;
        }

        @Override
        public final void success(Serializable result) {
            delegate.success(result);
        }

        @Override
        public final void error(String errorMessage, HashMap errorDetails) {
            delegate.error("sqlite_error", errorMessage, errorDetails);
        }
    }
}
