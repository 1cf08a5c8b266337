// Stand-in for MPAndroidChart's PieChart: draws the slices, hole and labels; a tap selects the slice under it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

/** The tapped slice's index is the Highlight's x; a drag rotates the pie when rotation is enabled. */
public class PieChart extends Chart<PieData> {
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private boolean rotationEnabled = true;
    /** Where the first slice starts, in degrees clockwise from 3 o'clock (270 = 12 o'clock). */
    private float rotationAngle = 270f;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private final RectF oval = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
        invalidate();
    }

    /** Radius, in percent of the pie radius, of the half-transparent ring around the hole. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
        invalidate();
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
        invalidate();
    }

    public void setHoleColor(int color) {
        holeColor = color;
        invalidate();
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
        invalidate();
    }

    /** Entry label size in dp. */
    public void setEntryLabelTextSize(float dp) {
        entryLabelTextSize = dp;
        invalidate();
    }

    private float centerX() {
        return getWidth() / 2f + dp(extraLeft - extraRight) / 2f;
    }

    private float centerY() {
        return (getHeight() - getLegendHeight()) / 2f + dp(extraTop - extraBottom) / 2f;
    }

    private float radius() {
        PieDataSet set = mData.getDataSet();
        float w = getWidth() - dp(extraLeft + extraRight);
        float h = getHeight() - getLegendHeight() - dp(extraTop + extraBottom);
        return Math.max(0f, Math.min(w, h) / 2f - dp(Math.max(0f, set.getSelectionShift())));
    }

    private float total() {
        PieDataSet set = mData.getDataSet();
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.abs(set.getEntryForIndex(i).getY());
        }
        return total;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        float total = total();
        if (total <= 0f) {
            return;
        }
        float cx = centerX(), cy = centerY(), r = radius();
        int nonZero = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getY() != 0f) {
                nonZero++;
            }
        }
        float gap = nonZero > 1 && r > 0 ? (float) Math.toDegrees(dp(set.getSliceSpace()) / r) : 0f;
        int selected = highlighted == null ? -1 : (int) highlighted.getX();
        paint.setStyle(Paint.Style.FILL);
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getY()) / total * 360f * phaseY;
            if (sweep > 0f) {
                float sr = i == selected ? r + dp(set.getSelectionShift()) : r;
                oval.set(cx - sr, cy - sr, cx + sr, cy + sr);
                paint.setColor(set.getColor(i));
                canvas.drawArc(oval, angle + gap / 2f, Math.max(0f, sweep - gap), true, paint);
            }
            angle += sweep;
        }
        if (drawHole && transparentCircleRadiusPercent > holeRadiusPercent) {
            paint.setColor(holeColor);
            paint.setAlpha(100);
            canvas.drawCircle(cx, cy, r * transparentCircleRadiusPercent / 100f, paint);
            paint.setAlpha(255);
        }
        if (drawHole && holeRadiusPercent > 0f) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, r * holeRadiusPercent / 100f, paint);
        }
        // Labels (and values when enabled) sit in the middle of each slice's ring.
        paint.setTextAlign(Paint.Align.CENTER);
        float labelRadius = drawHole ? r * (100f + holeRadiusPercent) / 200f : r * 0.6f;
        angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getY()) / total * 360f * phaseY;
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = cx + (float) Math.cos(mid) * labelRadius;
            float y = cy + (float) Math.sin(mid) * labelRadius;
            paint.setTextSize(dp(entryLabelTextSize));
            paint.setColor(entryLabelColor);
            if (e.getLabel() != null && !e.getLabel().isEmpty()) {
                canvas.drawText(e.getLabel(), x, y, paint);
                y += paint.getFontSpacing();
            }
            // The value prints as the raw y via String.valueOf, so 25 shows as "25.0";
            // MPAndroidChart passes it through the data's value formatter and can show
            // percentages, a mode this stub does not have.
            if (set.isDrawValuesEnabled()) {
                canvas.drawText(String.valueOf(e.getY()), x, y, paint);
            }
            angle += sweep;
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        float total = total();
        float cx = centerX(), cy = centerY(), r = radius();
        double distance = Math.hypot(x - cx, y - cy);
        if (total <= 0f || distance > r || (drawHole && distance < r * holeRadiusPercent / 100f)) {
            return null;
        }
        float touchAngle = (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
        float fromStart = ((touchAngle - rotationAngle) % 360f + 720f) % 360f;
        PieDataSet set = mData.getDataSet();
        float angle = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            angle += Math.abs(set.getEntryForIndex(i).getY()) / total * 360f;
            if (fromStart < angle) {
                return new Highlight(i, set.getEntryForIndex(i).getY(), 0);
            }
        }
        return null;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        int index = (int) h.getX();
        PieDataSet set = mData.getDataSet();
        return index >= 0 && index < set.getEntryCount() ? set.getEntryForIndex(index) : null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight h) {
        PieDataSet set = mData.getDataSet();
        float total = total();
        float angle = rotationAngle;
        int index = (int) h.getX();
        for (int i = 0; i < index; i++) {
            angle += Math.abs(set.getEntryForIndex(i).getY()) / total * 360f;
        }
        angle += Math.abs(set.getEntryForIndex(index).getY()) / total * 180f;
        double rad = Math.toRadians(angle);
        float r = radius() * 0.75f;
        return new float[]{centerX() + (float) Math.cos(rad) * r, centerY() + (float) Math.sin(rad) * r};
    }

    /**
     * The pie turns only while the finger moves, whereas MPAndroidChart by default keeps it
     * spinning after a fling and slows it down gradually.
     */
    @Override
    protected void onDrag(float fromX, float fromY, float toX, float toY) {
        if (!rotationEnabled) {
            return;
        }
        float cx = centerX(), cy = centerY();
        double from = Math.toDegrees(Math.atan2(fromY - cy, fromX - cx));
        double to = Math.toDegrees(Math.atan2(toY - cy, toX - cx));
        rotationAngle = (float) (((rotationAngle + to - from) % 360 + 360) % 360);
        invalidate();
    }

    @Override
    protected String[] getLegendLabels() {
        PieDataSet set = mData.getDataSet();
        String[] labels = new String[set.getEntryCount()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = set.getEntryForIndex(i).getLabel();
        }
        return labels;
    }

    @Override
    protected int[] getLegendColors() {
        PieDataSet set = mData.getDataSet();
        int[] colors = new int[set.getEntryCount()];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = set.getColor(i);
        }
        return colors;
    }
}
