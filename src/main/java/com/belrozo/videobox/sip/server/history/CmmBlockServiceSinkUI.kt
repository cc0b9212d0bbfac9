/*
 * Singleton bridge that receives block-data-change callbacks from native code and forwards the
 * changed numbers to registered Kotlin listeners. Native code enters through OnBlockDataChange,
 * which contains any Throwable by passing it to the default uncaught-exception handler. The native
 * counterpart is created by nativeInit and released by nativeUninit, which resets the handle to 0.
 */
package com.belrozo.videobox.sip.server.history

import com.belrozo.videobox.sip.server.NativeListenerBase
import us.zoom.proguard.ListenerBase
import us.zoom.proguard.Logger2

class CmmBlockServiceSinkUI private constructor() : NativeListenerBase() {
    interface CmmBlockServiceSinkUIListener : ListenerBase {
        fun onBlockDataChange(numbers: List<String>?)
    }

    open class CmmBlockServiceSinkUIListenerAdapter : CmmBlockServiceSinkUIListener {
        override fun onBlockDataChange(numbers: List<String>?) {
            //do nothing
        }
    }

    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeHandle: Long)

    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    override fun nativeUninit() {
        if (!initialized()) return
        nativeUninitImpl(mNativeHandler)
        mNativeHandler = 0
    }


    private fun onBlockDataChangeImpl(numbers: List<String>?) {
        Logger2.info(TAG, "onBlockDataChangeImpl begin numbers = $numbers")
        val listeners: Array<ListenerBase> = mListenerList.all
        for (listenerBase in listeners) {
            // Listeners of other types are skipped rather than cast, so a mismatched registration
            // cannot throw here.
            if (listenerBase is CmmBlockServiceSinkUIListener) {
                listenerBase.onBlockDataChange(numbers)
            }
        }
        Logger2.info(TAG, "onBlockDataChangeImpl end")
    }

    /**
     * Catching Throwable stops exceptions from unwinding into native code; with no default handler
     * set they are dropped.
     */
    protected fun OnBlockDataChange(numbers: List<String>?) {
        try {
            onBlockDataChangeImpl(numbers)
        } catch (e: Throwable) {
            val eh = Thread.getDefaultUncaughtExceptionHandler()
            eh?.uncaughtException(Thread.currentThread(), e)
        }
    }

    companion object {
        const val TAG = "CmmBlockServiceSinkUI"
        private var mInstance: CmmBlockServiceSinkUI? = null

        @JvmStatic
        fun getInstance(): CmmBlockServiceSinkUI {
            // Locking on the class object ensures concurrent first calls build only one instance;
            // mInstance is private and never reset to null, so the non-null assertion after the
            // lock holds.
            synchronized(CmmBlockServiceSinkUI::class.java) {
                if (mInstance == null) {
                    mInstance = CmmBlockServiceSinkUI()
                }
            }
            return mInstance!!
        }
    }
}
