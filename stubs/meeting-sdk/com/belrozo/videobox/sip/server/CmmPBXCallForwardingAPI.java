// Stand-in for a piece of the meeting SDK that is not served: the call-forwarding API, a wrapper around a native handle.
package com.belrozo.videobox.sip.server;

public class CmmPBXCallForwardingAPI {

    private final long mNativeHandle;

    public CmmPBXCallForwardingAPI(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }
}
