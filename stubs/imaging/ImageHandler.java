// Stand-in for the flutter_image_compress plugin's call handler (not served).
package imaging;

import android.graphics.Bitmap;

import channel.MethodCall;
import channel.MethodChannel;
import registry.ServiceRegistry;
import service.FormatService;

/** One compress call and the channel result its answer goes to. */
public final class ImageHandler {
    // The plugin's format handlers, under the format numbers its calls name, are set up with its first call.
    static {
        ServiceRegistry.register(new FormatService(0, Bitmap.CompressFormat.JPEG));
        ServiceRegistry.register(new FormatService(1, Bitmap.CompressFormat.PNG));
        ServiceRegistry.register(new FormatService(3, Bitmap.CompressFormat.WEBP));
    }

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
