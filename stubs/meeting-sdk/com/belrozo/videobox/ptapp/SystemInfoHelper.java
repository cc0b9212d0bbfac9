// Stand-in for a piece of the meeting SDK that is not served: device facts for usage tracking; no device id is kept here.
package com.belrozo.videobox.ptapp;

public class SystemInfoHelper {

    public static String getDeviceId() {
        return "";
    }
}
