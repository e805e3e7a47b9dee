// Stand-in for the flutter_image_compress plugin's call handler (not served).
package imaging;

import channel.MethodCall;
import channel.MethodChannel;

/** One compress call and the channel result its answer goes to. */
public final class ImageHandler {
    public final MethodCall call;
    public final MethodChannel.Result result;

    public ImageHandler(MethodCall call, MethodChannel.Result result) {
        this.call = call;
        this.result = result;
    }

    public void reply(Object value) {
        result.success(value);
    }
}
