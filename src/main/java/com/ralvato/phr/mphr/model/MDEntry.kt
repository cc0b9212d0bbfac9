package com.ralvato.phr.mphr.model

import com.github.mikephil.charting.data.Entry

/**
 * Chart Entry that also carries unitPosn, which is 0 until assigned.
 */
class MDEntry(x: Float, y: Float, data: Any?) : Entry(x, y, data) {

    /** Position of the unit this entry is tracked in. */
    var unitPosn: Int = 0
}
