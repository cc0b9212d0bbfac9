// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

public class ShareSessionConfigProvider {
    public static int getConfInstType() {
        return 0;
    }

    public static void reset() {
    }
}
