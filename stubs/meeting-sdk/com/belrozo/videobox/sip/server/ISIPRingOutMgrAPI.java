// Stand-in for a piece of the meeting SDK that is not served: the ring-out manager API, a wrapper around a native handle.
package com.belrozo.videobox.sip.server;

public class ISIPRingOutMgrAPI {

    private final long mNativeHandle;

    public ISIPRingOutMgrAPI(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }
}
