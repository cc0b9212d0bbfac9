// Stand-in for a piece of the meeting SDK that is not served: the end-to-end encrypted call controller, a wrapper around a native handle.
package com.belrozo.videobox.sip.server;

public class IE2EECallController {

    private final long mNativeHandle;

    public IE2EECallController(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }
}
