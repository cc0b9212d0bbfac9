/*
 * Wraps a native call-handoff controller: it registers the shared IHandoffCallListenerUI and
 * forwards handoff requests, doing nothing when the handle is 0.
 */
package com.belrozo.videobox.sip.server

import android.text.TextUtils
import us.zoom.proguard.StringUtils

class IHandoffCallController(private val nativeHandle: Long) {
    /**
     * 设置接口回调
     */
    private external fun setListenerImpl(nativeHandler: Long, listenerHandler: Long)

    /**
     * 通话转接
     */
    private external fun handOffCallImpl(nativeHandle: Long, call_id: String, target_number: String, target_domain: String, hand_off_id: Int): Boolean

    fun getNativeHandle(): Long {
        return nativeHandle
    }

    fun setListener() {
        if (nativeHandle == 0L) {
            return
        }
        // The shared listener is initialized on first use, and registration is skipped if init
        // returns 0.
        val listener: NativeListenerBase = IHandoffCallListenerUI.instance
        if (!listener.initialized()) {
            if (listener.init() == 0L) {
                return
            }
        }
        setListenerImpl(nativeHandle, listener.mNativeHandler)
    }

    fun handOffCall(call_id: String?, target_number: String?, target_domain: String?, hand_off_id: Int): Boolean {
        // The call id and target number must be non-empty, but target_domain may be null or empty
        // and hand_off_id is passed through unchecked.
        if (nativeHandle == 0L || TextUtils.isEmpty(call_id) || TextUtils.isEmpty(target_number)) {
            return false
        }
        val call_idStr: String = StringUtils.safeString(call_id)
        val target_numberStr: String = StringUtils.safeString(target_number)
        val target_domainStr: String = StringUtils.safeString(target_domain)
        return handOffCallImpl(nativeHandle, call_idStr, target_numberStr, target_domainStr, hand_off_id)
    }
}
