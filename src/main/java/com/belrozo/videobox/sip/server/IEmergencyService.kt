/*
 * Wraps a native emergency-service handle and forwards location, nomadic 911 and emergency-barge
 * requests to it. Every method checks the handle first and does nothing, or returns null or false,
 * when it is 0. setListener and removeListener attach and detach the shared
 * IEmergencyServiceListenerUI.
 */
package com.belrozo.videobox.sip.server

import android.text.TextUtils
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.proguard.StringUtils

class IEmergencyService(val nativeHandle: Long) {
    private external fun checkNomadic911Impl(nativeHandle: Long, bssid: String)
    private external fun getLocationMgrImpl(nativeHandle: Long): Long
    private external fun setListenerImpl(nativeHandler: Long, callbackHandler: Long)
    private external fun removeListenerImpl(nativeHandler: Long, callbackHandler: Long)
    private external fun updateMobileEmergencyLocationImpl(
        nativeHandle: Long,
        data: ByteArray?
    )

    private external fun bargeEmergencyCallImpl(nativeHandle: Long, callId: String): Boolean

    fun getLocationMgr(): ISIPLocationMgr? {
        if (nativeHandle == 0L) {
            return null
        }
        // A zero from native means no location manager, so null is returned instead of a wrapper
        // around an empty handle.
        val locMgr = getLocationMgrImpl(nativeHandle)
        return if (locMgr == 0L) {
            null
        } else ISIPLocationMgr(locMgr)
    }

    fun setListener() {
        if (nativeHandle == 0L) {
            return
        }
        // Initializes the shared listener on first use. If init returns 0, registration is
        // skipped.
        val listener: NativeListenerBase = IEmergencyServiceListenerUI.instance
        if (!listener.initialized()) {
            if (listener.init() == 0L) {
                return
            }
        }
        setListenerImpl(nativeHandle, listener.mNativeHandler)
    }

    fun removeListener() {
        if (nativeHandle == 0L) {
            return
        }
        // No init happens here, because setListener registers a listener only after it has been
        // initialized, so an uninitialized one has nothing to remove.
        val listener: NativeListenerBase = IEmergencyServiceListenerUI.instance
        if (!listener.initialized()) {
            return
        }
        removeListenerImpl(nativeHandle, listener.mNativeHandler)
    }

    fun updateMobileEmergencyLocation(emLocation: PhoneProtos.CmmSIPCallNomadicLocation) {
        if (nativeHandle == 0L) {
            return
        }
        val emLocationData = emLocation.toByteArray()
        updateMobileEmergencyLocationImpl(nativeHandle, emLocationData)
    }

    fun checkNomadic911(bssid: String?) {
        if (nativeHandle == 0L) {
            return
        }
        val bssidStr: String = StringUtils.safeString(bssid)
        checkNomadic911Impl(nativeHandle, bssidStr)
    }

    fun bargeEmergencyCall(callId: String?): Boolean {
        // TextUtils.isEmpty treats null and "" alike, so both return false before the handle is
        // checked.
        if (TextUtils.isEmpty(callId)) {
            return false
        }
        if (nativeHandle == 0L) {
            return false
        }
        val callIdStr: String = StringUtils.safeString(callId)
        return bargeEmergencyCallImpl(nativeHandle, callIdStr)
    }
}
