// Stand-in for the sqflite plugin's operation base (not served).
package operations;

import java.io.Serializable;
import java.util.HashMap;

/** One database request: its method, its arguments and where its answer goes. */
public abstract class Operation {
    public final int kind;

    public Operation(int kind) {
        this.kind = kind;
    }

    public abstract String getMethod();

    public abstract <T> T getArgument(String key);

    public abstract boolean hasTransactionId();

    public abstract void success(Serializable result);

    public abstract void error(String errorMessage, HashMap errorDetails);

    /** Logging is off unless the operation says otherwise. */
    public boolean isLogEnabled() {
        return false;
    }
}
