// Stand-in for a piece of the meeting SDK that is not served: the live-transcription controller, a wrapper around a native handle.
package com.belrozo.videobox.sip.server;

public class ILiveTranscriptionCallController {

    private final long mNativeHandle;

    public ILiveTranscriptionCallController(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }
}
