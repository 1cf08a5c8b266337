package com.sellelia.skyFamily.skyUtils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageCompressUtils {
    /**
     * Decodes the image file at a reduced size that fits within maxWidth x maxHeight, keeping its
     * aspect ratio; a smaller image keeps its size. Null when the file can't be decoded.
     */
    public static Bitmap compressBySize(String pathName, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) return null;

        // Sampling by powers of two first keeps a large photo from being decoded whole.
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= maxWidth && options.outHeight / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(pathName, options);
        if (bitmap == null) return null;

        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        if (scale >= 1f) return bitmap;
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        if (scaled != bitmap) bitmap.recycle();
        return scaled;
    }
}
