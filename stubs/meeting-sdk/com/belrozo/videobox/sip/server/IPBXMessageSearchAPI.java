// Stand-in for a piece of the meeting SDK that is not served: the PBX message search API, a wrapper around a native handle.
package com.belrozo.videobox.sip.server;

public class IPBXMessageSearchAPI {

    private final long mNativeHandle;

    public IPBXMessageSearchAPI(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }
}
