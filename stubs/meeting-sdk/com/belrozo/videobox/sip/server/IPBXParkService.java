// Stand-in for a piece of the meeting SDK that is not served: the call-park service, a wrapper around a native handle.
package com.belrozo.videobox.sip.server;

public class IPBXParkService {

    private final long mNativeHandle;

    public IPBXParkService(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }
}
