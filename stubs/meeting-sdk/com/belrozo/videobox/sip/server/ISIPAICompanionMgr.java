// Stand-in for a piece of the meeting SDK that is not served: the AI companion manager, a wrapper around a native handle.
package com.belrozo.videobox.sip.server;

public class ISIPAICompanionMgr {

    private final long mNativeHandle;

    public ISIPAICompanionMgr(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }
}
