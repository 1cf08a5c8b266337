// Stand-in for MPAndroidChart's YAxis: a value axis (the chart has a left and a right one).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
