// Stand-in for Luban 1.1.x (top.zibin.luban): compresses images synchronously. Each file is decoded
// with a power-of-two sample size and scaled so its long side is at most 1280 px, then written as a
// JPEG into the cache directory; a file that cannot be decoded as an image is returned as it is.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * get() compresses the loaded files in order and stops at the first IOException. Output names
 * carry the time and the file's index, so outputs of one call do not collide.
 */
public class Luban {

    private static final int MAX_LONG_SIDE = 1280;
    private static final int JPEG_QUALITY = 60;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<File> files = new ArrayList<>();

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(List<File> list) {
            files.addAll(list);
            return this;
        }

        /**
         * The compressed files, in the order given.
         */
        public List<File> get() throws IOException {
            List<File> result = new ArrayList<>();
            for (int i = 0; i < files.size(); i++) {
                result.add(compress(files.get(i), i));
            }
            return result;
        }

        private File compress(File file, int index) throws IOException {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            int longSide = Math.max(options.outWidth, options.outHeight);
            if (longSide <= 0) {
                return file;
            }
            int sampleSize = 1;
            // A long side of 5000 gives a sample size of 2, because 5000/4 = 1250 is below 1280.
            // That decodes to about 2500, which the scaling below brings down to 1280.
            while (longSide / (sampleSize * 2) >= MAX_LONG_SIDE) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            if (bitmap == null) {
                return file;
            }
            int decodedLongSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (decodedLongSide > MAX_LONG_SIDE) {
                float scale = MAX_LONG_SIDE / (float) decodedLongSide;
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                        Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
                if (scaled != bitmap) {
                    bitmap.recycle();
                    bitmap = scaled;
                }
            }
            File out = new File(context.getCacheDir(),
                    "luban_" + System.currentTimeMillis() + "_" + index + ".jpg");
            OutputStream stream = new FileOutputStream(out);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream);
            } finally {
                stream.close();
                bitmap.recycle();
            }
            return out;
        }
    }
}
