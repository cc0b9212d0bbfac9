// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

public class CpuUsageSampler {
    private static final CpuUsageSampler INSTANCE = new CpuUsageSampler();

    public static CpuUsageSampler getInstance() {
        return INSTANCE;
    }

    public void sample(int[] pids) {
    }

    public double getCpuUsage(int pid) {
        return 0;
    }
}
