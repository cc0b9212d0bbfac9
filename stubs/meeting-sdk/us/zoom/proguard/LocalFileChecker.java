// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import java.io.File;

public class LocalFileChecker {
    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }
}
