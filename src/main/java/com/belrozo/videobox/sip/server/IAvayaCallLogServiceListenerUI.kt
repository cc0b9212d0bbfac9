/*
 * Relays call-history events from native code to UI listeners, turning protobuf byte payloads into
 * message objects before fanning them out. The entry points marked as native callbacks each
 * delegate to a private Impl method inside a try block and hand any Throwable to the thread's
 * default uncaught-exception handler, so nothing propagates back to the native caller. Each Impl
 * method logs, parses its payload and then calls the matching method on every entry of
 * mListenerList. One lazily built shared instance is used, and its native side is created by
 * nativeInit and released by nativeUninit.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos
import us.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.ListenerBase
import us.zoom.proguard.Logger2

class IAvayaCallLogServiceListenerUI : NativeListenerBase() {

    companion object {
        private const val TAG = "IAvayaWebServiceListenerUI"

        @JvmStatic
        val instance: IAvayaCallLogServiceListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IAvayaCallLogServiceListenerUI()
        }
    }

    private fun OnDeletedAllCallHistoryImpl(errorCode: Int) {
        Logger2.e(TAG, "OnDeletedAllCallHistoryImpl begin, errorCode: $errorCode")
        // Every registered listener must implement IAvayaCallLogServiceListener, otherwise the
        // cast throws and the listeners after it in the list are not called.
        mListenerList.all.forEach {
            (it as IAvayaCallLogServiceListener).onAllCallHistoryDeleted(errorCode)
        }
        Logger2.e("IPBXCallServiceListenerUI", "OnDeletedAllCallHistoryImpl end")
    }

    private fun OnDeletedCallHistoryExImpl(errorCode: Int, inputList: ByteArray) {
        Logger2.e(TAG, "OnDeletedCallHistoryExImpl begin, errorCode: $errorCode")
        // A malformed payload makes parseFrom throw, and then the event is logged and dropped
        // without notifying any listener.
        val deleteCallHistoryInputList: PhoneProtos.DeleteCallHistoryInputList? = try {
            PhoneProtos.DeleteCallHistoryInputList.parseFrom(inputList)
        } catch (e: InvalidProtocolBufferException) {
            Logger2.error(TAG, e, "OnDeletedCallHistoryExImpl, parse content failed!")
            return
        }
        if (deleteCallHistoryInputList == null) {
            return
        }
        mListenerList.all.forEach {
            (it as IAvayaCallLogServiceListener).onCallHistoryDeleted(errorCode, deleteCallHistoryInputList.inputListList)
        }
        Logger2.e("IPBXCallServiceListenerUI", "OnDeletedCallHistoryExImpl end")
    }

    private fun OnNewCallLogGeneratedImpl(data: ByteArray) {
        Logger2.e(TAG, "OnNewCallLogGeneratedImpl begin")
        val callHistoryProto: PhoneProtos.CallHistoryProto? = try {
            PhoneProtos.CallHistoryProto.parseFrom(data)
        } catch (e: InvalidProtocolBufferException) {
            Logger2.error(TAG, e, "OnNewCallLogGeneratedImpl, parse content failed!")
            return
        }
        if (callHistoryProto == null) {
            return
        }
        mListenerList.all.forEach {
            (it as IAvayaCallLogServiceListener).onNewCallLog(callHistoryProto)
        }
        Logger2.e("IPBXCallServiceListenerUI", "OnNewCallLogGeneratedImpl end")
    }

    private fun OnRefreshCallHistoryImpl(historyList: ByteArray) {
        Logger2.e(TAG, "OnRefreshCallHistoryImpl begin")
        val callHistoryList: PhoneProtos.CallHistoryList? = try {
            PhoneProtos.CallHistoryList.parseFrom(historyList)
        } catch (e: InvalidProtocolBufferException) {
            Logger2.error(TAG, e, "OnRefreshCallHistoryImpl, parse content failed!")
            return
        }
        if (callHistoryList == null) {
            return
        }
        mListenerList.all.forEach {
            (it as IAvayaCallLogServiceListener).onRefreshCallHistory(callHistoryList.callhistorysList)
        }
        Logger2.e("IPBXCallServiceListenerUI", "OnRefreshCallHistoryImpl end")
    }

    /**
     * native callbacks
     */
    @Suppress("unused")
    protected fun OnDeletedAllCallHistory(errorCode: Int) {
        // Catching Throwable here keeps exceptions from listeners or parsing inside this callback
        // and reports them to the uncaught-exception handler, if one is set.
        try {
            OnDeletedAllCallHistoryImpl(errorCode)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                ex
            )
        }
    }

    @Suppress("unused")
    protected fun OnDeletedCallHistoryEx(
        errorCode: Int,
        inputList: ByteArray
    ) {
        try {
            OnDeletedCallHistoryExImpl(errorCode, inputList)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                ex
            )
        }
    }

    @Suppress("unused")
    protected fun OnNewCallLogGenerated(data: ByteArray) {
        try {
            OnNewCallLogGeneratedImpl(data)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                ex
            )
        }
    }

    @Suppress("unused")
    fun OnNotifyCallHistoryUpdated() {
        Logger2.e("IPBXCallServiceListenerUI", "OnNotifyCallHistoryUpdated begin")
        mListenerList.all.forEach {
            (it as IAvayaCallLogServiceListener).onCallHistoryUpdated()
        }
        Logger2.e("IPBXCallServiceListenerUI", "OnNotifyCallHistoryUpdated end")
    }

    @Suppress("unused")
    protected fun OnRefreshCallHistory(historyList: ByteArray) {
        try {
            OnRefreshCallHistoryImpl(historyList)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                ex
            )
        }
    }

    /**
     * UI listeners
     */
    interface IAvayaCallLogServiceListener : ListenerBase {
        /**
         * Default empty bodies let a listener override only the events it cares about.
         */
        fun onAllCallHistoryDeleted(errorCode: Int) { }
        fun onCallHistoryDeleted(
            errorCode: Int,
            inputList: List<PhoneProtos.DeleteCallHistoryInput>
        ) { }
        fun onNewCallLog(data: PhoneProtos.CallHistoryProto) { }
        fun onCallHistoryUpdated() { }
        fun onRefreshCallHistory(historyList: List<PhoneProtos.CallHistoryProto>) { }
    }

    override fun nativeInit(): Long {
        // Returns whatever handle the native side creates for this listener object.
        return nativeInitImpl()
    }

    override fun nativeUninit() {
        // The initialized() check keeps a repeated uninit from releasing the handle twice, and
        // zeroing mNativeHandler afterwards makes later initialized() checks fail.
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0L
        }
    }

    private external fun nativeInitImpl(): Long
    private external fun nativeUninitImpl(nativeHandle: Long)
}
