// Stand-in for a piece of the meeting SDK that is not served: the integrated call service's listener. No native library is loaded, so it never gets a native handle.
package com.belrozo.videobox.sip.server

class ISIPIntegrationServiceListenerUI private constructor() : NativeListenerBase() {

    override fun nativeInit(): Long = 0L

    override fun nativeUninit() {
        mNativeHandler = 0L
    }

    companion object {
        @JvmStatic
        val instance: ISIPIntegrationServiceListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ISIPIntegrationServiceListenerUI() }
    }
}
