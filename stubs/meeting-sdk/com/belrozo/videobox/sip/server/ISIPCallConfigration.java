// Stand-in for a piece of the meeting SDK that is not served: the call configuration, a wrapper around a native handle.
package com.belrozo.videobox.sip.server;

public class ISIPCallConfigration {

    private final long mNativeHandle;

    public ISIPCallConfigration(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }
}
