// Stand-in for MPAndroidChart's ComponentBase: what every chart part (axis, legend, description) shares.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    protected boolean enabled = true;
    protected float textSize = 10f;
    protected int textColor = Color.BLACK;
    protected float xOffset = 5f;
    protected float yOffset = 5f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Text size in dp. */
    public void setTextSize(float dp) {
        textSize = dp;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    /** Horizontal distance, in dp, between the part and what it labels. */
    public void setXOffset(float dp) {
        xOffset = dp;
    }

    public float getXOffset() {
        return xOffset;
    }

    /** Vertical distance, in dp, between the part and what it labels. */
    public void setYOffset(float dp) {
        yOffset = dp;
    }

    public float getYOffset() {
        return yOffset;
    }
}
