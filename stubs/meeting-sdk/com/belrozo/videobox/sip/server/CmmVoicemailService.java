// Stand-in for a piece of the meeting SDK that is not served: the voicemail service, a wrapper around a native handle.
package com.belrozo.videobox.sip.server;

public class CmmVoicemailService {

    private final long mNativeHandle;

    public CmmVoicemailService(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }
}
