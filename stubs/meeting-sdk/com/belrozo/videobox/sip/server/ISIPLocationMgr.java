// Stand-in for a piece of the meeting SDK that is not served: the emergency location manager, a wrapper around a native handle.
package com.belrozo.videobox.sip.server;

public class ISIPLocationMgr {

    private final long mNativeHandle;

    public ISIPLocationMgr(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }
}
