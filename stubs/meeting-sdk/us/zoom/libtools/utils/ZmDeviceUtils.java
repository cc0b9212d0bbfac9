// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.libtools.utils;

import android.content.Context;

public class ZmDeviceUtils {
    public static int getCPUKernelFrequency(int cpu, int type) {
        return 0;
    }

    public static long getCpuFreqAvg() {
        return 0;
    }

    public static long getTotalMemorySizeInKB() {
        return 0;
    }

    public static boolean isTabletNew(Context context) {
        return false;
    }

    public static boolean isTabletNew() {
        return false;
    }
}
