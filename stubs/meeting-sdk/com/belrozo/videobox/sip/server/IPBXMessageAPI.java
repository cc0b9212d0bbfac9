// Stand-in for a piece of the meeting SDK that is not served: the PBX message API, a wrapper around a native handle.
package com.belrozo.videobox.sip.server;

public class IPBXMessageAPI {

    private final long mNativeHandle;

    public IPBXMessageAPI(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }
}
