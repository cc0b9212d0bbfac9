// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

public class ScreenShotConfig {
    public static class Builder {
        private int intervalMs;

        public Builder setIntervalMs(int intervalMs) {
            this.intervalMs = intervalMs;
            return this;
        }
    }
}
