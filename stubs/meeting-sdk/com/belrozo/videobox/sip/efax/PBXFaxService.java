// Stand-in for a piece of the meeting SDK that is not served: the PBX fax service, a wrapper around a native handle.
package com.belrozo.videobox.sip.efax;

public class PBXFaxService {

    private final long mNativeHandle;

    public PBXFaxService(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }
}
