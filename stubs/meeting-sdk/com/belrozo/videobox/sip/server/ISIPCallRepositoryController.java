// Stand-in for a piece of the meeting SDK that is not served: the call repository controller, a wrapper around a native handle.
package com.belrozo.videobox.sip.server;

public class ISIPCallRepositoryController {

    private final long mNativeHandle;

    public ISIPCallRepositoryController(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }
}
