// Stand-in for a piece of the meeting SDK that is not served: the recording service, a wrapper around a native handle.
package com.belrozo.videobox.sip.server.history;

public class CmmRecordingService {

    private final long mNativeHandle;

    public CmmRecordingService(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }
}
