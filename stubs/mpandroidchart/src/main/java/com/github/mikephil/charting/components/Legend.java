// Stand-in for MPAndroidChart's Legend: a row of colour squares with labels under the chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    private boolean wordWrap = false;

    /** Lets the legend continue on a new line when it is wider than the chart. */
    public void setWordWrapEnabled(boolean enabled) {
        wordWrap = enabled;
    }

    public boolean isWordWrapEnabled() {
        return wordWrap;
    }
}
