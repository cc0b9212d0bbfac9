// Stand-in for a piece of the meeting SDK that is not served: shares a file through the SDK's file provider, which is not part of this app, so nothing is shared.
package us.zoom.libtools.utils;

import android.content.Context;

import java.io.File;

public class ZmMimeTypeUtils {

    public static boolean share(Context context, File file, boolean newTask) {
        return false;
    }
}
