// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import us.zoom.zspaces.jni.ZSpacesApp;

public class ZSpacesSession {
    private static String ein;
    private static String jumpCode;

    public static String getJumpCode() {
        return jumpCode;
    }

    public static void setJumpCode(String value) {
        jumpCode = value;
    }

    public static void setEin(String value) {
        ein = value;
    }

    public static String getRequestHeaders() {
        return null;
    }

    public static ZSpacesApp getApp() {
        return null;
    }
}
