// Stand-in for the flutter_image_compress plugin's format handler (not served).
package service;

import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;

/** Compresses images into one output format, named by getType(). */
public interface TypedService {
    int getType();

    void compress(Context context, byte[] data, OutputStream out, int width, int height, int quality, int rotate, boolean forcePng, int inSampleSize) throws IOException;
}
