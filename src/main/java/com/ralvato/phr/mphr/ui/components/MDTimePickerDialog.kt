package com.ralvato.phr.mphr.ui.components

import android.app.TimePickerDialog
import android.content.Context

/**
 * The platform time picker; with cancelable false, back and an outside tap do not close it, so
 * only its own buttons do.
 */
class MDTimePickerDialog(
    context: Context,
    listener: OnTimeSetListener,
    hourOfDay: Int,
    minute: Int,
    is24HourView: Boolean,
    cancelable: Boolean = true
) : TimePickerDialog(context, listener, hourOfDay, minute, is24HourView) {

    init {
        setCancelable(cancelable)
    }
}
