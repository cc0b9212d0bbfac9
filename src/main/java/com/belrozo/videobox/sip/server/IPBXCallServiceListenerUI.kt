/*
 * Relays call-service events from native code to Kotlin-side observers through a single shared
 * instance. Each entry method wraps a private ...Impl counterpart in a catch-all that hands any
 * Throwable to the default uncaught-exception handler instead of rethrowing it. An Impl logs a
 * begin line and, for most events, first notifies CmmSIPCallManager. It then walks
 * mListenerList.all, casting every entry to IPBXCallServiceListener, and logs an end line. Events
 * that arrive as byte arrays are decoded into PhoneProtos messages before any dispatch, and a
 * decode failure drops the event.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.view.sip.CmmCallParkParamBean
import java.io.IOException
import us.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.ListenerBase
import us.zoom.proguard.Logger2

/**
 * Extends NativeListenerBase, from which it takes mListenerList, mNativeHandler and initialized();
 * its native side is set up through the nativeInit override below.
 */
class IPBXCallServiceListenerUI : NativeListenerBase() {
    companion object {
        const val TAG = "IPBXCallServiceListenerUI"

        /**
         * Built on the first getInstance() call; SYNCHRONIZED mode makes concurrent first calls
         * share one instance rather than each building its own.
         */
        private val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { IPBXCallServiceListenerUI() }

        @JvmStatic
        fun getInstance(): IPBXCallServiceListenerUI {
            return instance.value
        }
    }

    /**
     * Every object stored in mListenerList must implement this interface, because each Impl casts
     * entries to it without checking. An entry that does not implement it throws
     * ClassCastException, which ends that dispatch loop early, and the wrapper passes the
     * exception to the uncaught-exception handler.
     */
    interface IPBXCallServiceListener : ListenerBase {
        fun OnVNOPartnerInfoUpdated(callId: String?)
        fun OnInboundCallPushDuplicateChecked(is_duplicated: Boolean, sid: String?)
        fun OnHandleVoicemailDropResult(callId: String?, resultCode: Int)
        fun OnCheckPhoneNumberFailed(number: String?)
        fun OnPBXServiceRangeChanged(state: Int)
        fun OnPBXMediaModeUpdate(callId: String?, media_mode: Int)
        fun OnSwitchCallToCarrierResult(callId: String?, is_ok: Boolean, errorCode: Int)

        fun OnAICallSummaryResult(callId: String?, callSummaryOperate: Int, resultCode: Int)
        fun OnCallLockResult(callId: String?, block: Boolean, isOk: Boolean)

        /**
         * changedBits is the changedBitList of the parsed SIPCallOptionFeatureChangedBits message,
         * read from the same message the manager received.
         */
        fun OnCallOptionsChanged(callId: String?, changedBits: List<PhoneProtos.SIPCallOptionFeatureBit>?)
        fun OnRequestMMRTokenFailed(callId: String?)
        fun NotifyCallQualityFeedback(callId: String?)
        fun OnAICallSummaryPeerNotify(callId: String?, infoProto: PhoneProtos.PBXAICallSummaryInfoProto?)

        fun OnMyCallParkedEvent(parkEvent: Int, callId: String?, locNum: String?)
        /**
         * Receives the CmmCallParkParamBean that OnParkResult2Impl builds once per event and
         * shares with the manager and every listener.
         */
        fun OnParkResult2(callId: String?, param: CmmCallParkParamBean?)

        fun OnCallMediaStatusUpdate(callId: String?, status: Int, codeDetail: String?)

        fun OnSyncCallQualityFeedbackResult(callId: String?, result: Boolean)
        fun OnCallItemTraceIdUpdated(callId: String?, traceId: String?)
    }

    /**
     * Empty bodies let a listener extend this class and override only the callbacks it needs,
     * while still passing the cast in each Impl.
     */
    open class IPBXCallServiceListenerAdapter: IPBXCallServiceListener {
        override fun OnVNOPartnerInfoUpdated(callId: String?) {
        }

        override fun OnInboundCallPushDuplicateChecked(is_duplicated: Boolean, sid: String?) {
        }

        override fun OnHandleVoicemailDropResult(callId: String?, resultCode: Int) {
        }

        override fun OnCheckPhoneNumberFailed(number: String?) {
        }

        override fun OnPBXServiceRangeChanged(state: Int) {
        }

        override fun OnPBXMediaModeUpdate(callId: String?, media_mode: Int) {
        }

        override fun OnSwitchCallToCarrierResult(callId: String?, is_ok: Boolean, errorCode: Int) {
        }

        override fun OnAICallSummaryResult(callId: String?, callSummaryOperate: Int, resultCode: Int) {

        }

        override fun OnCallLockResult(callId: String?, block: Boolean, isOk: Boolean) {

        }

        override fun OnCallOptionsChanged(callId: String?, changedBits: List<PhoneProtos.SIPCallOptionFeatureBit>?) {
        }

        override fun OnRequestMMRTokenFailed(callId: String?) {
        }

        override fun NotifyCallQualityFeedback(callId: String?) {
        }

        override fun OnAICallSummaryPeerNotify(callId: String?, infoProto: PhoneProtos.PBXAICallSummaryInfoProto?) {
        }

        override fun OnMyCallParkedEvent(parkEvent: Int, callId: String?, locNum: String?) {
        }

        override fun OnParkResult2(callId: String?, param: CmmCallParkParamBean?) {
        }

        override fun OnCallMediaStatusUpdate(callId: String?, status: Int, codeDetail: String?) {
        }

        override fun OnSyncCallQualityFeedbackResult(callId: String?, result: Boolean) {
        }

        override fun OnCallItemTraceIdUpdated(callId: String?, traceId: String?) {
        }
    }

    /**
     * Takes the base call service's native handle and returns the value that nativeInit passes
     * back as this listener's handle.
     */
    private external fun nativeInitImpl(baseCallServiceHandle: Long): Long
    /**
     * Called only from nativeUninit, only while initialized() holds, and with the handle stored in
     * mNativeHandler.
     */
    private external fun nativeUninitImpl(nativeHandle: Long)

    private fun OnVNOPartnerInfoUpdatedImpl(callId: String) {
        Logger2.info(TAG, "OnVNOPartnerInfoUpdatedImpl begin, %s", callId)
        // The manager is not called for this event; only registered listeners are notified.
        for (listener in mListenerList.all) {
            (listener as IPBXCallServiceListener).OnVNOPartnerInfoUpdated(callId)
        }
        Logger2.info(TAG, "OnVNOPartnerInfoUpdatedImpl end")
    }

    private fun NotifyCallQualityFeedbackImpl(callId: String) {
        Logger2.info(TAG, "NotifyCallQualityFeedbackImpl begin")
        // The manager is notified before any listener, so listener callbacks run only after the
        // manager's handler has returned; if the manager throws, no listener is told and the
        // wrapper reports the error.
        CmmSIPCallManager.getInstance().onNotifyCallQualityFeedback(callId)
        for (listener in mListenerList.all) {
            (listener as IPBXCallServiceListener).NotifyCallQualityFeedback(callId)
        }
        Logger2.info(TAG, "NotifyCallQualityFeedbackImpl end")
    }

    /**
     * sid may be null and is passed unchanged to both the manager and the listeners.
     */
    private fun OnInboundCallPushDuplicateCheckedImpl(isDuplicate: Boolean, sid: String?) {
        Logger2.info(TAG, "OnInboundCallPushDuplicateCheckedImpl begin, %b, %s", isDuplicate, sid)
        CmmSIPCallManager.getInstance().onInboundCallPushDuplicateChecked(isDuplicate, sid)
        for (listener in mListenerList.all) {
            (listener as IPBXCallServiceListener).OnInboundCallPushDuplicateChecked(isDuplicate, sid)
        }
        Logger2.info(TAG, "OnInboundCallPushDuplicateCheckedImpl end")
    }

    private fun OnHandleVoicemailDropResultImpl(callId: String?, resultCode: Int) {
        Logger2.info(TAG, "OnHandleVoicemailDropResultImpl begin")
        // Voicemail drop results go only to listeners, with no manager call, and callId may be
        // null here.
        for (listener in mListenerList.all) {
            (listener as IPBXCallServiceListener).OnHandleVoicemailDropResult(callId, resultCode)
        }
        Logger2.info(TAG, "OnHandleVoicemailDropResultImpl end")
    }

    private fun OnCheckPhoneNumberFailedImpl(number: String) {
        Logger2.info(TAG, "OnCheckPhoneNumberFailedImpl begin, %s", number)
        CmmSIPCallManager.getInstance().onCheckPhoneNumberFailed(number)
        for (listener in mListenerList.all) {
            (listener as IPBXCallServiceListener).OnCheckPhoneNumberFailed(number)
        }
        Logger2.info(TAG, "OnCheckPhoneNumberFailedImpl end")
    }

    private fun OnPBXServiceRangeChangedImpl(state: Int) {
        Logger2.info(TAG, "OnPBXServiceRangeChangedImpl begin, %d", state)
        CmmSIPCallManager.getInstance().onPBXServiceRangeChanged(state)
        for (listener in mListenerList.all) {
            (listener as IPBXCallServiceListener).OnPBXServiceRangeChanged(state)
        }
        Logger2.info(TAG, "OnPBXServiceRangeChangedImpl end")
    }

    private fun OnPBXMediaModeUpdateImpl(callId: String?, media_mode: Int) {
        Logger2.info(TAG, "OnPBXMediaModeUpdateImpl begin, %d", media_mode)
        CmmSIPCallManager.getInstance().onPBXMediaModeUpdate(callId, media_mode)
        for (listener in mListenerList.all) {
            (listener as IPBXCallServiceListener).OnPBXMediaModeUpdate(callId, media_mode)
        }
        Logger2.info(TAG, "OnPBXMediaModeUpdateImpl end")
    }

    private fun OnSwitchCallToCarrierResultImpl(
        callId: String?,
        is_ok: Boolean,
        errorCode: Int
    ) {
        Logger2.info(
            TAG,
            "OnSwitchCallToCarrierResultImpl begin, %s, %b, %d",
            callId,
            is_ok,
            errorCode
        )
        // is_ok and errorCode reach the manager and the listeners unchanged; this class does not
        // interpret them.
        CmmSIPCallManager.getInstance().onSwitchCallToCarrierResult(callId, is_ok, errorCode)
        for (listener in mListenerList.all) {
            (listener as IPBXCallServiceListener).OnSwitchCallToCarrierResult(callId, is_ok, errorCode)
        }
        Logger2.info(TAG, "OnSwitchCallToCarrierResultImpl end")
    }

    private fun OnAICallSummaryResultImpl(callId: String?, operate: Int, resultCode: Int) {
        // Only callId and operate are logged; resultCode is forwarded but not logged.
        Logger2.info(TAG, "OnAICallSummaryResultImpl begin, %s,%d", callId, operate)
        for (listener in mListenerList.all) {
            (listener as IPBXCallServiceListener).OnAICallSummaryResult(callId, operate, resultCode)
        }
        Logger2.info(TAG, "OnAICallSummaryResultImpl end")
    }

    private fun OnCallLockResultImpl(callId: String, block: Boolean, isOk: Boolean) {
        Logger2.info(TAG, "OnCallLockResultImpl begin, %s", callId)
        // Lock results reach only listeners, with block and isOk passed through as received.
        for (listener in mListenerList.all) {
            (listener as IPBXCallServiceListener).OnCallLockResult(callId, block, isOk)
        }
        Logger2.info(TAG, "OnCallLockResultImpl end")
    }

    private fun OnRequestMMRTokenFailedImpl(callId: String) {
        Logger2.info(TAG, "OnRequestMMRTokenFailedImpl begin")
        CmmSIPCallManager.getInstance().onRequestMMRTokenFailed(callId);
        for (listener in mListenerList.all) {
            (listener as IPBXCallServiceListener).OnRequestMMRTokenFailed(callId)
        }
        Logger2.info(TAG, "OnRequestMMRTokenFailedImpl end")
    }

    private fun OnCallItemTraceIdUpdatedImpl(callId: String?, traceId: String?) {
        Logger2.info(TAG, "OnCallItemTraceIdUpdatedImpl begin, %s,%s", callId, traceId)
        CmmSIPCallManager.getInstance().onCallItemTraceIdUpdated(callId, traceId)
        for (listener in mListenerList.all) {
            (listener as IPBXCallServiceListener).OnCallItemTraceIdUpdated(callId, traceId)
        }
        Logger2.info(TAG, "OnCallItemTraceIdUpdatedImpl end")
    }

    private fun OnAICallSummaryPeerNotifyImpl(callId: String?, info: ByteArray?) {
        Logger2.info(TAG, "OnAICallSummaryPeerNotifyImpl begin, %s", callId)
        // The message is parsed once before the loop, so every listener receives the same parsed
        // instance.
        val infoProto: PhoneProtos.PBXAICallSummaryInfoProto = try {
            PhoneProtos.PBXAICallSummaryInfoProto.parseFrom(info)
        } catch (e: InvalidProtocolBufferException) {
            Logger2.error(TAG, e, "OnAICallSummaryPeerNotifyImpl, parse content failed!")
            return
        }
        for (listener in mListenerList.all) {
            (listener as IPBXCallServiceListener).OnAICallSummaryPeerNotify(callId, infoProto)
        }
        Logger2.info(TAG, "OnAICallSummaryPeerNotifyImpl end")
    }

    private fun OnMyCallParkedEventImpl(parkEvent: Int, callId: String?, locNum: String?) {
        Logger2.info(
            TAG, "OnMyCallParkedEventImpl begin, %d, %s ,%s",
            parkEvent,
            callId,
            locNum
        )
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXCallServiceListener).OnMyCallParkedEvent(parkEvent, callId, locNum)
        }
        Logger2.info(TAG, "OnMyCallParkedEventImpl end")
    }


    /**
     * Unlike the other Impl methods this one is protected, so a subclass can call it directly
     * without the wrapper's catch-all.
     */
    protected fun OnCallOptionsChangedImpl(callId: String?, data: ByteArray?) {
        Logger2.info(TAG, "OnCallOptionsChangedImpl begin, ")
        // The try yields null on any IOException, which covers protobuf decode errors. The elvis
        // operator then returns before the manager or any listener sees the event, and no end line
        // is logged.
        val bits = try {
            PhoneProtos.SIPCallOptionFeatureChangedBits.parseFrom(data)
        } catch (e: IOException) {
            Logger2.error(TAG, e, "OnCallOptionsChangedImpl parse data failed!")
            null
        } ?: return
        // Both the manager and the listeners read changedBitList from the one parsed message.
        CmmSIPCallManager.getInstance().onCallOptionsChanged(callId, bits.changedBitList)
        for (listener in mListenerList.all) {
            (listener as IPBXCallServiceListener).OnCallOptionsChanged(callId, bits.changedBitList)
        }
        Logger2.info(TAG, "OnCallOptionsChangedImpl end")
    }

    /**
     * callId arrives separately, while all other park details come from the CmmCallParkParam
     * bytes; a parse failure returns without building a bean.
     */
    private fun OnParkResult2Impl(callId: String, data: ByteArray?) {
        Logger2.info(TAG, "OnParkResult2Impl begin  %s", callId)
        val param = try {
            PhoneProtos.CmmCallParkParam.parseFrom(data)
        } catch (e: InvalidProtocolBufferException) {
            Logger2.error(TAG, e, "OnParkResult2Impl, parse content failed!")
            return
        } ?: return
        // Logs the decoded event, location number, begin time and timeout together with callId,
        // after the first begin line that showed only callId.
        Logger2.info(
            TAG,
            "OnParkResult2Impl begin, %d, %s ,param:%s,%d,%d",
            param.event,
            callId,
            param.locNum,
            param.beginTime,
            param.timeOut
        )
        // One bean is built per event and passed to the manager's onParkResult and then to every
        // listener's OnParkResult2, so all receivers see the same object.
        val bean = CmmCallParkParamBean(callId, param)
        CmmSIPCallManager.getInstance().onParkResult(callId, bean)
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXCallServiceListener).OnParkResult2(callId, bean)
        }
        Logger2.info(TAG, "OnParkResult2Impl end")
    }



    /**
     * Media status updates skip the manager and go straight to listeners, with status and
     * codeDetail as received.
     */
    private fun OnCallMediaStatusUpdateImpl(
        callId: String?, status: Int, codeDetail: String?
    ) {
        Logger2.info(
            TAG, "OnCallMediaStatusUpdateImpl begin, %s, %d, %s",
            callId,
            status,
            codeDetail
        )
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXCallServiceListener).OnCallMediaStatusUpdate(callId, status, codeDetail)
        }
        Logger2.info(TAG, "OnCallMediaStatusUpdateImpl end")
    }


    private fun OnSyncCallQualityFeedbackResultImpl(
        callId: String, result: Boolean
    ) {
        Logger2.info(TAG, "OnSyncCallQualityFeedbackResultImpl begin")
        // Feedback sync results follow the same order as NotifyCallQualityFeedbackImpl: the
        // manager first, then the listeners.
        CmmSIPCallManager.getInstance().onSyncCallQualityFeedbackResult(callId, result)
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXCallServiceListener).OnSyncCallQualityFeedbackResult(callId, result)
        }
        Logger2.info(TAG, "OnSyncCallQualityFeedbackResultImpl end")
    }



    /**
     * Returns the new native handle, or 0 if the base listener could not be initialized. The
     * base's mNativeHandler must be set first, because it is passed to nativeInitImpl.
     */
    override fun nativeInit(): Long {
        // The native listener is bound to the base call service's native handle.
        val mBaseCallServiceListenerUI = ICallServiceListenerUI.instance
        // The base is brought up here when needed, so initializing this listener also initializes
        // the base; an init() result of 0 aborts without calling nativeInitImpl.
        if (!mBaseCallServiceListenerUI.initialized()) {
            if (mBaseCallServiceListenerUI.init() == 0L) {
                return 0
            }
        }
        return nativeInitImpl(mBaseCallServiceListenerUI.mNativeHandler)
    }

    /**
     * Releases the native listener only if initialized() holds, then clears mNativeHandler to 0,
     * the same value nativeInit returns on failure; the base listener is left untouched.
     */
    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    /**
     * Like every wrapper below, this catches any Throwable from the Impl, reports it to the
     * default uncaught-exception handler if one is set, and returns normally. With no handler set,
     * the error is dropped without a trace.
     */
    protected fun OnCallItemTraceIdUpdated(callId: String?, traceId: String?) {
        try {
            OnCallItemTraceIdUpdatedImpl(callId, traceId)
        } catch (e: Throwable) {
            val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnAICallSummaryResult(callId: String?, operate: Int, resultCode: Int) {
        try {
            OnAICallSummaryResultImpl(callId, operate, resultCode)
        } catch (e: Throwable) {
            val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }

    }

    /**
     * info is passed through still encoded; decoding and its failure handling happen in
     * OnAICallSummaryPeerNotifyImpl.
     */
    protected fun OnAICallSummaryPeerNotify(callId: String?, info: ByteArray?) {
        try {
            OnAICallSummaryPeerNotifyImpl(callId, info)
        } catch (e: Throwable) {
            val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }

    }


    protected fun NotifyCallQualityFeedback(callId: String) {
        try {
            NotifyCallQualityFeedbackImpl(callId)
        } catch (e: Throwable) {
            val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnVNOPartnerInfoUpdated(callId: String) {
        try {
            OnVNOPartnerInfoUpdatedImpl(callId)
        } catch (e: Throwable) {
            val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnInboundCallPushDuplicateChecked(isDuplicate: Boolean, sid: String?) {
        try {
            OnInboundCallPushDuplicateCheckedImpl(isDuplicate, sid)
        } catch (e: Throwable) {
            val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnRequestMMRTokenFailed(callId: String) {
        try {
            OnRequestMMRTokenFailedImpl(callId)
        } catch (e: Throwable) {
            val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnHandleVoicemailDropResult(callId: String?, resultCode: Int) {
        try {
            OnHandleVoicemailDropResultImpl(callId, resultCode)
        } catch (e: Throwable) {
            val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Public, unlike the other entry points, so any Kotlin code can raise a service range change
     * through the same catch-all path.
     */
    fun OnPBXServiceRangeChanged(state: Int) {
        try {
            OnPBXServiceRangeChangedImpl(state)
        } catch (e: Throwable) {
            val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnCheckPhoneNumberFailed(number: String) {
        try {
            OnCheckPhoneNumberFailedImpl(number)
        } catch (e: Throwable) {
            val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnPBXMediaModeUpdate(callId: String?, media_mode: Int) {
        try {
            OnPBXMediaModeUpdateImpl(callId, media_mode)
        } catch (e: Throwable) {
            val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnSwitchCallToCarrierResult(callId: String?, is_ok: Boolean, errorCode: Int) {
        try {
            OnSwitchCallToCarrierResultImpl(callId, is_ok, errorCode)
        } catch (e: Throwable) {
            val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }

    }

    protected fun OnCallLockResult(callId: String, block: Boolean, isOk: Boolean) {
        try {
            OnCallLockResultImpl(callId, block, isOk)
        } catch (e: Throwable) {
            val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnCallMediaStatusUpdate(callId: String?, status: Int, codeDetail: String?) {
        try {
            OnCallMediaStatusUpdateImpl(callId, status, codeDetail)
        } catch (e: Throwable) {
            val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * data is the encoded SIPCallOptionFeatureChangedBits message; IOException while decoding is
     * handled inside the Impl, so only other errors reach this catch.
     */
    protected fun OnCallOptionsChanged(callId: String?, data: ByteArray?) {
        try {
            OnCallOptionsChangedImpl(callId, data)
        } catch (e: Throwable) {
            val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }

    }

    protected fun OnSyncCallQualityFeedbackResult(callId: String, result: Boolean) {
        try {
            OnSyncCallQualityFeedbackResultImpl(callId, result)
        } catch (e: Throwable) {
            val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * data carries an encoded CmmCallParkParam; the Impl returns early on
     * InvalidProtocolBufferException, so this catch sees only other failures.
     */
    protected fun OnParkResult2(callId: String, data: ByteArray?) {
        try {
            OnParkResult2Impl(callId, data)
        } catch (e: Throwable) {
            val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * The lineCallId argument is handed on as callId to the Impl and to the listeners; this class
     * does not translate between the two.
     */
    protected fun OnMyCallParkedEvent(parkEvent: Int, lineCallId: String?, locNum: String?) {
        try {
            OnMyCallParkedEventImpl(parkEvent, lineCallId, locNum)
        } catch (e: Throwable) {
            val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }
}
