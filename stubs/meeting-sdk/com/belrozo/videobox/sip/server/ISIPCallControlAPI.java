// Stand-in for a piece of the meeting SDK that is not served: the call-control API, a wrapper around a native handle.
package com.belrozo.videobox.sip.server;

public class ISIPCallControlAPI {

    private final long mNativeHandle;

    public ISIPCallControlAPI(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }
}
