// Stand-in for io.flutter.plugin.common.MethodChannel (not served).
package channel;

public final class MethodChannel {
    /** The answer to one method call. */
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);
    }
}
