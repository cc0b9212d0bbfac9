// Small replacement for MPAndroidChart's ILineDataSet: what LineChart reads from one line of the
// chart, written for this project.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {

    String getLabel();

    int getEntryCount();

    Entry getEntryForIndex(int index);

    /** Line colour. */
    int getColor();

    int getCircleColor();

    /** In dp. */
    float getLineWidth();

    /** In dp. */
    float getCircleRadius();

    boolean isDrawValuesEnabled();
}
