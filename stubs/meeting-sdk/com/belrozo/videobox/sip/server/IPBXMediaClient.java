// Stand-in for a piece of the meeting SDK that is not served: the PBX media client, a wrapper around a native handle.
package com.belrozo.videobox.sip.server;

public class IPBXMediaClient {

    private final long mNativeHandle;

    public IPBXMediaClient(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }
}
