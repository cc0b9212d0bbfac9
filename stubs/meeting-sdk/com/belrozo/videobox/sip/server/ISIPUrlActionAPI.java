// Stand-in for a piece of the meeting SDK that is not served: the URL action API, a wrapper around a native handle.
package com.belrozo.videobox.sip.server;

public class ISIPUrlActionAPI {

    private final long mNativeHandle;

    public ISIPUrlActionAPI(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }
}
