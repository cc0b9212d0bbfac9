// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

public final class ConfigurationListener {
    private ConfigurationListener() {
    }

    public static void onConfigurationChanged() {
    }

    public static String getDesiredCameraId() {
        return null;
    }

    public static boolean isCameraInitEnabled(String cameraId) {
        return false;
    }
}
