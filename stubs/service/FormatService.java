// Stand-in for the flutter_image_compress plugin's jpeg, png and webp handlers (not served).
package service;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.IOException;
import java.io.OutputStream;

/** Compresses into one bitmap format: decoded at the sample size, scaled down to the size given, then rotated. */
public final class FormatService implements TypedService {
    private final int type;
    private final Bitmap.CompressFormat format;

    public FormatService(int type, Bitmap.CompressFormat format) {
        this.type = type;
        this.format = format;
    }

    @Override
    public int getType() {
        return type;
    }

    /**
     * width and height are the least size kept: the image shrinks, keeping its aspect, until one side reaches
     * its given size, and is never enlarged.
     */
    @Override
    public void compress(Context context, byte[] data, OutputStream out, int width, int height, int quality, int rotate,
            boolean forcePng, int inSampleSize) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = inSampleSize;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap == null) {
            throw new IOException("Cannot decode the image.");
        }
        float scale = Math.max(1f, Math.min(bitmap.getWidth() / (float) width, bitmap.getHeight() / (float) height));
        Matrix matrix = new Matrix();
        matrix.postScale(1 / scale, 1 / scale);
        matrix.postRotate(rotate);
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (!result.compress(forcePng ? Bitmap.CompressFormat.PNG : format, quality, out)) {
            throw new IOException("Cannot compress the image.");
        }
    }
}
