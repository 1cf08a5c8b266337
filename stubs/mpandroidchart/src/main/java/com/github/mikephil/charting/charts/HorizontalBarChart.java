// Stand-in for MPAndroidChart's HorizontalBarChart: bars grow rightwards from zero; a tap selects a bar.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class HorizontalBarChart extends BarLineChartBase<BarData> {
    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected boolean isHorizontal() {
        return true;
    }

    @Override
    protected float[] getXRange() {
        float half = mData.getBarWidth() / 2f;
        return new float[]{mData.getXMin() - half, mData.getXMax() + half};
    }

    @Override
    protected float getDataYMin() {
        return Math.min(0f, mData.getYMin());
    }

    private RectF barRect(BarEntry e, float phase) {
        float half = mData.getBarWidth() / 2f;
        float[] from = toPixels(e.getX() + half, Math.max(yMin, 0f));
        float[] to = toPixels(e.getX() - half, e.getY() * phase);
        return new RectF(Math.min(from[0], to[0]), from[1], Math.max(from[0], to[0]), to[1]);
    }

    @Override
    protected void drawData(Canvas canvas) {
        List<IBarDataSet> sets = mData.getDataSets();
        paint.setStyle(Paint.Style.FILL);
        for (int s = 0; s < sets.size(); s++) {
            IBarDataSet set = sets.get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF r = barRect(e, phaseY);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(i));
                canvas.drawRect(r, paint);
                // The selected bar gets a fixed black shade at alpha 80, and values print with
                // String.valueOf (5 shows as "5.0") in dark grey at 9dp, whereas MPAndroidChart
                // takes the highlight, value text and formatter settings from the data set.
                if (highlighted != null && highlighted.getDataSetIndex() == s && highlighted.getX() == e.getX()) {
                    paint.setColor(Color.argb(80, 0, 0, 0));
                    canvas.drawRect(r, paint);
                }
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(Color.DKGRAY);
                    paint.setTextSize(dp(9f));
                    canvas.drawText(String.valueOf(e.getY()), r.right + dp(4f), r.centerY() + paint.getTextSize() / 3f, paint);
                }
            }
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        List<IBarDataSet> sets = mData.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            IBarDataSet set = sets.get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF r = barRect(e, 1f);
                if (y >= r.top && y <= r.bottom && x >= content.left && x <= content.right) {
                    return new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return null;
    }
}
