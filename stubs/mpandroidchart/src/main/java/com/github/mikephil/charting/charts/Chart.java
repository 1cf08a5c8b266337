// Stand-in for MPAndroidChart's Chart: the base chart View (data, no-data text, legend, marker, tap selection).
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private OnChartValueSelectedListener selectionListener;
    private boolean touchEnabled = true;
    private MarkerView marker;
    protected Highlight highlighted;
    protected float extraLeft, extraTop, extraRight, extraBottom;
    /** Share (0..1) of each y value drawn; animateY runs it from 0 to 1. */
    protected float phaseY = 1f;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX, downY, lastX, lastY;
    private boolean dragged;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Shows data, or the no-data text when it is null; clears any selection. */
    public void setData(T data) {
        mData = data;
        highlighted = null;
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    /** Extra space around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
        invalidate();
    }

    public void setExtraBottomOffset(float dp) {
        extraBottom = dp;
        invalidate();
    }

    /** Grows the values from zero to full size over durationMillis. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    /** Selects the value h (null clears the selection) without telling the listener. */
    public void highlightValue(Highlight h) {
        highlighted = h;
        invalidate();
    }

    protected boolean hasData() {
        return mData != null && mData.getEntryCount() > 0;
    }

    protected static float dp(float dp) {
        return Utils.convertDpToPixel(dp);
    }

    /** Draws the data part; called only when there is data. */
    protected abstract void drawChart(Canvas canvas);

    /** The selection under a tap at (x, y), or null when the tap hits no value. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** The entry a highlight points at, or null. */
    protected abstract Entry getEntryForHighlight(Highlight h);

    /** Pixel position of a highlighted value, where the marker goes. */
    protected abstract float[] getMarkerPosition(Highlight h);

    /** The legend's items: labels and their colours. */
    protected abstract String[] getLegendLabels();

    protected abstract int[] getLegendColors();

    /** Called while the finger drags from (fromX, fromY) to (toX, toY); charts that rotate use it. */
    protected void onDrag(float fromX, float fromY, float toX, float toY) {
    }

    /** Height the legend takes at the bottom of the view, 0 when it is off. */
    protected float getLegendHeight() {
        if (!legend.isEnabled() || !hasData()) {
            return 0f;
        }
        return layoutLegend(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(noDataTextColor);
            paint.setTextSize(dp(12f));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText == null ? "" : noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            return;
        }
        drawChart(canvas);
        if (legend.isEnabled()) {
            layoutLegend(canvas);
        }
        Entry entry = highlighted == null ? null : getEntryForHighlight(highlighted);
        // The marker is drawn whenever one is set and a value is selected, whereas MPAndroidChart
        // also requires marker drawing to be enabled on the chart.
        if (marker != null && entry != null) {
            marker.refreshContent(entry, highlighted);
            marker.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            marker.layout(0, 0, marker.getMeasuredWidth(), marker.getMeasuredHeight());
            float[] pos = getMarkerPosition(highlighted);
            marker.draw(canvas, pos[0], pos[1]);
        }
    }

    /** Lays the legend out from the bottom-left; draws it when canvas is not null. Returns its height. */
    private float layoutLegend(Canvas canvas) {
        // The legend always starts at the bottom-left and each item gets a square box, whereas
        // MPAndroidChart places and shapes it by the Legend's alignment, orientation and form
        // settings, none of which are read here.
        String[] labels = getLegendLabels();
        int[] colors = getLegendColors();
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(legend.getTextSize()));
        float lineHeight = paint.getFontSpacing();
        float box = lineHeight * 0.6f;
        float gap = dp(6f);
        float left = dp(legend.getXOffset());
        float x = left;
        int lines = 1;
        float[] xs = new float[labels.length];
        int[] row = new int[labels.length];
        for (int i = 0; i < labels.length; i++) {
            String label = labels[i] == null ? "" : labels[i];
            float w = box + gap / 2 + paint.measureText(label) + gap;
            if (legend.isWordWrapEnabled() && x > left && x + w > getWidth()) {
                x = left;
                lines++;
            }
            xs[i] = x;
            row[i] = lines;
            x += w;
        }
        float height = lines * lineHeight + dp(legend.getYOffset());
        if (canvas != null) {
            float top = getHeight() - height;
            for (int i = 0; i < labels.length; i++) {
                float y = top + (row[i] - 1) * lineHeight;
                paint.setColor(colors[i]);
                canvas.drawRect(xs[i], y + (lineHeight - box) / 2, xs[i] + box, y + (lineHeight + box) / 2, paint);
                paint.setColor(legend.getTextColor());
                canvas.drawText(labels[i] == null ? "" : labels[i], xs[i] + box + gap / 2, y + lineHeight - paint.descent(), paint);
            }
        }
        return height;
    }

    /**
     * Only taps and drags are handled here, and a drag only reaches onDrag; in MPAndroidChart, bar
     * and line charts also pan and pinch-zoom by default, which this stub does not do.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasData()) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragged = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragged && Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragged = true;
                }
                if (dragged) {
                    onDrag(lastX, lastY, x, y);
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    performClick();
                    onTap(x, y);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Tapping the value that is already selected selects it again and calls onValueSelected once
     * more, whereas MPAndroidChart clears the selection and calls onNothingSelected when the same
     * value is tapped a second time.
     */
    private void onTap(float x, float y) {
        Highlight h = mData.isHighlightEnabled() ? getHighlightByTouchPoint(x, y) : null;
        Entry e = h == null ? null : getEntryForHighlight(h);
        if (e == null) {
            // A tap beside the values clears the selection.
            highlighted = null;
            if (selectionListener != null) {
                selectionListener.onNothingSelected();
            }
        } else {
            highlighted = h;
            if (selectionListener != null) {
                selectionListener.onValueSelected(e, h);
            }
        }
        invalidate();
    }
}
