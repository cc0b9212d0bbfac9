// Stand-in for a piece of the meeting SDK that is not served: the call-log service, a wrapper around a native handle.
package com.belrozo.videobox.sip.server.history;

public class CmmCallLogService {

    private final long mNativeHandle;

    public CmmCallLogService(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }
}
