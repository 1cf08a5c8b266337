// Stand-in for MPAndroidChart's LineChart: a polyline per data set; a tap highlights the nearest point.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineData getLineData() {
        return mData;
    }

    @Override
    protected boolean isHorizontal() {
        return false;
    }

    @Override
    protected void drawData(Canvas canvas) {
        List<ILineDataSet> sets = mData.getDataSets();
        for (ILineDataSet set : sets) {
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float[] p = toPixels(e.getX(), e.getY() * phaseY);
                if (i == 0) path.moveTo(p[0], p[1]);
                else path.lineTo(p[0], p[1]);
            }
            strokePaint(set.getColor(), set.getLineWidth());
            canvas.drawPath(path, paint);
            // Circles are fixed at 4dp with a 2dp hole, and values print with String.valueOf; in
            // MPAndroidChart the data set sets the circle sizes (8dp and 4dp by default) and a
            // value formatter shapes the text.
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float[] p = toPixels(e.getX(), e.getY() * phaseY);
                paint.setStyle(Paint.Style.FILL);
                if (set.isDrawCirclesEnabled()) {
                    paint.setColor(set.getColor(i));
                    canvas.drawCircle(p[0], p[1], dp(4f), paint);
                    if (set.isDrawCircleHoleEnabled()) {
                        paint.setColor(Color.WHITE);
                        canvas.drawCircle(p[0], p[1], dp(2f), paint);
                    }
                }
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(Color.DKGRAY);
                    paint.setTextSize(dp(9f));
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(String.valueOf(e.getY()), p[0], p[1] - dp(6f), paint);
                    paint.setTextAlign(Paint.Align.LEFT);
                }
            }
        }
        // Only a grey vertical line marks the selection, whereas MPAndroidChart's line data sets
        // by default draw both a vertical and a horizontal highlight line in their highlight
        // colour.
        if (highlighted != null && getEntryForHighlight(highlighted) != null) {
            float[] p = toPixels(highlighted.getX(), highlighted.getY() * phaseY);
            strokePaint(Color.GRAY, 1f);
            canvas.drawLine(p[0], content.top, p[0], content.bottom, paint);
        }
    }

    /** The point nearest the tap, by horizontal then vertical distance. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        Highlight best = null;
        double bestDx = Double.MAX_VALUE, bestDy = Double.MAX_VALUE;
        List<ILineDataSet> sets = mData.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            ILineDataSet set = sets.get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float[] p = toPixels(e.getX(), e.getY());
                double dx = Math.abs(p[0] - x), dy = Math.abs(p[1] - y);
                if (dx < bestDx - 0.5 || (Math.abs(dx - bestDx) <= 0.5 && dy < bestDy)) {
                    bestDx = dx;
                    bestDy = dy;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }
}
