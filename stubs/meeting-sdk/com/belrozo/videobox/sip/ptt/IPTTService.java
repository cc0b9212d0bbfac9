// Stand-in for a piece of the meeting SDK that is not served: the push-to-talk service, a wrapper around a native handle.
package com.belrozo.videobox.sip.ptt;

public class IPTTService {

    private final long mNativeHandle;

    public IPTTService(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }
}
