// Stand-in for a piece of the meeting SDK that is not served: the app shortcut API, a wrapper around a native handle.
package com.belrozo.videobox.sip.shortcut;

public class IPhoneAppShortcutAPI {

    private final long mNativeHandle;

    public IPhoneAppShortcutAPI(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }
}
