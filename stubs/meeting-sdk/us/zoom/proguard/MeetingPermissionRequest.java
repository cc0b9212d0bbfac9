// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

public final class MeetingPermissionRequest {
    private MeetingPermissionRequest() {
    }

    public static int requestCode() {
        return 1001;
    }
}
