// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.internal.impl;

import us.zoom.sdk.IBOData;

public class DataHelper implements IBOData {
    private final long handle;

    public DataHelper(long handle) {
        this.handle = handle;
    }

    public void release() {
    }

    public void onBOInfoUpdated(String boId) {
    }

    public void onBOListInfoUpdated() {
    }

    public void onBOMeetingRemoved(String meetingId) {
    }

    public void onUnAssignedUserUpdated() {
    }
}
