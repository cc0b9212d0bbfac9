/*
 * Receives call events from native code and passes them on to the rest of the app. Each protected
 * On* entry point wraps a private *Impl in a try/catch that hands any Throwable to the thread's
 * default uncaught-exception handler, so no exception escapes back to the caller. Most Impls first
 * look up the call in CmmSIPCallManager, then update that manager and/or CallEventManager, and
 * then call every ICallServiceListener in mListenerList. Protobuf byte payloads for registration
 * and indicator status are parsed before dispatch. One shared instance is created lazily, and the
 * two handle* methods let Kotlin callers send events through the same guarded path.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos.CmmIndicatorStatus
import com.belrozo.videobox.ptapp.PhoneProtos.CmmSIPCallRegResultProto
import us.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.AppUtil2
import us.zoom.proguard.CallNotifier
import us.zoom.proguard.CallEventManager
import us.zoom.proguard.IListener
import us.zoom.proguard.Logger2
import us.zoom.proguard.NetUtil
import com.belrozo.videobox.sip.server.RegisterResult
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ToastUtil
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

/**
 * Native层回调到UI层
 */
class ICallServiceListenerUI : NativeHandlerBase() {
    companion object {
        const val TAG = "ICallServiceListenerUI"

        /**
         * Created on first access; SYNCHRONIZED mode makes concurrent first accesses share one
         * instance instead of each building its own.
         */
        @JvmStatic
        val instance: ICallServiceListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ICallServiceListenerUI() }
    }

    /**
     * Callback contract for UI-side receivers. Every Impl casts each entry of mListenerList to
     * this type, so registering any other IListener makes the cast throw; the wrapper then sends
     * that ClassCastException to the uncaught-exception handler, and listeners later in the list
     * miss the event.
     */
    interface ICallServiceListener : IListener {
        fun OnCallStatusUpdate(callId: String, status: Int)
        fun OnNewCallGenerated(callId: String, type: Int)
        fun OnCallTerminate(callId: String, reason: Int)
        fun OnCallActionResult(callId: String, actionType: Int, bOK: Boolean, errorCode: Int)
        fun OnCallTransferResult(callId: String, transferResult: Int)
        fun OnSendDTMFResult(callId: String, key: String, bOK: Boolean)
        fun OnRegisterResult(result: RegisterResult)
        fun OnHangupAllCallsResult(bSuccess: Boolean)
        fun OnPeerInfoUpdated(callId: String?)
        fun OnCallRemoteOperationFail(callId: String, reason: Int, codeDetail: String?)
        fun OnUpdateIndicatorStatus(callId: String, status: CmmIndicatorStatus)

    }

    /**
     * No-op implementation of every callback, so a subclass only overrides the events it handles.
     */
    open class ICallServiceListenerAdapter : ICallServiceListener {
        override fun OnCallStatusUpdate(callId: String, status: Int) {
        }

        override fun OnNewCallGenerated(callId: String, type: Int) {
        }

        override fun OnCallTerminate(callId: String, reason: Int) {
        }

        override fun OnCallActionResult(callId: String, actionType: Int, bOK: Boolean, errorCode: Int) {
        }

        override fun OnCallTransferResult(callId: String, transferResult: Int) {
        }

        override fun OnSendDTMFResult(callId: String, key: String, bOK: Boolean) {
        }

        override fun OnRegisterResult(result: RegisterResult) {
        }

        override fun OnHangupAllCallsResult(bSuccess: Boolean) {
        }

        override fun OnPeerInfoUpdated(callId: String?) {
        }

        override fun OnCallRemoteOperationFail(callId: String, reason: Int, codeDetail: String?) {
        }

        override fun OnUpdateIndicatorStatus(callId: String, status: CmmIndicatorStatus) {
        }
    }

    /**
     * Creates the native counterpart and returns its handle as a Long.
     */
    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    /**
     * The native side is released only when initialized() reports true, and the field is set to 0
     * afterwards so the released handle is not passed to native code again through mNativeHandler.
     */
    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    /**
     * If no default handler is installed, the ?. call is skipped and the exception is dropped
     * silently.
     */
    protected fun OnCallStatusUpdate(callId: String, status: Int) {
        try {
            OnCallStatusUpdateImpl(callId, status)
        } catch (e: Throwable) {
            val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnNewCallGenerated(callId: String, type: Int) {
        try {
            OnNewCallGeneratedImpl(callId, type)
        } catch (e: Throwable) {
            val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnCallTerminate(callId: String, reason: Int) {
        try {
            OnCallTerminateImpl(callId, reason)
        } catch (e: Throwable) {
            val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnCallActionResult(callId: String, actionType: Int, bOK: Boolean, errorCode: Int) {
        try {
            OnCallActionResultImpl(callId, actionType, bOK, errorCode)
        } catch (e: Throwable) {
            val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnCallTransferResult(callId: String, transferResult: Int) {
        try {
            OnCallTransferResultImpl(callId, transferResult)
        } catch (e: Throwable) {
            val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Both strings may be null here even though the listener interface takes non-null values; the
     * Impl drops a null or empty id and converts the strings before dispatch.
     */
    protected fun OnSendDTMFResult(callId: String?, key: String?, bOK: Boolean) {
        try {
            OnSendDTMFResultImpl(callId, key, bOK)
        } catch (e: Throwable) {
            val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * The payload may be null or empty; the Impl still builds and dispatches a RegisterResult in
     * both cases.
     */
    protected fun OnRegisterResult(regResult: ByteArray?) {
        try {
            OnRegisterResultImpl(regResult)
        } catch (e: Throwable) {
            val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnHangupAllCallsResult(bSuccess: Boolean) {
        try {
            OnHangupAllCallsResultImpl(bSuccess)
        } catch (e: Throwable) {
            val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnPeerInfoUpdated(callId: String?) {
        try {
            OnPeerInfoUpdatedImpl(callId)
        } catch (e: Throwable) {
            val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnCallRemoteOperationFail(callId: String, reasonCode: Int, codeDetail: String?) {
        try {
            OnCallRemoteOperationFailImpl(callId, reasonCode, codeDetail)
        } catch (e: Throwable) {
            val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * A null payload makes the Impl return before any listener is called.
     */
    protected fun OnUpdateIndicatorStatus(callId: String, status: ByteArray?) {
        try {
            OnUpdateIndicatorStatusImpl(callId, status)
        } catch (e: Throwable) {
            val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private external fun nativeInitImpl(): Long
    private external fun nativeUninitImpl(nativeHandle: Long)

    /**
     * The type-10 check runs before CmmSIPCallManager and CallEventManager are told, so for such
     * calls neither manager sees the status change, not just the UI. A call id with no call item
     * (lookup returns null) is not filtered and goes through the whole chain.
     */
    private fun OnCallStatusUpdateImpl(callId: String, status: Int) {
        Logger2.log(TAG, "OnCallStatusUpdateImpl begin, %s,%d", callId, status)
        val simCall =
            CmmSIPCallManager.getInstance().getCallItemByCallId(callId)
        if (simCall != null) {
            // calls of type 10 (compliant user joined a meeting) are not passed to the UI
            if (simCall.getCallType() == 10) {
                Logger2.log(TAG, "notifyOnCallStatusUpdate: Compliant User join Meeting remove UI CallBack")
                return
            }
        }
        CmmSIPCallManager.getInstance().OnCallStatusUpdate(callId, status)
        CallEventManager.getInstance().onCallStatusUpdate(callId, status)
        val itl = mListenerList.all
        for (l in itl) {
            (l as ICallServiceListener).OnCallStatusUpdate(callId, status)
        }
        Logger2.log(TAG, "OnCallStatusUpdateImpl end")
    }

    /**
     * There is no type-10 filter here, and the looked-up item is used only for logging. The order
     * is CallNotifier, then CmmSIPCallManager, then CallEventManager, then the listeners.
     */
    private  fun OnNewCallGeneratedImpl(callId: String, type: Int) {
        Logger2.log(TAG, "OnNewCallGeneratedImpl begin, %s,%d", callId, type)
        val simCall = CmmSIPCallManager.getInstance().getCallItemByCallId(callId)

        if (simCall != null) {
            Logger2.log(TAG, "OnNewCallGeneratedImpl , %s,%d", callId, simCall.getCallStatus())
        }

        CallNotifier.getInstance().onNewCallGenerated(callId, type)
        CmmSIPCallManager.getInstance().onNewCallGenerated(callId, type)
        CallEventManager.getInstance().onNewCallGenerated(callId, type)
        val itl = mListenerList.all
        for (l in itl) {
            (l as ICallServiceListener).OnNewCallGenerated(callId, type)
        }
        Logger2.log(TAG, "OnNewCallGeneratedImpl end")
    }

    /**
     * For a type-10 call nothing below the check runs: neither manager is told, listeners are
     * skipped, and afterCallTerminate is never called.
     */
    private fun OnCallTerminateImpl(callId: String, reason: Int) {
        Logger2.log(TAG, "OnCallTerminateImpl begin, %s,%d", callId, reason)
        val simCall =
            CmmSIPCallManager.getInstance().getCallItemByCallId(callId)
        if (simCall != null) {
            Logger2.log(TAG, "OnCallTerminateImpl , %s,%d", callId, simCall.getCallStatus())
        }

        // calls of type 10 (compliant user joined a meeting) are not passed to the UI
        if (simCall != null && simCall.getCallType() == 10) {
            Logger2.log(TAG, "OnCallTerminate: Compliant User join Meeting remove UI CallBackreason:$reason")
            return
        }

        CmmSIPCallManager.getInstance().OnCallTerminate(callId, reason)
        CallEventManager.getInstance().onCallTerminate(callId, reason)
        val itl = mListenerList.all
        for (l in itl) {
            (l as ICallServiceListener).OnCallTerminate(callId, reason)
        }
        // Runs only after every listener has returned from OnCallTerminate.
        CmmSIPCallManager.getInstance().afterCallTerminate(callId)
        Logger2.log(TAG, "OnCallTerminateImpl end")
    }

    /**
     * Unlike status and terminate events, this result goes only to CmmSIPCallManager and the
     * listeners; CallEventManager is not told.
     */
    private fun OnCallActionResultImpl(strCallID: String, actionType: Int, bOK: Boolean, errorCode: Int) {
        Logger2.log(
            TAG,
            "OnCallActionResultImpl begin, %s,%d,%b,%d",
            strCallID, actionType, bOK, errorCode
        )
        var call =
            CmmSIPCallManager.getInstance().getCallItemByCallId(strCallID)

        // calls of type 10 (compliant user joined a meeting) are not passed to the UI
        if (call != null && call.getCallType() == 10) {
            Logger2.log(TAG, "OnCallActionResult: Compliant User join Meeting remove UI CallBack")
            return
        }

        CmmSIPCallManager.getInstance().onCallActionResult(strCallID, actionType, bOK, errorCode)
        val itl = mListenerList.all
        for (l in itl) {
            (l as ICallServiceListener).OnCallActionResult(strCallID, actionType, bOK, errorCode)
        }
        Logger2.log(TAG, "OnCallActionResultImpl end")
    }

    private fun OnCallRemoteOperationFailImpl(strCallID: String, reasonCode: Int, codeDetail: String?) {
        Logger2.log(TAG, "OnCallRemoteOperationFailImpl begin, %s,%d,%s", strCallID, reasonCode, codeDetail)
        // Reason 807 with SIP enabled is handled before the empty-id check, so it is acted on even
        // when strCallID is empty. Connected: a toast is shown. Not connected: the manager's
        // onRemoteOperationRejected runs. In both cases the manager's onCallRemoteOperationFail
        // and the listeners are skipped.
        if (AppUtil2.isSipEnabled() && reasonCode == 807) {
            if (NetUtil.isConnected()) {
                ToastUtil.show()
            } else {
                CmmSIPCallManager.getInstance().onRemoteOperationRejected()
            }
            return
        }
        // Any other reason code with a null or empty id is dropped without notifying anyone.
        if (StringUtils.isEmptyOrNull(strCallID)) {
            return
        }
        // The manager gets the converted detail, but the loop below passes the original
        // codeDetail, so listeners may receive null.
        val safedCodeDetail = StringUtils.safeString(codeDetail)
        Logger2.log(TAG, "OnCallRemoteOperationFailImpl begin, %s,%d,%s", strCallID, reasonCode, safedCodeDetail)
        val simCall =
            CmmSIPCallManager.getInstance().getCallItemByCallId(strCallID)
        if (simCall != null) {
            // calls of type 10 (compliant user joined a meeting) are not passed to the UI
            if (simCall.getCallType() == 10) {
                Logger2.log(TAG, "OnCallRemoteOperationFail: Compliant User join Meeting remove UI CallBackcodeDetail:$safedCodeDetail,reasonCode$reasonCode")
                return
            }
        }
        CmmSIPCallManager.getInstance().onCallRemoteOperationFail(strCallID, reasonCode, safedCodeDetail)
        val itl = mListenerList.all
        for (l in itl) {
            (l as ICallServiceListener).OnCallRemoteOperationFail(strCallID, reasonCode, codeDetail)
        }
        Logger2.log(TAG, "OnCallRemoteOperationFailImpl end")
    }

    /**
     * No call lookup or type-10 filter: transfer results reach the manager and all listeners for
     * any identity.
     */
    private fun OnCallTransferResultImpl(identity: String, transferResult: Int) {
        Logger2.log(TAG, "OnCallTransferResultImpl begin, %s,%d", identity, transferResult)
        CmmSIPCallManager.getInstance().onCallTransferResult(identity, transferResult)
        val itl = mListenerList.all
        for (l in itl) {
            (l as ICallServiceListener).OnCallTransferResult(identity, transferResult)
        }
        Logger2.log(TAG, "OnCallTransferResultImpl end")
    }

    /**
     * Only the listeners are told; no manager is notified of DTMF results.
     */
    private fun OnSendDTMFResultImpl(strCallID: String?, sDTMF: String?, bOK: Boolean) {
        Logger2.log(TAG, "OnSendDTMFResultImpl begin, %s,%s,%b", strCallID, sDTMF, bOK)
        // A null or empty id ends processing here, so after this check strCallID is non-empty. For
        // example, ("", "5", true) reaches no listener.
        if (StringUtils.isEmptyOrNull(strCallID)) {
            return
        }
        val itl = mListenerList.all
        for (l in itl) {
            (l as ICallServiceListener).OnSendDTMFResult(
                StringUtils.safeString(strCallID),
                StringUtils.safeString(sDTMF),
                bOK
            )
        }
        Logger2.log(TAG, "OnSendDTMFResultImpl end")
    }

    /**
     * Every path dispatches a result. Null input, a zero-length array, or bytes that fail to parse
     * all leave proto as null, and RegisterResult(null) is still logged, given to the manager and
     * sent to the listeners.
     */
    private fun OnRegisterResultImpl(regResult: ByteArray?) {
        Logger2.log(TAG, "OnRegisterResultImpl start")
        val itl = mListenerList.all
        // Only InvalidProtocolBufferException is caught here. Any other exception from parsing
        // goes up to the OnRegisterResult wrapper, and then no listener is called.
        val proto: CmmSIPCallRegResultProto? = if (regResult != null && regResult.isNotEmpty()) {
            try {
                CmmSIPCallRegResultProto.parseFrom(regResult)
            } catch (e: InvalidProtocolBufferException) {
                Logger2.logException(TAG, e, "[OnRegisterResultImpl]exception")
                null
            }
        } else {
            null
        }
        // The getters below are read from this wrapper whether or not a proto was parsed, so
        // RegisterResult decides what a missing proto reports.
        val result: RegisterResult = RegisterResult(proto)
        Logger2.log(
            TAG,
            "OnRegisterResultImpl %d, %d, %s, %s",
            result.getRegStatus(),
            result.getReasonCode(),
            result.getReasonDesc(),
            result.getDetail()
        )
        // The manager is updated before the listeners, so a listener that queries
        // CmmSIPCallManager during its callback finds the new result already applied.
        CmmSIPCallManager.getInstance().onRegisterResult(result)
        for (l in itl) {
            (l as ICallServiceListener).OnRegisterResult(result)
        }
        Logger2.log(TAG, "OnRegisterResultImpl end")
    }

    /**
     * CallEventManager is told before the listeners; CmmSIPCallManager is not involved in this
     * event.
     */
    private fun OnHangupAllCallsResultImpl(bOK: Boolean) {
        Logger2.log(TAG, "OnHangupAllCallsResult begin, %b", bOK)
        CallEventManager.getInstance().onHangupAllCallsResult(bOK)
        val itl = mListenerList.all
        for (l in itl) {
            (l as ICallServiceListener).OnHangupAllCallsResult(bOK)
        }
        Logger2.log(TAG, "OnHangupAllCallsResult end")
    }

    /**
     * The id is passed through unchecked, so listeners must handle null, which OnPeerInfoUpdated
     * allows.
     */
    private fun OnPeerInfoUpdatedImpl(callId: String?) {
        Logger2.log(TAG, "OnPeerInfoUpdatedImpl begin, %s", callId)
        val itl = mListenerList.all
        for (l in itl) {
            (l as ICallServiceListener).OnPeerInfoUpdated(callId)
        }
        Logger2.log(TAG, "OnPeerInfoUpdatedImpl end")
    }

    /**
     * Unlike registration, a missing or unparseable payload stops dispatch entirely, so listeners
     * never get a placeholder status.
     */
    private fun OnUpdateIndicatorStatusImpl(strCallID: String, result: ByteArray?) {
        Logger2.log(TAG, "OnUpdateIndicatorStatusImpl begin")
        // The elvis return exits the whole method when result is null.
        val content: ByteArray = result ?: return
        var status: CmmIndicatorStatus
        try {
            status = CmmIndicatorStatus.parseFrom(content)
        } catch (e: InvalidProtocolBufferException) {
            Logger2.logException(TAG, e, "OnUpdateIndicatorStatusImpl, parse content failed!")
            return
        }

        // The %f format expects getCallQuality to return a floating-point value; the flags are
        // formatted as booleans and the call mode as an integer.
        Logger2.log(
            TAG,
            "OnUpdateIndicatorStatusImpl callId:%s,status:%f,%b,%b,%b,%d",
            strCallID, status.getCallQuality(), status.getHasHdFlag(),
            status.getHasEncryptFlag(),status.getHasPqE2EFlag(), status.getCallMode()
        )

        val itl = mListenerList.all
        for (l in itl) {
            (l as ICallServiceListener).OnUpdateIndicatorStatus(strCallID, status)
        }
        Logger2.log(TAG, "OnUpdateIndicatorStatusImpl end")
    }

    /**
     * Public entry for Kotlin callers; going through the protected wrapper gives these injected
     * events the same exception routing as native ones.
     */
    fun handleOnCallTerminate(callId: String, reason: Int) {
        OnCallTerminate(callId, reason)
    }

    /**
     * Like handleOnCallTerminate, this runs the full new-call chain, including CallNotifier,
     * exactly as a native event would.
     */
    fun handleOnNewCallGenerated(callId: String, type: Int) {
        OnNewCallGenerated(callId, type)
    }
}
