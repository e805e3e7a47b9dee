/*
 * Receives an operation's outcome: either a serializable success value, or an error message with a
 * details map.
 */
package galnerio;

import java.io.Serializable;
import java.util.HashMap;

public interface ResultSink {

    void success(Serializable result);

    void error(String errorMessage, HashMap errorDetails);
}
