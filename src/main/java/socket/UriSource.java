package socket;

import java.net.URI;

/**
 * Implementations decide how the address is built; callers only ask for it.
 */
public interface UriSource {

    /**
     * Returns the URI the web-socket client connects to
     */
    URI uri();
}
