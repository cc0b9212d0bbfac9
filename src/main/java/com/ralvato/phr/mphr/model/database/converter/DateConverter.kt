/*
 * Converts Joda DateTime and LocalDate values to and from epoch-millisecond Long columns so Room
 * can store them, and nulls pass through unchanged both ways.
 */
package com.ralvato.phr.mphr.model.database.converter

import androidx.room.TypeConverter
import org.joda.time.DateTime
import org.joda.time.LocalDate

class DateConverter {

    @TypeConverter
    fun timestampToDateTime(value: Long?): DateTime? {
        return if (value == null)
            null
        else
            DateTime(value)

    }

    @TypeConverter
    fun dateTimeToTimestamp(date: DateTime?): Long? {
        return date?.getMillis()
    }

    @TypeConverter
    fun timestampToLocalDate(value: Long?): LocalDate? {
        return if (value == null)
            null
        else
            LocalDate(value)

    }

    @TypeConverter
    fun localDateToTimestamp(localDate: LocalDate?): Long? {
        // The stored value is the instant of that day's start in the default time zone, so
        // timestampToLocalDate gives back the same date as long as the zone is unchanged.
        return localDate?.toDateTimeAtStartOfDay()?.millis
    }
}
