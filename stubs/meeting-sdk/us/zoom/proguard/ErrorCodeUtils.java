// Stand-in for a piece of the meeting SDK that is not served: whether a failed request's error code is shown to the user; a non-zero result shows it.
package us.zoom.proguard;

public class ErrorCodeUtils {

    public static boolean shouldShowErrorCode(int result) {
        return result != 0;
    }
}
