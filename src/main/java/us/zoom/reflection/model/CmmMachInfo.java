/*
 * Holds one shared Android Debug.MemoryInfo snapshot and exposes its memory figures. Callers store
 * a snapshot with build and then read it through the getters. Each getter reads the field into a
 * local once and returns 0 when no snapshot is held, or null in the case of getMemoryStat. The
 * constructor starts with an empty MemoryInfo, so the no-snapshot case only arises after
 * build(null). getTotalUss and getUnknown combine several of the stored figures.
 */
package us.zoom.reflection.model;

import android.os.Debug;

import us.zoom.proguard.StringUtils;

public class CmmMachInfo {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no lazy
     * setup.
     */
    private static final CmmMachInfo instance = new CmmMachInfo();
    private Debug.MemoryInfo memoryInfo;

    private CmmMachInfo() {
        this.memoryInfo = new Debug.MemoryInfo();
    }

    public static synchronized CmmMachInfo getInstance() {
        return instance;
    }

    /**
     * Always writes to the shared instance, whichever object it is called on, and returns that
     * instance so calls can be chained.
     */
    public CmmMachInfo build(Debug.MemoryInfo memoryInfo) {
        instance.memoryInfo = memoryInfo;
        return instance;
    }

    public String getMemoryStat(String statName) {
        // Reads the field once so the null check and the call below use the same object even if
        // build replaces it in between.
        Debug.MemoryInfo memoryInfo = this.memoryInfo;
        if (memoryInfo == null) {
            return null;
        }
        return memoryInfo.getMemoryStat(statName);
    }

    public long getProcessMemUsage() {
        Debug.MemoryInfo memoryInfo = this.memoryInfo;
        if (memoryInfo == null) {
            return 0L;
        }
        return memoryInfo.getTotalPss();
    }

    public int getSummaryCode() {
        try {
            Debug.MemoryInfo memoryInfo = this.memoryInfo;
            if (memoryInfo == null) {
                return 0;
            }
            // Reads the "summary.code" stat as text and converts it to an int, passing 0 as the
            // default value.
            return StringUtils.parseInt(memoryInfo.getMemoryStat("summary.code"), 0);
        } catch (Throwable throwable) {
            // Any failure goes to the default uncaught-exception handler and 0 is returned, so
            // toString does not throw.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
            return 0;
        }
    }

    public int getTotalPrivateClean() {
        Debug.MemoryInfo memoryInfo = this.memoryInfo;
        if (memoryInfo == null) {
            return 0;
        }
        return memoryInfo.getTotalPrivateClean();
    }

    public int getTotalPrivateDirty() {
        Debug.MemoryInfo memoryInfo = this.memoryInfo;
        if (memoryInfo == null) {
            return 0;
        }
        return memoryInfo.getTotalPrivateDirty();
    }

    public int getTotalPss() {
        Debug.MemoryInfo memoryInfo = this.memoryInfo;
        if (memoryInfo == null) {
            return 0;
        }
        return memoryInfo.getTotalPss();
    }

    public int getTotalSwappablePss() {
        Debug.MemoryInfo memoryInfo = this.memoryInfo;
        if (memoryInfo == null) {
            return 0;
        }
        return memoryInfo.getTotalSwappablePss();
    }

    /**
     * Sums private clean and private dirty pages, e.g. 1000 + 2500 = 3500; with no snapshot both
     * are 0.
     */
    public int getTotalUss() {
        return getTotalPrivateClean() + getTotalPrivateDirty();
    }

    public int getUnknown() {
        Debug.MemoryInfo memoryInfo = this.memoryInfo;
        if (memoryInfo == null) {
            return 0;
        }
        // Subtracts the otherPrivateDirty field from total PSS, e.g. 9000 − 1200 = 7800.
        return memoryInfo.getTotalPss() - memoryInfo.otherPrivateDirty;
    }

    @Override
    public String toString() {
        return "CmmMachInfo{TotalPss=" + getTotalPss() + ", SummaryCode=" + getSummaryCode() + '}';
    }
}
