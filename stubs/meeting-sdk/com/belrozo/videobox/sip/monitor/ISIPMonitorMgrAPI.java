// Stand-in for a piece of the meeting SDK that is not served: the call-monitor manager, a wrapper around a native handle.
package com.belrozo.videobox.sip.monitor;

public class ISIPMonitorMgrAPI {

    private final long mNativeHandle;

    public ISIPMonitorMgrAPI(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }
}
