/*
 * Bridges end-to-end-encryption call events from native code into Kotlin listeners. A single
 * shared instance, created lazily, owns a native handle obtained through nativeInit and released
 * through nativeUninit. Each event enters through a protected method that calls its Impl
 * counterpart, so any throwable goes to the thread's default uncaught exception handler instead of
 * propagating out of the call. The Impl methods log the event, may first hand it to
 * CmmSIPCallManager, and then pass it to every registered listener, each of which must implement
 * IE2EECallListener.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.proguard.E2EECallResult
import us.zoom.proguard.ListenerBase
import us.zoom.proguard.Logger2
import java.io.IOException

class IE2EECallListenerUI : NativeListenerBase() {
    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeHandle: Long)

    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    /**
     * Releases the native side only while initialized, then zeroes the handle so the old value is
     * not passed to native code again.
     */
    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    /**
     * No-op implementations of every callback, so a subclass overrides only the events it needs.
     */
    open class IE2EECallListenerAdapter : IE2EECallListener {
        override fun onAutoE2EEStart(callId: String) {}
        override fun onE2EECallStartedResult(
            callId: String,
            result: E2EECallResult?
        ) {
        }

        override fun onReceiveE2EECallRequest(callId: String) {}
    }

    interface IE2EECallListener : ListenerBase {
        fun onAutoE2EEStart(callId: String)
        fun onE2EECallStartedResult(
            callId: String, result: E2EECallResult?
        )

        fun onReceiveE2EECallRequest(callId: String)
    }

    /**
     * Decodes the bytes into a CmmSIPCallE2EEResultProto. If decoding fails with an IOException,
     * the event is dropped after logging, and neither the manager nor any listener is told.
     */
    private fun OnE2EECallStartedResultImpl(callId: String, data: ByteArray) {
        Logger2.e(TAG, "OnE2EECallStartedResultImpl begin, ")
        var e2eeResultProto: PhoneProtos.CmmSIPCallE2EEResultProto? = null
        try {
            e2eeResultProto = PhoneProtos.CmmSIPCallE2EEResultProto.parseFrom(data)
        } catch (e: IOException) {
            Logger2.e(TAG, "OnE2EECallStartedResultImpl parse data failed!")
        }
        if (e2eeResultProto == null) {
            return
        }
        val e2eeReuslt = E2EECallResult(e2eeResultProto)
        // The manager receives the wrapped result before any listener, and all of them get the
        // same E2EECallResult object.
        CmmSIPCallManager.getInstance().handleE2EECallStartedResult(callId, e2eeReuslt)
        for (listener in mListenerList.all) {
            (listener as IE2EECallListener).onE2EECallStartedResult(callId, e2eeReuslt)
        }
        Logger2.e(TAG, "OnE2EECallStartedResultImpl end")
    }

    private fun NotifyAutoE2EEStartImpl(callId: String) {
        Logger2.e(TAG, "NotifyAutoE2EEStartImpl begin, %s", callId)
        CmmSIPCallManager.getInstance().handleAutoE2EEStart(callId)
        for (listener in mListenerList.all) {
            (listener as IE2EECallListener).onAutoE2EEStart(callId)
        }
        Logger2.e(TAG, "NotifyAutoE2EEStartImpl end")
    }

    /**
     * Unlike the other two events, the request goes only to listeners and not to
     * CmmSIPCallManager.
     */
    private fun OnReceiveE2EECallRequestImpl(callId: String) {
        Logger2.e(TAG, "OnReceiveE2EECallRequestImpl begin, %s", callId)
        for (listener in mListenerList.all) {
            (listener as IE2EECallListener).onReceiveE2EECallRequest(callId)
        }
        Logger2.e(TAG, "OnReceiveE2EECallRequestImpl end")
    }

    protected fun OnE2EECallStartedResult(callId: String, data: ByteArray) {
        try {
            OnE2EECallStartedResultImpl(callId, data)
        } catch (ex: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    protected fun NotifyAutoE2EEStart(callId: String) {
        try {
            NotifyAutoE2EEStartImpl(callId)
        } catch (ex: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    protected fun OnReceiveE2EECallRequest(callId: String) {
        try {
            OnReceiveE2EECallRequestImpl(callId)
        } catch (ex: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    companion object {
        const val TAG = "IE2EECallListenerUI"

        /**
         * Created once on first access and guarded by a lock, so concurrent first calls share one
         * instance.
         */
        @JvmStatic
        val instance: IE2EECallListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { IE2EECallListenerUI() }

        /**
         * Intentionally empty; calling it only loads the companion.
         */
        @JvmStatic
        fun preload() {
        }
    }
}
