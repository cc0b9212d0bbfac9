// Stand-in for a piece of the meeting SDK that is not served: the base of the native modules, a wrapper around a native handle.
package com.belrozo.videobox.sip.server;

public class IModuleBase {

    private final long mNativeHandle;

    public IModuleBase(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }
}
