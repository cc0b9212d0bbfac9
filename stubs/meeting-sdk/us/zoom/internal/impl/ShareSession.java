// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.internal.impl;

public class ShareSession {
    private int shareMode;

    public static ShareSession obtain(long shareSourceId, boolean create) {
        return null;
    }

    public void reset() {
    }

    public void setShareMode(int shareMode) {
        this.shareMode = shareMode;
    }
}
