// Stand-in for a piece of the meeting SDK that is not served: the conference controller API, a wrapper around a native handle.
package com.belrozo.videobox.sip.server.conference;

public class ISIPConferenceControllerAPI {

    private final long mNativeHandle;

    public ISIPConferenceControllerAPI(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }
}
