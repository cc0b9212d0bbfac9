// Stand-in for a piece of the meeting SDK that is not served: reads the error code out of a web view error URL.
package us.zoom.proguard;

import android.net.Uri;

public class LanguageUtil {

    /** The code of an error page URL: its errorCode query parameter, else its last path segment. */
    public static String parseErrorCode(String url) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        String code = uri.getQueryParameter("errorCode");
        return code != null ? code : uri.getLastPathSegment();
    }
}
