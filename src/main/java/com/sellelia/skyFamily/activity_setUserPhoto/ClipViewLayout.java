/*
 * Holds one ImageView drawn through a shared Matrix, under a white square outline. Loading an
 * image or a size change resets the matrix so the image covers the square. One-finger drags and
 * pinches then post translations and scales onto that matrix. clip() replays the same matrix into
 * a square-sized bitmap, so the crop matches the screen.
 */
package com.sellelia.skyFamily.activity_setUserPhoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The crop area of SetUserPhoto_Activity: shows an image that the user drags and pinches under a
 * centred square frame; clip() returns the part of the image inside the frame.
 */
public class ClipViewLayout extends FrameLayout {

    private final ImageView imageView;
    private final Matrix matrix = new Matrix();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;
    private float lastX, lastY;

    public ClipViewLayout(Context context) {
        this(context, null);
    }

    public ClipViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4);
        framePaint.setColor(Color.WHITE);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                imageView.setImageMatrix(matrix);
                return true;
            }
        });
    }

    /** Loads the image file at path and fits it into the frame. */
    public void setImageSrc(String path) {
        // decodeFile returns null for a file it cannot read, which leaves no image and makes
        // clip() return null.
        bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        imageView.setImageBitmap(bitmap);
        fitToFrame();
    }

    private RectF frame() {
        // The square's side is 80% of the shorter view side, and the square is centred. In a
        // 1000×1500 view the side is 800 and the square runs from (100, 350) to (900, 1150).
        float side = Math.min(getWidth(), getHeight()) * 0.8f;
        return new RectF((getWidth() - side) / 2, (getHeight() - side) / 2, (getWidth() + side) / 2, (getHeight() + side) / 2);
    }

    private void fitToFrame() {
        matrix.reset();
        // Before layout the width is 0, so the matrix stays identity; onSizeChanged calls this
        // again once the size is known.
        if (bitmap != null && getWidth() > 0) {
            RectF frame = frame();
            // Taking the max makes the image cover the square on both axes. For example, a 400×200
            // bitmap in the 800 square gets max(2, 4) = 4, becomes 1600×800, and is shifted by
            // (-300, 350), filling the height and overhanging both sides.
            float scale = Math.max(frame.width() / bitmap.getWidth(), frame.height() / bitmap.getHeight());
            matrix.postScale(scale, scale);
            matrix.postTranslate(frame.centerX() - bitmap.getWidth() * scale / 2, frame.centerY() - bitmap.getHeight() * scale / 2);
        }
        imageView.setImageMatrix(matrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitToFrame();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1) {
            matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            imageView.setImageMatrix(matrix);
        }
        // The position is recorded on every event, including ACTION_DOWN, so the first move of a
        // drag is measured from where the finger landed.
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        canvas.drawRect(frame(), framePaint);
    }

    /** The image under the frame, or null when no image is loaded. */
    public Bitmap clip() {
        if (bitmap == null || getWidth() == 0) {
            return null;
        }
        RectF frame = frame();
        Bitmap result = Bitmap.createBitmap((int) frame.width(), (int) frame.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // Shifting the canvas by the square's top-left puts that corner at (0, 0), so only the
        // framed part lands in the result; parts the image doesn't cover stay transparent.
        canvas.translate(-frame.left, -frame.top);
        canvas.drawBitmap(bitmap, matrix, null);
        return result;
    }
}
