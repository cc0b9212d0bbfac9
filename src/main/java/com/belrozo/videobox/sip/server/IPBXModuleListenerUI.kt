/*
 * Acts as the single bridge that receives module events and passes them on to Kotlin listeners
 * held in mListenerList. Each protected On* method calls its private *Impl counterpart inside a
 * try/catch and hands any throwable to the thread's default uncaught exception handler. Three of
 * the four *Impl methods tell CmmSIPCallManager first and then notify every listener, and the
 * feedback report goes to listeners only. nativeInit needs the IModuleBaseListenerUI singleton to
 * be initialized and passes its handle in.
 */
package com.belrozo.videobox.sip.server

import us.zoom.proguard.ListenerBase
import us.zoom.proguard.Logger2

class IPBXModuleListenerUI : NativeHandlerBase() {

    companion object {
        const val TAG = "IPBXModuleListenerUI"

        /**
         * SYNCHRONIZED makes concurrent first reads share one instance, and IPBXModule reads
         * instance.value directly to register and remove this listener.
         */
        internal val instance: Lazy<IPBXModuleListenerUI> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IPBXModuleListenerUI()
        }

        /**
         * Lets Java callers use a static IPBXModuleListenerUI.getInstance() that returns the same
         * lazy singleton.
         */
        @JvmName("getInstance")
        @JvmStatic
        fun getInstance(): IPBXModuleListenerUI = instance.value
    }

    private fun OnFeedBackReportImpl(errorCode: Long) {
        Logger2.e(TAG, "OnFeedBackReportImpl begin %d", errorCode)
        // Each entry is cast to IPBXModuleListener. A listener of any other type throws
        // ClassCastException, which stops the loop and is caught by the On* wrapper.
        val pds = this.mListenerList.all
        for (pd in pds) {
            (pd as IPBXModuleListener).onFeedBackReport(errorCode)
        }
        Logger2.e(TAG, "OnFeedBackReportImpl end")
    }

    private fun OnPBXUserStatusChangeImpl(status: Int) {
        Logger2.e(TAG, "OnPBXUserStatusChangeImpl begin, %d", status)
        // The call manager is updated before any registered listener is called.
        CmmSIPCallManager.getInstance().onPBXUserStatusChange(status)
        val pds = this.mListenerList.all
        for (pd in pds) {
            (pd as IPBXModuleListener).onUserStatusChanged(status)
        }
        Logger2.e(TAG, "OnPBXUserStatusChangeImpl end")
    }

    private fun OnSipServiceNeedUnregisterForGracePeriodImpl() {
        Logger2.e(TAG, "OnSipServiceNeedUnregisterForGracePeriodImpl begin")
        CmmSIPCallManager.getInstance().onSipServiceNeedUnregisterForGracePeriod()
        val pds = this.mListenerList.all
        for (pd in pds) {
            (pd as IPBXModuleListener).onUnregisterForGracePeriod()
        }
        Logger2.e(TAG, "OnSipServiceNeedUnregisterForGracePeriodImpl end")
    }

    private fun OnZPNSLoginStatusImpl(previous_status: Int, now_status: Int) {
        Logger2.e(TAG, "OnZPNSLoginStatusImpl begin, %d, %d", previous_status, now_status)
        CmmSIPCallManager.getInstance().onZPNSLoginStatus(previous_status, now_status)
        val pds = this.mListenerList.all
        for (pd in pds) {
            (pd as IPBXModuleListener).onZpnsLoginStatusChanged(previous_status, now_status)
        }
        Logger2.e(TAG, "OnZPNSLoginStatusImpl end")
    }

    protected fun OnFeedBackReport(errorCode: Long) {
        try {
            OnFeedBackReportImpl(errorCode)
        } catch (e: Throwable) {
            // When no default handler is set, the throwable is dropped silently. Listeners after
            // the failing one do not get this event.
            if (Thread.getDefaultUncaughtExceptionHandler() != null) {
                val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
                if (defaultUncaughtExceptionHandler != null) {
                    defaultUncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e)
                }
            }
        }
    }

    protected fun OnPBXUserStatusChange(status: Int) {
        try {
            OnPBXUserStatusChangeImpl(status)
        } catch (e: Throwable) {
            // Has the same behaviour as the other wrappers, written with a safe call.
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnSipServiceNeedUnregisterForGracePeriod() {
        try {
            OnSipServiceNeedUnregisterForGracePeriodImpl()
        } catch (e: Throwable) {
            if (Thread.getDefaultUncaughtExceptionHandler() != null) {
                val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
                if (defaultUncaughtExceptionHandler != null) {
                    defaultUncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e)
                }
            }
        }
    }

    protected fun OnZPNSLoginStatus(previous_status: Int, now_status: Int) {
        try {
            OnZPNSLoginStatusImpl(previous_status, now_status)
        } catch (e: Throwable) {
            if (Thread.getDefaultUncaughtExceptionHandler() != null) {
                val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
                if (defaultUncaughtExceptionHandler != null) {
                    defaultUncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e)
                }
            }
        }
    }

    /**
     * Listener contract for the four events. Implementations are stored in mListenerList and
     * called on each event in list order.
     */
    interface IPBXModuleListener : ListenerBase {
        fun onFeedBackReport(media_error_type: Long)

        fun onUnregisterForGracePeriod()

        fun onUserStatusChanged(status: Int)

        fun onZpnsLoginStatusChanged(previous_status: Int, now_status: Int)
    }

    /**
     * Gives empty defaults so a subclass can override only the events it cares about.
     */
    open class IPBXModuleListenerAdapter : IPBXModuleListener {
        override fun onFeedBackReport(media_error_type: Long) {
        }

        override fun onUnregisterForGracePeriod() {
        }

        override fun onUserStatusChanged(status: Int) {
        }

        override fun onZpnsLoginStatusChanged(previous_status: Int, now_status: Int) {
        }
    }

    /**
     * Initializes IModuleBaseListenerUI first if needed. If that fails, 0 is returned, so this
     * listener stays uninitialized and IPBXModule.registerPbxModuleListener skips registering it.
     */
    override fun nativeInit(): Long {
        val value: IModuleBaseListenerUI = IModuleBaseListenerUI.instance
        if (!value.initialized() && value.init() == 0L) {
            return 0L
        }
        return nativeInitImpl(value.mNativeHandler)
    }

    /**
     * Resetting the handle to 0 makes initialized() false, so a second call does nothing and a
     * later init() can create a new native listener.
     */
    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0L
        }
    }

    private external fun nativeInitImpl(moduleBaseListenerUI: Long): Long
    private external fun nativeUninitImpl(nativeHandle: Long)
}
