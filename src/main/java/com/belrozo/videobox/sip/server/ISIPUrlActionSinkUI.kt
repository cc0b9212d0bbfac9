/*
 * Receives URL-action and new-SMS callbacks from native code and turns them into UI navigation
 * plus notifications to registered Kotlin listeners. Native code enters through HandleUrlAction
 * and OnNewSMS, which run the matching Impl function and hand any Throwable to the thread's
 * default uncaught-exception handler. A single process-wide instance is created lazily, and its
 * native counterpart is created by nativeInit and released by nativeUninit. Incoming SMS data
 * arrives as protobuf bytes and is parsed before a screen is chosen.
 */
package com.belrozo.videobox.sip.server

import android.text.TextUtils
import com.belrozo.videobox.IntegrationActivity
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.ptapp.PhoneProtos.CmmPBXUrlActionSMSParamProto
import us.zoom.proguard.AppUtil2
import us.zoom.proguard.CollectionUtils
import us.zoom.proguard.ListenerBase
import us.zoom.proguard.Logger2
import us.zoom.proguard.StringUtils
import us.zoom.proguard.AsrEngineUtils

class ISIPUrlActionSinkUI : NativeListenerBase() {
    /**
     * Every listener added to this sink must implement this interface, because callbacks cast each
     * registered listener to it without a type check.
     */
    interface ISIPUrlActionSinkUIListener : ListenerBase {
        fun onUrlAction(action: Int, parameters: String?)

        fun onNewSMS(proto: CmmPBXUrlActionSMSParamProto)
    }

    /**
     * Empty defaults let a listener override only the callback it needs.
     */
    open class ISIPUrlActionSinkUIListenerAdapter : ISIPUrlActionSinkUIListener {
        override fun onUrlAction(action: Int, parameters: String?) {
            //do nothing
        }

        override fun onNewSMS(proto: CmmPBXUrlActionSMSParamProto) {
            //do nothing
        }
    }

    companion object {
        const val TAG = "ISIPUrlActionSinkUI"

        // lazy init
        @JvmStatic
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ISIPUrlActionSinkUI()
        }
    }

    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    override fun nativeUninit() {
        if (!initialized()) return
        // The handle is reset to 0 after freeing so the released native object is not passed to
        // native code again.
        nativeUninitImpl(mNativeHandler)
        mNativeHandler = 0
    }

    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeHandle: Long)

    // functions called from native -- begin

    private fun HandleUrlActionImpl(action: Int, parameters: String?) {
        // A null or empty parameters string ends the call before any logging, navigation or
        // listener notification.
        if (TextUtils.isEmpty(parameters)) {
            return
        }
        Logger2.info(
            TAG,
            "HandleUrlActionImpl begin, %d, %s", action,
            parameters
        )
        // The SIP call screen opens only when SIP calling is enabled, but listeners below are
        // notified either way.
        if (CmmSIPCallManager.getInstance().isSipCallEnabled()) {
            IntegrationActivity.showSIPCallFromSchema(
                VideoBoxApplication.getNonNullSelfInstance(),
                parameters,
                action
            )
        }
        val listeners: Array<ListenerBase> = mListenerList.all
        for (listener in listeners) {
            (listener as ISIPUrlActionSinkUIListener).onUrlAction(action, parameters)
        }
        Logger2.info(
            TAG,
            "HandleUrlActionImpl end"
        )
    }

    private fun OnNewSMSImpl(data: ByteArray?) {
        Logger2.info(
            TAG,
            "OnNewSMSImpl start"
        )
        if (data == null || data.isEmpty()) {
            return
        }
        var proto: CmmPBXUrlActionSMSParamProto? = null
        // Every parse exception is swallowed; proto then stays null and the check below logs the
        // failure and returns without notifying listeners.
        try {
            proto = CmmPBXUrlActionSMSParamProto.parseFrom(data)
        } catch (ignored: Exception) {
        }

        if (proto == null) {
            Logger2.error(TAG, "OnNewSMSImpl: parse failed")
            return
        }
        // When SMS is available and option 46 is not set, an empty recipient number or an empty
        // list of the user's SMS numbers opens the SMS history, otherwise the new-SMS screen; when
        // that outer test fails, the PBX history opens only if it is available, and listeners are
        // notified in all these cases.
        if (AppUtil2.isSmsAvailable() && !PBXFeatureOptions.hasOption(46)) {
            if (StringUtils.isEmpty(proto.toNumber) || CollectionUtils.isEmpty(
                    CmmSIPCallManager.getInstance()
                        .getSmsNumbers()
                )
            ) {
                IntegrationActivity.showPBXSMSHistoryFromSchema(
                    VideoBoxApplication.getNonNullSelfInstance()
                )
            } else {
                IntegrationActivity.showPBXNewSMSFromSchema(
                    VideoBoxApplication.getNonNullSelfInstance(),
                    proto
                )
            }
        } else if (AsrEngineUtils.isPbxHistoryAvailable()) {
            IntegrationActivity.showPBXHistoryFromSchema(
                VideoBoxApplication.getNonNullSelfInstance()
            )
        }
        val listeners: Array<ListenerBase> = mListenerList.all
        for (listener in listeners) {
            (listener as ISIPUrlActionSinkUIListener).onNewSMS(proto)
        }
        Logger2.info(
            TAG,
            "OnNewSMSImpl end"
        )
    }

    protected fun HandleUrlAction(action: Int, parameters: String?) {
        // Catching Throwable keeps exceptions from propagating back into the native caller; they
        // go to the default handler instead, and are silently dropped if none is set.
        try {
            HandleUrlActionImpl(action, parameters)
        } catch (e: Throwable) {
            val eh = Thread.getDefaultUncaughtExceptionHandler()
            eh?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Same exception containment as HandleUrlAction, applied to the SMS callback.
     */
    protected fun OnNewSMS(date: ByteArray?) {
        try {
            OnNewSMSImpl(date)
        } catch (e: Throwable) {
            val eh = Thread.getDefaultUncaughtExceptionHandler()
            eh?.uncaughtException(Thread.currentThread(), e)
        }
    }

    // functions called from native -- end
}
