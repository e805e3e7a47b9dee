// Stands in for what the measurement script host gives its functions (play-services-measurement): the logger.
package app.config;

import logging.LogSink;

public class HostContext {
    public final LogSink logger;

    public HostContext(LogSink logger) {
        this.logger = logger;
    }
}
