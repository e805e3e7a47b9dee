/*
 * Base for operations that pass their success or error report to whatever ResultSink the subclass
 * returns from sink(); it passes 8 to the Operation constructor.
 */
package galnerio;

import java.io.Serializable;
import java.util.HashMap;

import operations.Operation;

public abstract class AbstractResult extends Operation {
    public AbstractResult() {
        super(8);
    }

    public abstract ResultSink sink();

    @Override
    public final void success(Serializable result) {
        sink().success(result);
    }

    @Override
    public final void error(
            String errorMessage, HashMap errorDetails) {
        sink().error(errorMessage, errorDetails);
    }
}
