// Stand-in for a piece of the meeting SDK that is not served: the videomail API, a wrapper around a native handle.
package com.belrozo.videobox.sip.server;

public class IPBXVideomailAPI {

    private final long mNativeHandle;

    public IPBXVideomailAPI(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }
}
