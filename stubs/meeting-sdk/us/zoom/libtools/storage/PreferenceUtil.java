// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.libtools.storage;

public class PreferenceUtil {
    public static boolean readBooleanValue(String key, boolean defaultValue) {
        return defaultValue;
    }

    public static String readStringValue(String key, String defaultValue) {
        return defaultValue;
    }
}
