// Stand-in for MPAndroidChart's BarLineChartBase: a chart with an x axis, left/right value axes, grid and border.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * Vertical charts put x along the bottom; horizontal ones put x up the left side, the left value
 * axis on top and the right one below.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    /**
     * Lays out and draws an x axis, left and right value axes, grid lines and an optional border
     * around a data area that subclasses fill in; the area and its value ranges are recomputed
     * from label sizes on every draw, grid lines are drawn before the data, and axis lines and
     * labels after it.
     */
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawBorders = false;
    private float borderWidth = 1f;
    private int borderColor = Color.BLACK;
    private float minOffset = 15f;
    private boolean scaleEnabled = true;
    protected final RectF content = new RectF();
    protected float xMin, xMax, yMin, yMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
        invalidate();
    }

    /** Border width in dp. */
    public void setBorderWidth(float dp) {
        borderWidth = dp;
        invalidate();
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    /** Smallest space, in dp, kept around the data area. */
    public void setMinOffset(float dp) {
        minOffset = dp;
        invalidate();
    }

    /** This chart never zooms; the switch is only recorded. */
    public void setScaleEnabled(boolean enabled) {
        // MPAndroidChart's setScaleEnabled turns pinch and double-tap zoom on both axes on or off,
        // while here the flag is stored and has no effect on drawing.
        scaleEnabled = enabled;
    }

    /** True when x runs up the left side (horizontal bars). */
    protected abstract boolean isHorizontal();

    /** The x range the data area shows; bars widen it by half a bar. */
    protected float[] getXRange() {
        return new float[]{mData.getXMin(), mData.getXMax()};
    }

    /** The smallest y the data area must show. */
    protected float getDataYMin() {
        return mData.getYMin();
    }

    protected abstract void drawData(Canvas canvas);

    /** Pixel position of the value (x, y), measured on the left value axis. */
    protected float[] toPixels(float x, float y) {
        float fx = xMax > xMin ? (x - xMin) / (xMax - xMin) : 0.5f;
        float fy = (y - yMin) / (yMax - yMin);
        if (isHorizontal()) {
            return new float[]{content.left + fy * content.width(), content.bottom - fx * content.height()};
        }
        return new float[]{content.left + fx * content.width(), content.bottom - fy * content.height()};
    }

    private float labelWidth(AxisBase axis, float[] values) {
        paint.setTextSize(dp(axis.getTextSize()));
        float w = 0f;
        for (float v : values) {
            w = Math.max(w, paint.measureText(axis.getFormattedLabel(v)));
        }
        return w;
    }

    private float labelHeight(AxisBase axis) {
        paint.setTextSize(dp(axis.getTextSize()));
        return paint.getFontSpacing();
    }

    private static boolean showsLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private float[] rangeOf(YAxis axis) {
        float min = axis.getAxisMinimum(getDataYMin());
        return new float[]{min, axis.getAxisMaximum(getDataYMin(), mData.getYMax())};
    }

    private void computeContent() {
        float[] xr = getXRange();
        xMin = xr[0];
        xMax = xr[1];
        float[] yr = rangeOf(axisLeft);
        yMin = yr[0];
        yMax = yr[1];
        float[] leftValues = axisLeft.getLabelValues(yMin, yMax);
        float[] rightRange = rangeOf(axisRight);
        float[] rightValues = axisRight.getLabelValues(rightRange[0], rightRange[1]);
        float[] xValues = xAxis.getLabelValues(xMin, xMax);
        float left = dp(minOffset + extraLeft), top = dp(minOffset + extraTop);
        float right = dp(minOffset + extraRight), bottom = dp(minOffset + extraBottom) + getLegendHeight();
        if (isHorizontal()) {
            if (showsLabels(xAxis)) left += labelWidth(xAxis, xValues) + dp(xAxis.getXOffset());
            if (showsLabels(axisLeft)) top += labelHeight(axisLeft) + dp(axisLeft.getYOffset());
            if (showsLabels(axisRight)) bottom += labelHeight(axisRight) + dp(axisRight.getYOffset());
        } else {
            if (showsLabels(axisLeft)) left += labelWidth(axisLeft, leftValues) + dp(axisLeft.getXOffset());
            if (showsLabels(axisRight)) right += labelWidth(axisRight, rightValues) + dp(axisRight.getXOffset());
            if (showsLabels(xAxis)) bottom += labelHeight(xAxis) + dp(xAxis.getYOffset());
        }
        content.set(left, top, Math.max(left + 1, getWidth() - right), Math.max(top + 1, getHeight() - bottom));
    }

    @Override
    protected void drawChart(Canvas canvas) {
        computeContent();
        drawXAxis(canvas, true);
        drawValueAxis(canvas, axisLeft, true, true);
        drawValueAxis(canvas, axisRight, false, true);
        drawData(canvas);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(borderWidth));
            paint.setColor(borderColor);
            canvas.drawRect(content, paint);
        }
        drawXAxis(canvas, false);
        drawValueAxis(canvas, axisLeft, true, false);
        drawValueAxis(canvas, axisRight, false, false);
    }

    /** Grid lines first (grid true), then axis line and labels (grid false). */
    private void drawXAxis(Canvas canvas, boolean grid) {
        if (!xAxis.isEnabled()) {
            return;
        }
        float[] values = xAxis.getLabelValues(xMin, xMax);
        boolean horizontal = isHorizontal();
        if (grid) {
            if (!xAxis.isDrawGridLinesEnabled()) return;
            strokePaint(xAxis.getGridColor(), xAxis.getGridLineWidth());
            for (float v : values) {
                float[] p = toPixels(v, yMin);
                if (horizontal) canvas.drawLine(content.left, p[1], content.right, p[1], paint);
                else canvas.drawLine(p[0], content.top, p[0], content.bottom, paint);
            }
            return;
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            strokePaint(xAxis.getAxisLineColor(), 1f);
            if (horizontal) canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
            else canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        }
        if (xAxis.isDrawLabelsEnabled()) {
            textPaint(xAxis);
            for (float v : values) {
                float[] p = toPixels(v, yMin);
                String label = xAxis.getFormattedLabel(v);
                if (horizontal) {
                    paint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(label, content.left - dp(xAxis.getXOffset()), p[1] + paint.getTextSize() / 3f, paint);
                } else {
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(label, p[0], content.bottom + dp(xAxis.getYOffset()) + paint.getTextSize(), paint);
                }
            }
            paint.setTextAlign(Paint.Align.LEFT);
        }
    }

    private void drawValueAxis(Canvas canvas, YAxis axis, boolean leftAxis, boolean grid) {
        if (!axis.isEnabled()) {
            return;
        }
        float[] range = rangeOf(axis);
        float[] values = axis.getLabelValues(range[0], range[1]);
        boolean horizontal = isHorizontal();
        if (grid) {
            if (!axis.isDrawGridLinesEnabled()) return;
            strokePaint(axis.getGridColor(), axis.getGridLineWidth());
            for (float v : values) {
                float f = (v - range[0]) / (range[1] - range[0]);
                if (horizontal) {
                    float x = content.left + f * content.width();
                    canvas.drawLine(x, content.top, x, content.bottom, paint);
                } else {
                    float y = content.bottom - f * content.height();
                    canvas.drawLine(content.left, y, content.right, y, paint);
                }
            }
            return;
        }
        if (axis.isDrawAxisLineEnabled()) {
            strokePaint(axis.getAxisLineColor(), 1f);
            if (horizontal) {
                float y = leftAxis ? content.top : content.bottom;
                canvas.drawLine(content.left, y, content.right, y, paint);
            } else {
                float x = leftAxis ? content.left : content.right;
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
        }
        if (axis.isDrawLabelsEnabled()) {
            textPaint(axis);
            for (float v : values) {
                float f = (v - range[0]) / (range[1] - range[0]);
                String label = axis.getFormattedLabel(v);
                if (horizontal) {
                    paint.setTextAlign(Paint.Align.CENTER);
                    float x = content.left + f * content.width();
                    float y = leftAxis ? content.top - dp(axis.getYOffset()) - paint.descent()
                            : content.bottom + dp(axis.getYOffset()) + paint.getTextSize();
                    canvas.drawText(label, x, y, paint);
                } else {
                    paint.setTextAlign(leftAxis ? Paint.Align.RIGHT : Paint.Align.LEFT);
                    float x = leftAxis ? content.left - dp(axis.getXOffset()) : content.right + dp(axis.getXOffset());
                    canvas.drawText(label, x, content.bottom - f * content.height() + paint.getTextSize() / 3f, paint);
                }
            }
            paint.setTextAlign(Paint.Align.LEFT);
        }
    }

    protected void strokePaint(int color, float widthDp) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(dp(widthDp));
    }

    private void textPaint(AxisBase axis) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(axis.getTextColor());
        paint.setTextSize(dp(axis.getTextSize()));
    }

    /** The entry of data set h.getDataSetIndex() whose x is h.getX(). */
    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        if (mData == null || h.getDataSetIndex() < 0 || h.getDataSetIndex() >= mData.getDataSets().size()) {
            return null;
        }
        IDataSet<? extends Entry> set = mData.getDataSets().get(h.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getX() == h.getX()) {
                return set.getEntryForIndex(i);
            }
        }
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight h) {
        return toPixels(h.getX(), h.getY() * phaseY);
    }

    @Override
    protected String[] getLegendLabels() {
        return mData.getDataSetLabels();
    }

    @Override
    protected int[] getLegendColors() {
        return mData.getColors();
    }
}
