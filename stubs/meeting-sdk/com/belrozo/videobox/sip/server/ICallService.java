// Stand-in for a piece of the meeting SDK that is not served: the base of the call services, a wrapper around a native handle.
package com.belrozo.videobox.sip.server;

public class ICallService {

    private final long mNativeHandle;

    public ICallService(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    public long getCallItemByIndex(int index) {
        return 0;
    }

    public long getCallItemByCallId(String callId) {
        return 0;
    }
}
