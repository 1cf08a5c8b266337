// Stand-in for MPAndroidChart's Description: the chart caption's on/off switch (no caption text is set).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
