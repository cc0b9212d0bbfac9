package com.ralvato.phr.mphr.ui.appointment.book_appointment

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import java.time.LocalDate

import org.joda.time.DateTime

/**
 * Builds midnight at the start of that day in Joda's default time zone.
 */
fun LocalDate.toDateTime(): DateTime {
    return DateTime(year, this.month.value, dayOfMonth,0, 0, 0, 0)
}


/**
 * Drops the time of day and zone. Both libraries count January as month 1.
 */
fun DateTime.toMdLocaleDate(): LocalDate {
    return LocalDate.of(year, monthOfYear, dayOfMonth)
}

/**
 * Month is not zero-padded, so month 3 of year 2024 gives "3+2024".
 */
fun DateTime.getMonthPlusYear(): String = "$monthOfYear+$year"

fun Context.getDrawableCompat(@DrawableRes drawable: Int) : Drawable? {
    return ContextCompat.getDrawable(this, drawable)
}

fun Context.getColorCompat(@ColorRes color: Int): Int {
    return ContextCompat.getColor(this, color)
}
fun TextView.setTextColorRes(@ColorRes color: Int){
    setTextColor(context.getColorCompat(color))
}

fun checkForSameMonth(dateTime: DateTime) {
}
