// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package com.belrozo.cmmlib;

public class AppUtil {
    public static String getCachePath() {
        return null;
    }
}
