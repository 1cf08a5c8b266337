/*
 * Draws a square ring centred in the padded content area. A grey full circle is drawn first, then
 * a blue round-capped arc of 360 × progress / 100 degrees, starting at the top. setProgress clamps
 * the value and calls invalidate, so the next onDraw uses the new value.
 */
package com.sellelia.skyFamily.general_ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring whose arc, clockwise from the top, shows a progress of 0 to 100 over a grey track.
 */
public class CircleProgressBar extends View {
    private static final float MAX = 100f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress = 0;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 6dp converted to pixels, for example 12px at density 2.
        float strokeWidth = 6 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(Color.parseColor("#DDDDDD"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#1E88E5"));
    }

    /** Values outside 0..100 are held at the nearer end. */
    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        // Requests a redraw, so the arc follows the new value.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the stroke is inset so the stroke stays inside the square. A 200×100 view with no
        // padding and a 12px stroke gives size 100, left 50, top 0, and bounds 56,6 to 144,94.
        float inset = trackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        bounds.set(left + inset, top + inset, left + size - inset, top + size - inset);
        canvas.drawOval(bounds, trackPaint);
        // -90 degrees is twelve o'clock. A progress of 25 sweeps 90 degrees clockwise.
        canvas.drawArc(bounds, -90, 360 * progress / MAX, false, progressPaint);
    }
}
