package com.belrozo.videobox.view.sip.billing.listener

import com.belrozo.videobox.sip.server.NativeListenerBase
import us.zoom.proguard.ListenerBase
import us.zoom.proguard.Logger2

class CmmBillingListener private constructor() : NativeListenerBase() {

    /**
     * Receives the result of a billing hour report.
     */
    interface BillingHourListener : ListenerBase {
        /**
         * @param success true if the report was successful; otherwise, it's false
         * @param peerName the peer name delivered with the result
         */
        fun onBillingHourResult(success: Boolean, peerName: String)
    }


    /**
     * Passes the billing hour report result to all registered [BillingHourListener]s.
     *
     * @param success report hours result
     * @param peerName the peer name delivered with the result
     */
    private fun OnReportBillingHourResultImpl(success: Boolean, peerName: String) {
        Logger2.log(
            TAG, "OnReportBillingHourResultImpl begin: success = $success, peerName = $peerName")
        // Only listeners that implement BillingHourListener are notified; others in the list are
        // skipped.
        for (listener in getMListenerList().getAll()) {
            if (listener is BillingHourListener) {
                (listener as BillingHourListener).onBillingHourResult(success, peerName)
            }
        }
        Logger2.log(TAG, "OnReportBillingHourResultImpl end")
    }


    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeHandle: Long)

    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    override fun nativeUninit() {
        // Release is skipped when not initialized, and the handle is cleared to 0 afterwards so
        // the freed value is not kept.
        if (!initialized()) return
        nativeUninitImpl(getMNativeHandler())
        setMNativeHandler(0)
    }

    /**
     * Handles the billing hour report result; any error is passed to the
     * default uncaught exception handler.
     */
    protected fun OnReportBillingHourResult(success: Boolean, peerName: String) {
        // Any Throwable is caught so nothing escapes this method; it goes to the default handler,
        // or is dropped if none is set.
        try {
            OnReportBillingHourResultImpl(success, peerName)
        } catch (e: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    companion object {
        const val TAG = "CmmBillingListener"

        // the singleton instance
        private var mInstance: CmmBillingListener? = null

        /**
         * get an instance of CmmBillingListener
         */
        @JvmStatic
        fun getInstance(): CmmBillingListener {
            // Creation runs under the class lock so concurrent first calls create only one
            // instance.
            synchronized(CmmBillingListener::class.java) {
                if (null == mInstance) {
                    mInstance = CmmBillingListener()
                }
            }
            return mInstance!!
        }
    }

}
