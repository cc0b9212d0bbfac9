// Stand-in for a piece of the meeting SDK that is not served: feature gates of the SDK services; a feature is there only when its service is.
package us.zoom.proguard;

public class ZoomFeatureGate {

    public static String getSaveFolderName() {
        return "";
    }

    public static boolean isAvailable(Object service, String feature) {
        return service != null;
    }

    public static long getFeatureFlags(int confInstType) {
        return 0L;
    }

    public static com.belrozo.videobox.confapp.ConfAppProtos.CmmAudioStatus getAudioStatus(int confInstType) {
        return null;
    }
}
