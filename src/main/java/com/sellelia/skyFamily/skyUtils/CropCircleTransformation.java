/*
 * Glide bitmap transformation that crops an image to a circle centred in the source bitmap, with
 * an optional white ring along its edge. transform hands the work to clipToCircle, which callers
 * can also use directly with any border colour. The border width given at construction is also
 * written into the disk cache key.
 */
package com.sellelia.skyFamily.skyUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class CropCircleTransformation extends BitmapTransformation {

    /**
     * These bytes are the fixed part of the disk cache key; CHARSET comes from Glide's Key
     * interface.
     */
    private static final String ID = "doit.com.framework_one.utils.CropCircleTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    /**
     * Width of the ring in pixels; zero or a negative value draws no ring.
     */
    private float borderWidth;

    public CropCircleTransformation(Context context, float borderWidth) {
        super();

        this.borderWidth = borderWidth;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The result keeps the source bitmap's size, not outWidth/outHeight, and the border colour
        // is always white here.
        return clipToCircle(toTransform, this.borderWidth, Color.WHITE);
    }

    /**
     * The cache key is the fixed ID bytes followed by the border width, so changing ID makes existing cached results
     * unreachable.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Four big-endian bytes of the float follow the ID, so instances with different border
        // widths produce different keys.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(borderWidth).array());
    }

    public static Bitmap clipToCircle(Bitmap source, float borderWidth, int borderColor) {
        // A fresh ARGB_8888 bitmap is used so pixels outside the circle can stay fully
        // transparent; the source is only read.
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);

        Rect frameToDraw = new Rect(0, 0, source.getWidth(), source.getHeight());
        // The radius is half the shorter side: for a 200x100 source the centre is (100, 50) and
        // the radius is 50, so the circle touches the top and bottom and the side strips stay
        // transparent.
        final int radius = Math.min(frameToDraw.centerX(), frameToDraw.centerY());

        Canvas canvas = new Canvas(output);

        Paint drawingPaint = new Paint();
        drawingPaint.setAntiAlias(true);
        drawingPaint.setDither(true);

        // fill entire canvas with transparency
        canvas.drawARGB(0, 0, 0, 0);
        // draw circle
        canvas.drawCircle(frameToDraw.centerX(), frameToDraw.centerY(), radius, drawingPaint);
        // keep only the pixels inside the circle
        drawingPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // finally draw the bitmap
        canvas.drawBitmap(source, frameToDraw, frameToDraw, drawingPaint);

        if (borderWidth <= 0) {
            return output;
        }

        // draw circle border
        drawingPaint.setStyle(Paint.Style.STROKE);
        drawingPaint.setColor(borderColor);
        drawingPaint.setStrokeWidth(borderWidth);
        // SRC makes the ring replace the image pixels under it with the border colour outright;
        // left at SRC_IN, the stroke would appear only where the canvas is already opaque.
        drawingPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        // A stroke is centred on its radius, so radius minus half the width puts its outer edge on
        // the circle's edge, and +0.5 moves it half a pixel outward over the anti-aliased rim:
        // with radius 50 and width 4 the stroke is centred at 48.5 and spans 46.5 to 50.5.
        canvas.drawCircle(frameToDraw.centerX(), frameToDraw.centerY(), radius - borderWidth / 2 + 0.5f, drawingPaint);

        return output;
    }
}
