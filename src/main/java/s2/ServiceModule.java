package s2;

import com.fensanix.sdk.socket.JivoWebSocketService;

/**
 * The socket module: the socket service of one chat scope.
 */
public final class ServiceModule {
    /**
     * Set once in the constructor; the module never swaps the service.
     */
    public final JivoWebSocketService service;

    public ServiceModule(JivoWebSocketService service) {
        this.service = service;
    }
}
