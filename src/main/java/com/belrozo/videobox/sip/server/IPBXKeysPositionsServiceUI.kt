/*
 * Singleton native callback sink for speed-dial key updates. nativeInit and nativeUninit create
 * and release the native peer. When OnSpeedDialKeyListUpdated runs, it fans the update out to each
 * registered listener that implements SpeedDialKeyListener.
 */
package com.belrozo.videobox.sip.server

import us.zoom.proguard.ListenerBase
import us.zoom.proguard.Logger2

class IPBXKeysPositionsServiceUI private constructor() : NativeHandlerBase() {
    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    /**
     * mNativeHandler is zeroed after release so the freed native handle is not passed on again.
     */
    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    // Errors from listeners are passed to the default uncaught exception handler.
    protected fun OnSpeedDialKeyListUpdated() {
        try {
            onSpeedDialKeyListUpdatedImpl()
        } catch (ex : Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    private fun onSpeedDialKeyListUpdatedImpl() {
        Logger2.info(TAG, "onSpeedDialKeyListUpdatedImpl begin")
        // Listeners of other types in mListenerList are skipped, and each callback runs on the
        // thread that invoked OnSpeedDialKeyListUpdated.
        for (l in mListenerList.all) {
            if (l is SpeedDialKeyListener) {
                l.onSpeedDialKeyListUpdated()
            }
        }
        Logger2.info(TAG, "onSpeedDialKeyListUpdatedImpl end")
    }

    interface SpeedDialKeyListener : ListenerBase {
        fun onSpeedDialKeyListUpdated()
    }

    /**
     * A no-op base, so subclasses override only the callbacks they need.
     */
    open class DefaultSpeedDialKeyListener : SpeedDialKeyListener {
        override fun onSpeedDialKeyListUpdated() {
        }
    }

    companion object {
        const val TAG = "IPBXKeysPositionsServiceUI"

        @JvmStatic
        val instance: IPBXKeysPositionsServiceUI
            get() {
                // Creation is guarded by the class lock so concurrent first calls share one
                // instance. mInstance is never reset in this class, so reading it after the lock
                // still returns that instance.
                synchronized(IPBXKeysPositionsServiceUI::class.java) {
                    if (mInstance == null) {
                        mInstance = IPBXKeysPositionsServiceUI()
                    }
                }
                return mInstance!!
            }

        private var mInstance: IPBXKeysPositionsServiceUI? = null
    }

    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeHandle: Long)
}
