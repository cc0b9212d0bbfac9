/*
 * Relays handoff-call results to registered listeners through one lazily built instance.
 * OnHandOffCallResult wraps OnHandOffCallResultImpl, which logs, calls onHandOffCallResult on
 * every listener in mListenerList, then calls CmmSIPCallManager.updateHandoffState(null, null)
 * once they have all returned.
 */
package com.belrozo.videobox.sip.server

import kotlin.jvm.JvmStatic
import us.zoom.proguard.ListenerBase
import us.zoom.proguard.Logger2

class IHandoffCallListenerUI private constructor() : NativeListenerBase() {
    interface IHandoffCallListener : ListenerBase {
        @Suppress("PARAM_NAME_DOES_NOT_MATCH_KOTLIN_CONVENTIONS")
        fun onHandOffCallResult(call_id: String?, hand_off_id: Int, hand_off_result: Int)
    }

    /**
     * No-op base class that a subclass can extend, overriding the callback only if it needs it.
     */
    open class HandoffCallListenerAdapter : IHandoffCallListener {
        @Suppress("PARAM_NAME_DOES_NOT_MATCH_KOTLIN_CONVENTIONS")
        override fun onHandOffCallResult(call_id: String?, hand_off_id: Int, hand_off_result: Int) {
        }
    }

    companion object {
        const val TAG = "IHandoffCallListenerUI"

        @JvmStatic
        val instance: IHandoffCallListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IHandoffCallListenerUI()
        }
    }

    private external fun nativeInitImpl(): Long

    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    private external fun nativeUninitImpl(nativeHandle: Long)

    /**
     * Native teardown runs only when initialized() is true, after which mNativeHandler is set to
     * 0.
     */
    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    private fun OnHandOffCallResultImpl(call_id: String, hand_off_id: Int, hand_off_result: Int) {
        Logger2.info(TAG, "OnHandOffCallResultImpl begin , %s, %d, %d",
            call_id,
            hand_off_id,
            hand_off_result
        )
        // Each listener is cast to IHandoffCallListener; one of another type throws
        // ClassCastException, which ends the loop, skips the handoff-state update and is caught by
        // OnHandOffCallResult.
        for (l in mListenerList.all) {
            (l as IHandoffCallListener).onHandOffCallResult(call_id, hand_off_id, hand_off_result)
        }
        CmmSIPCallManager.getInstance().updateHandoffState(null, null)
        Logger2.info(TAG, "OnHandOffCallResultImpl end")
    }

    @Suppress("PARAM_NAME_DOES_NOT_MATCH_KOTLIN_CONVENTIONS")
    fun OnHandOffCallResult(call_id: String, hand_off_id: Int, hand_off_result: Int) {
        try {
            OnHandOffCallResultImpl(call_id, hand_off_id, hand_off_result)
        } catch (e: Throwable) {
            // With no default handler installed, the ?. call does nothing and the throwable is
            // dropped.
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }
}
