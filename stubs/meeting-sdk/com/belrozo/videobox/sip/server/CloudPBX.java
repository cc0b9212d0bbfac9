// Stand-in for a piece of the meeting SDK that is not served: the cloud PBX account, a wrapper around a native handle.
package com.belrozo.videobox.sip.server;

public class CloudPBX {

    private final long mNativeHandle;

    public CloudPBX(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }
}
