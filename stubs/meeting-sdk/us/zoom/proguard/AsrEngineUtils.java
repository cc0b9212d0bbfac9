// Stand-in for a piece of the meeting SDK that is not served: phone-history and speech-engine helpers. No phone history runs here.
package us.zoom.proguard;

public class AsrEngineUtils {

    public static boolean isPbxHistoryAvailable() {
        return false;
    }

    public static String formatPhoneNumber(String number) {
        return number;
    }

    public static String getEngineName(int asrEngineType) {
        return null;
    }
}
