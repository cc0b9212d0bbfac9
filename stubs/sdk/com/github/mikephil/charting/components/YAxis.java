// Small replacement for MPAndroidChart's YAxis: the left or right value axis of a LineChart,
// written for this project; all its settings are in AxisBase.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
