// Small replacement for MPAndroidChart's ValueFormatter: turns an axis value into its label,
// written for this project. ui/components/MDAxisStringFormatter extends it.
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public abstract class ValueFormatter {

    /** Default label: the value with one decimal. */
    public String getFormattedValue(float value) {
        return String.format(Locale.getDefault(), "%.1f", value);
    }
}
