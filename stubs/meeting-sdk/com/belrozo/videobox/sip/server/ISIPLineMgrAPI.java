// Stand-in for a piece of the meeting SDK that is not served: the line manager API, a wrapper around a native handle.
package com.belrozo.videobox.sip.server;

public class ISIPLineMgrAPI {

    private final long mNativeHandle;

    public ISIPLineMgrAPI(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }
}
