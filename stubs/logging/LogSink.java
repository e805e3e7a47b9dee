// Stands in for the measurement script host's logger (play-services-measurement).
package logging;

import java.util.List;

public interface LogSink {
    /** level: 1 error, 2 warn, 3 info, 4 debug, 5 verbose. */
    void log(int level, String message, List extra, boolean debug, boolean verbose);
}
