// Stand-in for MPAndroidChart's AxisBase: range, labels, grid lines and axis line of one axis.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected boolean drawAxisLine = true;
    protected boolean drawGridLines = true;
    protected boolean drawLabels = true;
    protected int gridColor = Color.LTGRAY;
    protected float gridLineWidth = 1f;
    protected int axisLineColor = Color.GRAY;
    protected float customMin = Float.NaN;
    protected float customMax = Float.NaN;
    protected int labelCount = 6;
    protected boolean forceLabels = false;
    protected ValueFormatter valueFormatter;

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    /** Grid line width in dp. */
    public void setGridLineWidth(float dp) {
        gridLineWidth = dp;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisMinimum(float min) {
        customMin = min;
    }

    public void setAxisMaximum(float max) {
        customMax = max;
    }

    /**
     * Number of labels (and grid lines). When force is true the labels run exactly from the
     * axis minimum to its maximum in equal steps.
     */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, count);
        forceLabels = force;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The axis minimum: the one set, else the data's. */
    public float getAxisMinimum(float dataMin) {
        return Float.isNaN(customMin) ? dataMin : customMin;
    }

    /** The axis maximum: the one set, else the data's; always above the minimum. */
    public float getAxisMaximum(float dataMin, float dataMax) {
        float min = getAxisMinimum(dataMin);
        float max = Float.isNaN(customMax) ? dataMax : customMax;
        return max > min ? max : min + 1f;
    }

    /**
     * The values that get a label and a grid line between min and max. Forced: labelCount values
     * from min to max. Otherwise: whole-number steps when the range allows, at most labelCount.
     */
    public float[] getLabelValues(float min, float max) {
        int count = labelCount;
        if (!forceLabels) {
            float step = (float) Math.ceil((max - min) / (count - 1));
            if (step >= 1f) {
                int n = (int) Math.floor((max - min) / step) + 1;
                float[] values = new float[n];
                for (int i = 0; i < n; i++) {
                    values[i] = min + i * step;
                }
                return values;
            }
        }
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = min + (max - min) * i / (count - 1);
        }
        return values;
    }

    public String getFormattedLabel(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value);
        }
        return new ValueFormatter() {
        }.getFormattedValue(value);
    }
}
