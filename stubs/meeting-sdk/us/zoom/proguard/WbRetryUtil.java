// Stand-in for a piece of the meeting SDK that is not served: retries a whiteboard load through the meeting; no meeting runs here.
package us.zoom.proguard;

public class WbRetryUtil {

    public static void retry(String url) {
    }
}
