/*
 * Receives emergency-service events from native code and fans them out to registered
 * IEmergencyServiceListener objects. A lazily created singleton owns the native handle through
 * nativeInit and nativeUninit. Each protected entry method calls an Impl method and passes any
 * throwable to the default uncaught exception handler. Impl methods that carry protobuf bytes
 * parse them first and drop the event on a parse error. Most events then go to CmmSIPCallManager
 * before the listeners, while callout emergency info and the location-permission prompt go to
 * listeners only.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos
import us.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.ListenerBase
import us.zoom.proguard.Logger2

class IEmergencyServiceListenerUI : NativeListenerBase() {
    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeHandle: Long)

    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    /**
     * Releases native state only while initialized, then zeroes the handle so the old value is not
     * reused.
     */
    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    /**
     * The proto parameters are declared nullable, but the dispatch in this class calls these
     * methods only after parsing has succeeded.
     */
    interface IEmergencyServiceListener : ListenerBase {
        fun onUpdateEmergencyInfoByWeb(
            em_proto: PhoneProtos.CmmSIPCallEmergencyInfo?,
            addr_proto: PhoneProtos.CmmSIPCallAddressDetailProto?
        )

        fun onNotifyCalloutEmergencyInfo(
            call_id: String?,
            proto: PhoneProtos.CmmSIPCallEmergencyInfo?
        )

        fun onNotifyCheckNomadic911Result(
            is_matched: Boolean,
            nomadic_info: PhoneProtos.CmmSIPCallNomadicLocation?
        )

        fun onChangeBargeEmergencyCallStatus(callId: String?, beginTime: Long, status: Int)

        fun onRefreshEmergencyByWeb(refresh_type: Int, delay_seconds: Int)

        fun onNotifyShowLocationPermissonSettings(showSettings: Boolean)
    }

    /**
     * Empty default for every callback, letting a subclass override only the events it handles.
     */
    open class IEmergencyServiceListenerAdapter : IEmergencyServiceListener {
        override fun onUpdateEmergencyInfoByWeb(
            em_proto: PhoneProtos.CmmSIPCallEmergencyInfo?,
            addr_proto: PhoneProtos.CmmSIPCallAddressDetailProto?
        ) {

        }

        override fun onNotifyCalloutEmergencyInfo(
            call_id: String?,
            proto: PhoneProtos.CmmSIPCallEmergencyInfo?
        ) {

        }

        override fun onNotifyCheckNomadic911Result(
            is_matched: Boolean,
            nomadic_info: PhoneProtos.CmmSIPCallNomadicLocation?
        ) {

        }

        override fun onChangeBargeEmergencyCallStatus(
            callId: String?,
            beginTime: Long,
            status: Int
        ) {

        }

        override fun onRefreshEmergencyByWeb(refresh_type: Int, delay_seconds: Int) {

        }

        override fun onNotifyShowLocationPermissonSettings(showSettings: Boolean) {

        }
    }


    /**
     * Both blobs are parsed inside one try. If the address detail fails after the emergency info
     * succeeded, the whole event is dropped and nothing is dispatched.
     */
    private fun OnUpdateEmergencyInfoByWebImpl(em_info: ByteArray?, addr_detail: ByteArray?) {
        Logger2.e(TAG, "OnUpdateEmergencyInfoByWeb begin")
        var em_proto: PhoneProtos.CmmSIPCallEmergencyInfo? = null
        var addr_proto: PhoneProtos.CmmSIPCallAddressDetailProto? = null
        try {
            em_proto = PhoneProtos.CmmSIPCallEmergencyInfo.parseFrom(em_info)
            addr_proto = PhoneProtos.CmmSIPCallAddressDetailProto.parseFrom(addr_detail)
        } catch (e: InvalidProtocolBufferException) {
            Logger2.error(
                TAG,
                e,
                "OnUpdateEmergencyInfoByWebImpl, parse content failed!"
            )
            return
        }

        // The manager gets the pair first; then each listener in mListenerList.all receives the
        // same two proto objects.
        CmmSIPCallManager.getInstance().handleUpdateEmergencyInfoByWeb(em_proto, addr_proto)
        for (listener in mListenerList.all) {
            (listener as IEmergencyServiceListener).onUpdateEmergencyInfoByWeb(em_proto, addr_proto)
        }
        Logger2.e(TAG, "OnUpdateEmergencyInfoByWebImpl end")
    }

    /**
     * The parsed info goes only to listeners, with no CmmSIPCallManager step, and call_id is
     * passed through unchecked, possibly null.
     */
    private fun OnNotifyCalloutEmergencyInfoImpl(call_id: String?, em_info: ByteArray?) {
        Logger2.e(TAG, "OnNotifyCalloutEmergencyInfoImpl begin")
        var emInfo: PhoneProtos.CmmSIPCallEmergencyInfo? = null
        try {
            emInfo = PhoneProtos.CmmSIPCallEmergencyInfo.parseFrom(em_info)
        } catch (e: InvalidProtocolBufferException) {
            Logger2.error(
                TAG,
                e,
                "OnNotifyCalloutEmergencyInfoImpl, parse content failed!"
            )
            return
        }
        for (listener in mListenerList.all) {
            (listener as IEmergencyServiceListener).onNotifyCalloutEmergencyInfo(call_id, emInfo)
        }
        Logger2.e(TAG, "OnNotifyCalloutEmergencyInfoImpl end")
    }

    /**
     * A parse failure of the location proto drops the whole result, including the is_matched flag.
     */
    private fun OnNotifyCheckNomadic911ResultImpl(is_matched: Boolean, nomadic_info: ByteArray?) {
        Logger2.e(TAG, "OnNotifyCheckNomadic911ResultImpl begin")
        var nomadic_info_proto: PhoneProtos.CmmSIPCallNomadicLocation? = null
        try {
            nomadic_info_proto = PhoneProtos.CmmSIPCallNomadicLocation.parseFrom(nomadic_info)
        } catch (e: InvalidProtocolBufferException) {
            Logger2.error(
                TAG,
                e,
                "OnNotifyCheckNomadic911ResultImpl, parse content failed!"
            )
            return
        }
        CmmSIPCallManager.getInstance().handleCheckNomadic911Result(is_matched, nomadic_info_proto)
        for (listener in mListenerList.all) {
            (listener as IEmergencyServiceListener).onNotifyCheckNomadic911Result(
                is_matched,
                nomadic_info_proto
            )
        }
        Logger2.e(TAG, "OnNotifyCheckNomadic911ResultImpl end")
    }

    /**
     * There is no payload to decode: callId, begin time and status go unchanged to the manager and
     * then to every listener, and callId may be null.
     */
    private fun OnChangeBargeEmergencyCallStatusImpl(callId: String?, begintime: Long, status: Int) {
        Logger2.e(
            TAG, "OnChangeBargeEmergencyCallStatusImpl begin , %s, %d, %d",
            callId, begintime, status
        )
        CmmSIPCallManager.getInstance().handleBargeEmergencyCallStatusChanged(callId, begintime, status)
        for (listener in mListenerList.all) {
            (listener as IEmergencyServiceListener).onChangeBargeEmergencyCallStatus(
                callId, begintime, status
            )
        }
        Logger2.e(TAG, "OnChangeBargeEmergencyCallStatusImpl end")
    }

    /**
     * The refresh type and delay in seconds are forwarded as raw integers without range checks,
     * manager first.
     */
    private fun OnRefreshEmergencyByWebImpl(refresh_type: Int, delay_seconds: Int) {
        Logger2.e(TAG, "OnRefreshEmergencyByWebImpl begin")
        CmmSIPCallManager.getInstance().handleRefreshEmergencyByWeb(refresh_type, delay_seconds)
        for (listener in mListenerList.all) {
            (listener as IEmergencyServiceListener).onRefreshEmergencyByWeb(refresh_type, delay_seconds)
        }
        Logger2.e(TAG, "OnRefreshEmergencyByWebImpl end")
    }

    /**
     * Like the callout info, this event goes only to listeners, and the flag reaches them as
     * received.
     */
    private fun OnNotifyShowLocationPermissonSettingsImpl(showSettings: Boolean) {
        Logger2.e(
            TAG, "OnNotifyShowLocationPermissonSettingsImpl begin , %b",
            showSettings
        )
        for (listener in mListenerList.all) {
            (listener as IEmergencyServiceListener).onNotifyShowLocationPermissonSettings(
                showSettings
            )
        }
        Logger2.e(TAG, "OnNotifyShowLocationPermissonSettingsImpl end")
    }


    /**
     * Each entry method below catches every Throwable from its Impl. This includes a
     * ClassCastException from a listener that does not implement IEmergencyServiceListener. The
     * throwable is handed to the default uncaught exception handler when one is set; with none
     * set, nothing further happens.
     */
    protected fun OnUpdateEmergencyInfoByWeb(em_info: ByteArray?, addr_detail: ByteArray?) {
        try {
            OnUpdateEmergencyInfoByWebImpl(em_info, addr_detail)
        } catch (ex: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    protected fun OnNotifyCalloutEmergencyInfo(call_id: String?, em_info: ByteArray?) {
        try {
            OnNotifyCalloutEmergencyInfoImpl(call_id, em_info)
        } catch (ex: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    protected fun OnNotifyCheckNomadic911Result(is_matched: Boolean, nomadic_info: ByteArray?) {
        try {
            OnNotifyCheckNomadic911ResultImpl(is_matched, nomadic_info)
        } catch (ex: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    protected fun OnNotifyShowLocationPermissonSettings(showSettings: Boolean) {
        try {
            OnNotifyShowLocationPermissonSettingsImpl(showSettings)
        } catch (ex: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    protected fun OnChangeBargeEmergencyCallStatus(callId: String?, begintime: Long, status: Int) {
        try {
            OnChangeBargeEmergencyCallStatusImpl(callId, begintime, status)
        } catch (ex: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    protected fun OnRefreshEmergencyByWeb(refresh_type: Int, delay_seconds: Int) {
        try {
            OnRefreshEmergencyByWebImpl(refresh_type, delay_seconds)
        } catch (ex: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    companion object {
        private const val TAG = "IEmergencyServiceListenerUI"

        /**
         * Built once on first access under a lock, so IEmergencyService.setListener and
         * removeListener always work on the same object.
         */
        @JvmStatic
        val instance: IEmergencyServiceListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { IEmergencyServiceListenerUI() }

        /**
         * Intentionally empty; calling it only loads the companion.
         */
        @JvmStatic
        fun preload() {
        }
    }
}
