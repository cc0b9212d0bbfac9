/*
 * Turns chart axis values into labels, placing labelList entries at values 2, 6, 10 and so on,
 * with blank text everywhere else.
 */
package com.ralvato.phr.mphr.ui.components

import android.util.Log
import com.github.mikephil.charting.formatter.ValueFormatter

class MDAxisStringFormatter : ValueFormatter() {

    var labelList = arrayListOf<String>()

    override fun getFormattedValue(value: Float): String {

        Log.d("mdFormatValue", "$value float")

        // Labels are placed on every fourth axis value, starting at 2
        if ((value - 2).toInt() % 4 == 0) {

            // Value 10 gives (10-2)/4 = 2, so labelList[2]. An index outside the list, such as -1
            // from value -2, gives blank.
            return if (((value - 2).toInt() / 4 >= 0) && (((value - 2).toInt() / 4) < labelList.size)) labelList[(value - 2).toInt() / 4] else ""

        }

        return ""

    }

    fun setLabelStrings(labelList: ArrayList<String>) {

        this.labelList = labelList

    }

}
