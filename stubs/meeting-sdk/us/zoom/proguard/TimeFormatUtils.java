// Stand-in for a piece of the meeting SDK that is not served: time formatting for the history screens.
package us.zoom.proguard;

import java.util.Calendar;
import android.content.Context;
import android.text.format.DateUtils;

public class TimeFormatUtils {

    /** A duration in milliseconds as m:ss, or h:mm:ss from an hour on. */
    public static String formatDuration(long durationMillis) {
        return DateUtils.formatElapsedTime(Math.max(0, durationMillis) / 1000);
    }

    public static String formatDateTime(Context context, long timeMillis) {
        return DateUtils.formatDateTime(context, timeMillis, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME);
    }

    public static boolean isSameDay(long a, long b) {
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(a);
        Calendar second = Calendar.getInstance();
        second.setTimeInMillis(b);
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameYear(long a, long b) {
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(a);
        Calendar second = Calendar.getInstance();
        second.setTimeInMillis(b);
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR);
    }

    public static String formatDate(Context context, long timeMillis) {
        return DateUtils.formatDateTime(context, timeMillis, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY);
    }

    public static String formatShortDate(Context context, long timeMillis) {
        return DateUtils.formatDateTime(context, timeMillis, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
    }

    public static String formatTime(Context context, long timeMillis) {
        return DateUtils.formatDateTime(context, timeMillis, DateUtils.FORMAT_SHOW_TIME);
    }

    public static String formatTimeMin(long timeMillis) {
        return "";
    }

    public static String formatDurationWithHourMode(long seconds) {
        return "";
    }
}
