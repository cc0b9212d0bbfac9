// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import android.util.Patterns;

public class StringUtils {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmptyOrNull(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isSameString(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static int parseInt(String text, int defaultValue) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static String safe(String text) {
        return text == null ? "" : text;
    }

    public static String safeString(String text) {
        return text == null ? "" : text;
    }

    public static boolean isEmptyOrBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isEqual(String a, String b) {
        return isSameString(a, b);
    }

    public static boolean isSame(String a, String b) {
        return isSameString(a, b);
    }

    public static boolean isSameStringNonNull(String a, String b) {
        return a != null && a.equals(b);
    }

    public static String join(String[] parts, String separator) {
        return parts == null ? "" : android.text.TextUtils.join(separator, parts);
    }

    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
