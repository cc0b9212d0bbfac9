// Stand-in for a piece of the meeting SDK that is not served: the module-base listener the module listeners are built on. No native library is loaded, so it never gets a native handle.
package com.belrozo.videobox.sip.server

class IModuleBaseListenerUI private constructor() : NativeListenerBase() {

    override fun nativeInit(): Long = 0L

    override fun nativeUninit() {
        mNativeHandler = 0L
    }

    companion object {
        @JvmStatic
        val instance: IModuleBaseListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { IModuleBaseListenerUI() }
    }
}
