/*
 * Fans call-recording callbacks out to every registered listener through one lazily created
 * instance. Each protected On* method wraps a private Impl method that logs, reads
 * mListenerList.all, casts each entry to ICallRecordingListener and calls the matching listener
 * method. Any throwable from that loop goes to the thread's default uncaught exception handler
 * instead of propagating. The native side is set up by nativeInit and released by nativeUninit
 * through the external Impl functions.
 */
package com.belrozo.videobox.sip.server

import us.zoom.proguard.ListenerBase
import us.zoom.proguard.Logger2

class ICallRecordingListenerUI private constructor() : NativeListenerBase() {

    /**
     * Each callback gets the call id plus raw integer codes whose meanings are not defined here.
     */
    interface ICallRecordingListener : ListenerBase {
        fun onCallRecordingResult(callId: String, actionType: Int, resultCode: Int)
        fun onCallAutoRecordingEvent(callId: String, event: Int, resultCode: Int)
        fun onCallRecordingStatusUpdate(callId: String, status: Int)
    }

    /**
     * Empty bodies let a subclass override only the callbacks it needs.
     */
    open class ICallRecordingListenerAdapter : ICallRecordingListener {
        override fun onCallRecordingResult(callId: String, actionType: Int, resultCode: Int) {}
        override fun onCallAutoRecordingEvent(callId: String, event: Int, resultCode: Int) {}
        override fun onCallRecordingStatusUpdate(callId: String, status: Int) {}
    }

    override fun nativeInit(): Long = nativeInitImpl()

    /**
     * Releases the native handle only when initialized() reports true, then sets mNativeHandler to
     * 0 so the released handle is not passed again.
     */
    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    private external fun nativeInitImpl(): Long
    private external fun nativeUninitImpl(nativeHandle: Long)

    private fun OnCallRecordingResultImpl(callId: String, actionType: Int, resultCode: Int) {
        Logger2.e(TAG, "OnCallRecordingResultImpl begin, %s,%d,%d", callId, actionType, resultCode)
        val listeners = mListenerList.all
        // A registered listener that is not an ICallRecordingListener throws ClassCastException
        // here, ending the loop, so listeners after it miss this event.
        for (l in listeners) {
            (l as ICallRecordingListener).onCallRecordingResult(callId, actionType, resultCode)
        }
        Logger2.e(TAG, "OnCallRecordingResultImpl end")
    }

    private fun OnCallAutoRecordingEventImpl(callid: String, event: Int, resultCode: Int) {
        Logger2.e(TAG, "OnCallAutoRecordingEventImpl begin, %s, %d", callid, event)
        val listeners = mListenerList.all
        for (l in listeners) {
            (l as ICallRecordingListener).onCallAutoRecordingEvent(callid, event, resultCode)
        }
        Logger2.e(TAG, "OnCallAutoRecordingEventImpl end")
    }

    private fun OnCallRecordingStatusUpdateImpl(callId: String, status: Int) {
        Logger2.e(TAG, "OnCallRecordingStatusUpdateImpl begin, %s,%d", callId, status)
        val listeners = mListenerList.all
        for (l in listeners) {
            (l as ICallRecordingListener).onCallRecordingStatusUpdate(callId, status)
        }
        Logger2.e(TAG, "OnCallRecordingStatusUpdateImpl end")
    }

    protected fun OnCallRecordingResult(callId: String, actionType: Int, resultCode: Int) {
        // Stops exceptions from escaping to the caller; if no default handler is set, the ?. call
        // drops the throwable silently.
        try {
            OnCallRecordingResultImpl(callId, actionType, resultCode)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnCallAutoRecordingEvent(callid: String, event: Int, resultCode: Int) {
        try {
            OnCallAutoRecordingEventImpl(callid, event, resultCode)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnCallRecordingStatusUpdate(callId: String, status: Int) {
        try {
            OnCallRecordingStatusUpdateImpl(callId, status)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    companion object {
        const val TAG = "ICallRecordingListenerUI"
        /**
         * SYNCHRONIZED makes concurrent first calls to getInstance build only one instance, and
         * the private constructor leaves this as the only way to get one.
         */
        private val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ICallRecordingListenerUI() }

        @JvmStatic
        fun getInstance(): ICallRecordingListenerUI = instance.value
    }
}
