/*
 * Collects memory and CPU figures for a process and the device from Android system services,
 * Debug, Runtime and /proc files. The public per-pid getters first rebuild the shared CmmMachInfo
 * singleton from ActivityManager's per-process memory info, then read from it. If that refresh
 * fails, the earlier values stay in place. getMemoryInfoTest only logs: it runs each memory source
 * in turn and, when an app context and ActivityManager exist, also logs CPU frequency and the
 * current process's CPU usage.
 */
package us.zoom.reflection.helper;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.Process;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Locale;
import java.util.Map;

import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.proguard.CpuUsageSampler;
import us.zoom.proguard.Logger2;
import us.zoom.proguard.AppContextHolder;
import us.zoom.proguard.ExceptionText;
import us.zoom.reflection.model.CmmMachInfo;

public class MachInfoHelper {
    private static final String TAG = "MachInfoHelper";

    /**
     * Returns the whole first line of /proc/cpuinfo that contains the keyword, label included, or
     * an empty string when no line matches or reading fails.
     */
    private static String getCPUInfo(String keyword) {
        try {
            FileReader fileReader = new FileReader("/proc/cpuinfo");
            BufferedReader bufferedReader = new BufferedReader(fileReader);
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    return "";
                }
                if (readLine.contains(keyword)) {
                    return readLine;
                }
            }
        } catch (Exception e) {
            Logger2.log(TAG, ExceptionText.join("getCPUInfo: Exception ", e));
            return "";
        }
    }

    /**
     * The first argument is ignored. The returned singleton is refreshed for pid only when its
     * memory info could be read.
     */
    public static CmmMachInfo getCmmMachInfo(int reserved, int pid) {
        updateCmmMachInfo(pid);
        return CmmMachInfo.getInstance();
    }

    @Deprecated
    private static long getCpuFreqAvg() {
        return ZmDeviceUtils.getCpuFreqAvg();
    }

    /**
     * Logs system-wide memory in bytes; used memory is totalMem minus availMem, so 8000 and 3000
     * give useMem=5000.
     */
    private static void getMemoryInfoByActivityManager(ActivityManager activityManager) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        long totalMem = memoryInfo.totalMem;
        long availMem = memoryInfo.availMem;
        boolean lowMemory = memoryInfo.lowMemory;
        long threshold = memoryInfo.threshold;
        Logger2.log(TAG, "getMemoryInfoByActivityManager: %s\n", String.format(Locale.US, "totalMem=%d, availMem=%d, useMem=%d, lowMemory=%b, threshold=%d", totalMem, availMem, totalMem - availMem, lowMemory, threshold));
    }

    private static void getMemoryInfoByDebug(ActivityManager activityManager) {
        // Always queries the current process, unlike updateCmmMachInfo, which takes a pid.
        Debug.MemoryInfo[] processMemoryInfo = activityManager.getProcessMemoryInfo(new int[]{Process.myPid()});
        if (processMemoryInfo != null && processMemoryInfo.length == 1) {
            Debug.MemoryInfo memoryInfo = processMemoryInfo[0];
            if (memoryInfo != null) {
                // Besides formatting the summary, this feeds the same data into the shared
                // CmmMachInfo through build and appends the resulting text.
                String str = "=========== Debug.MemoryInfo start ===========\n" + String.format(Locale.US, "Mem: PSS=%d, SharedDirty=%d, PrivateDirty=%d\n", memoryInfo.getTotalPss(), memoryInfo.getTotalSharedDirty(), memoryInfo.getTotalPrivateDirty()) + String.format(Locale.US, "Dalvik:[%d, %d, %d]\n", memoryInfo.dalvikPss, memoryInfo.dalvikSharedDirty, memoryInfo.dalvikPrivateDirty) + String.format(Locale.US, "Native:[%d, %d, %d]\n", memoryInfo.nativePss, memoryInfo.nativeSharedDirty, memoryInfo.nativePrivateDirty) + String.format(Locale.US, "Other:[%d, %d, %d]\n", memoryInfo.otherPss, memoryInfo.otherSharedDirty, memoryInfo.otherPrivateDirty) + CmmMachInfo.getInstance().build(memoryInfo).toString() + "=========== Debug.MemoryInfo end ===========\n";
                Logger2.log(TAG, "getMemoryInfoByDebug: %s\n", str);
                Map<String, String> memoryStats = memoryInfo.getMemoryStats();
                for (String next : memoryStats.keySet()) {
                    Logger2.log(TAG, "getMemoryInfoByDebug: memoryStats key=%s, value=%s", next, memoryStats.get(next));
                }
            }
        }
    }

    private static void getMemoryInfoByDebugNative() {
        // Native heap figures are in bytes, while Debug.getPss is in kilobytes, so the logged
        // numbers are not on one scale.
        long nativeHeapSize = Debug.getNativeHeapSize();
        long nativeHeapFreeSize = Debug.getNativeHeapFreeSize();
        long nativeHeapAllocatedSize = Debug.getNativeHeapAllocatedSize();
        long pss = Debug.getPss();
        Logger2.log(TAG, "getMemoryInfoByDebugNative: %s\n", String.format(Locale.US, "nativeHeap=%d, nativeFree=%d, nativeAlloc=%d, Pss=%d", nativeHeapSize, nativeHeapFreeSize, nativeHeapAllocatedSize, pss));
        Map<String, String> runtimeStats = Debug.getRuntimeStats();
        if (runtimeStats != null) {
            for (String next : runtimeStats.keySet()) {
                Logger2.log(TAG, "getMemoryInfoByDebugNative: getRuntimeStats key=%s, value=%s", next, runtimeStats.get(next));
            }
        }
    }

    private static void getMemoryInfoByProMeminfoFile() {
        // try-with-resources closes both readers; each line of /proc/meminfo is logged as read.
        try (FileReader fileReader = new FileReader("/proc/meminfo");
             BufferedReader bufferedReader = new BufferedReader(fileReader)) {
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                Logger2.log(TAG, "getMemoryInfoByProMeminfoFile: %s", readLine);
            }
        } catch (Exception e) {
            Logger2.log(TAG, ExceptionText.join("getMemoryInfoByProMeminfoFile: Exception ", e));
        }
    }

    private static void getMemoryInfoByRuntime() {
        // allocatedMemory is totalMemory minus freeMemory, the heap currently in use; 64 MB total
        // with 16 MB free gives 48 MB.
        long maxMemory = Runtime.getRuntime().maxMemory();
        long totalMemory = Runtime.getRuntime().totalMemory();
        long freeMemory = Runtime.getRuntime().freeMemory();
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        Logger2.log(TAG, "getMemoryInfoByRuntime: %s\n", String.format(Locale.US, "maxMemory=%d, totalMemory=%d, freeMemory=%d, allocatedMemory=%d, availableProcessors=%d", maxMemory, totalMemory, freeMemory, totalMemory - freeMemory, availableProcessors));
    }

    public static void getMemoryInfoTest() {
        getMemoryInfoByRuntime();
        getMemoryInfoByDebugNative();
        getMemoryInfoByProMeminfoFile();
        Context context = AppContextHolder.getAppContext();
        if (context != null) {
            // "activity" is the system service name that yields an ActivityManager.
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            if (activityManager != null) {
                getMemoryInfoByActivityManager(activityManager);
                getMemoryInfoByDebug(activityManager);
                Logger2.log(TAG, "cpuFreq: %d, processCpuUsage=%.2f", ZmDeviceUtils.getCPUKernelFrequency(0, 0), getProcessCpuUsage(Process.myPid()));
            }
        }
    }

    /**
     * Records a sample for the pid, then reads the usage back from the same shared sampler.
     */
    public static double getProcessCpuUsage(int pid) {
        CpuUsageSampler.getInstance().sample(new int[]{pid});
        return CpuUsageSampler.getInstance().getCpuUsage(pid);
    }

    /**
     * Percentage of device memory used by this process: PSS divided by total memory, times 100. It
     * returns 0 when the total is zero or negative. If both values share a unit, 300000 over
     * 6000000 gives 5.0.
     */
    public static float getProcessMemPercent() {
        long totalMemory = getTotalMemory();
        if (totalMemory <= 0) {
            return 0.0f;
        }
        long processMemUsage = getProcessMemUsage(Process.myPid());
        return ((float) processMemUsage / totalMemory) * 100.0f;
    }

    public static long getProcessMemUsage(int pid) {
        updateCmmMachInfo(pid);
        return CmmMachInfo.getInstance().getTotalPss();
    }

    public static long getProcessSummaryCode(int pid) {
        updateCmmMachInfo(pid);
        return CmmMachInfo.getInstance().getSummaryCode();
    }

    public static long getTotalMemory() {
        return ZmDeviceUtils.getTotalMemorySizeInKB();
    }

    /**
     * Does nothing when there is no app context, no ActivityManager, or the query returns anything
     * other than exactly one non-null entry. In those cases the singleton keeps its last built
     * state.
     */
    private static void updateCmmMachInfo(int pid) {
        Context context = AppContextHolder.getAppContext();
        if (context != null) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            if (activityManager != null) {
                Debug.MemoryInfo[] processMemoryInfo = activityManager.getProcessMemoryInfo(new int[]{pid});
                if (processMemoryInfo != null && processMemoryInfo.length == 1 && processMemoryInfo[0] != null) {
                    CmmMachInfo.getInstance().build(processMemoryInfo[0]);
                }
            }
        }
    }
}
