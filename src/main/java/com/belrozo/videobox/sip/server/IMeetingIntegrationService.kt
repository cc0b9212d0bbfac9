/*
 * Wraps a native meeting-integration object, identified by the handle given to the constructor,
 * behind guarded Kotlin calls. Every method except getNativeHandle first tests for a zero handle
 * and returns a fixed fallback (false, 0, 3 or nothing) without touching native code. Because
 * nativeHandle is a val, an instance built with 0 stays inert for its whole lifetime. Several
 * methods also reject an empty call id, and many pass string arguments through
 * StringUtils.safeString before calling the matching external Impl. setListener and removeListener
 * attach and detach the IMeetingIntegrationServiceListenerUI singleton's native handler.
 */
package com.belrozo.videobox.sip.server

import android.text.TextUtils
import us.zoom.proguard.StringUtils

class IMeetingIntegrationService(mNativeHandler: Long) {
    private val nativeHandle: Long = mNativeHandler

    private external fun isInCurrentMeetingImpl(nativeHandle: Long, meetingNum: Long): Boolean

    private external fun transferToMeetingImpl(nativeHandle: Long, callId: String): Int

    private external fun inviteToMeetingByMeetingIDImpl(
        nativeHandle: Long,
        callId: String, meetingNum: Long,
        pwd: String,
        type: Int
    ): Boolean

    private external fun inviteToMeetingByPMILinkNameImpl(
        nativeHandle: Long,
        callId: String,
        pmiLinkName: String,
        pwd: String
    ): Boolean

    private external fun isPeerSupportPMILinkNameImpl(nativeHandle: Long, callId: String): Boolean

    private external fun stopCurrentMeetImpl(nativeHandle: Long): Boolean

    private external fun sendCancelMeetingResultImpl(
        nativeHandle: Long,
        calId: String,
        result: Int
    ): Boolean

    private external fun isMeetingE2EEEnabledImpl(nativeHandle: Long): Boolean

    private external fun startMeetingImpl(nativeHandle: Long, callId: String): Boolean

    private external fun upgradeToMeetingImpl(
        nativeHandle: Long,
        calId: String,
        meetingNum: Long,
        pwd: String
    ): Boolean

    private external fun setListenerImpl(nativeHandler: Long, callbackHandler: Long)

    private external fun removeListenerImpl(nativeHandler: Long, callbackHandler: Long)

    private external fun joinMeetingImpl(
        nativeHandle: Long, calId: String,
        meetingNum: Long,
        pwd: String,
        videoOption: Int,
        meetingType: Int
    ): Boolean

    private external fun getMeetingStateImpl(nativeHandle: Long): Int

    private external fun joinMeetingByPMILinkImpl(
        nativeHandle: Long,
        callId: String,
        pmiLinkName: String,
        pwd: String
    ): Boolean

    fun isInCurrentMeeting(meetingNum: Long): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return isInCurrentMeetingImpl(nativeHandle, meetingNum)
    }

    /**
     * Returns 3 for a null or empty call id, since TextUtils.isEmpty covers both, and also for a
     * zero handle. Otherwise it returns whatever transferToMeetingImpl returns. Unlike the Boolean
     * methods, the call-id check runs before the handle check.
     */
    fun transferToMeeting(callId: String?): Int {
        var callId: String? = callId
        if (TextUtils.isEmpty(callId)) {
            return 3
        }
        if (nativeHandle == 0L) {
            return 3
        }
        callId = StringUtils.safeString(callId)
        return transferToMeetingImpl(nativeHandle, callId)
    }

    fun inviteToMeetingByMeetingID(
        callId: String?,
        meetingNum: Long,
        pwd: String?,
        type: Int
    ): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        // The handle check runs before this one, and callId!! is only reached after isEmptyOrNull
        // has returned false; pwd goes through safeString but callId does not.
        if (StringUtils.isEmptyOrNull(callId)) {
            return false
        }
        return inviteToMeetingByMeetingIDImpl(nativeHandle, callId!!, meetingNum, StringUtils.safeString(pwd), type)
    }

    fun inviteToMeetingByPMILinkName(
        callId: String?,
        pmiLinkName: String?,
        pwd: String?
    ): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        if (StringUtils.isEmptyOrNull(callId)) {
            return false
        }
        val linkName = StringUtils.safeString(pmiLinkName)
        return inviteToMeetingByPMILinkNameImpl(nativeHandle, callId!!, linkName, StringUtils.safeString(pwd))
    }

    /**
     * Takes a non-null callId with no empty check, so an empty string reaches native code.
     */
    fun isPeerSupportPMILinkName(callId: String): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return isPeerSupportPMILinkNameImpl(nativeHandle, callId)
    }

    fun stopCurrentMeet(): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return stopCurrentMeetImpl(nativeHandle)
    }

    fun sendCancelMeetingResult(callId: String?, result: Int): Boolean {
        var callId: String? = callId
        if (nativeHandle == 0L) {
            return false
        }
        if (StringUtils.isEmptyOrNull(callId)) {
            return false
        }
        callId = StringUtils.safeString(callId)
        return sendCancelMeetingResultImpl(nativeHandle, callId, result)
    }

    /**
     * There is no call-id check here: a null or empty callId still reaches startMeetingImpl after
     * safeString.
     */
    fun startMeeting(callId: String?): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return startMeetingImpl(nativeHandle, StringUtils.safeString(callId))
    }

    fun isMeetingE2EEEnabled(): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return isMeetingE2EEEnabledImpl(nativeHandle)
    }

    fun upgradeToMeeting(callId: String?, meetingNum: Long, pwd: String?): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        // TextUtils.isEmpty rejects both null and "" before safeString is applied.
        if (TextUtils.isEmpty(callId)) {
            return false
        }
        return upgradeToMeetingImpl(nativeHandle, StringUtils.safeString(callId), meetingNum, StringUtils.safeString(pwd))
    }

    /**
     * If the listener singleton is not yet initialized, init() is called first, and a return of 0
     * aborts without registering. setListenerImpl therefore only receives the singleton's
     * mNativeHandler once initialization has succeeded.
     */
    fun setListener() {
        if (nativeHandle == 0L) {
            return
        }
        val listenerUI = IMeetingIntegrationServiceListenerUI.instance
        if (!listenerUI.initialized()) {
            if (0L == listenerUI.init()) {
                return
            }
        }
        setListenerImpl(nativeHandle, listenerUI.mNativeHandler)
    }

    /**
     * Returns without a native call when the singleton was never initialized; unlike setListener,
     * it never calls init().
     */
    fun removeListener() {
        if (nativeHandle == 0L) {
            return
        }
        val listenerUI = IMeetingIntegrationServiceListenerUI.instance
        if (!listenerUI.initialized()) {
            return
        }
        removeListenerImpl(nativeHandle, listenerUI.mNativeHandler)
    }

    fun joinMeeting(
        callId: String?, meetingNum: Long, pwd: String?,
        videoOption: Int, meetingType: Int
    ): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        // Neither callId nor pwd is checked for emptiness here; both go through safeString and
        // then !!, which throws NullPointerException if safeString returns null.
        return joinMeetingImpl(nativeHandle, StringUtils.safeString(callId)!!, meetingNum, StringUtils.safeString(pwd)!!, videoOption, meetingType)
    }

    fun getMeetingState(): Int {
        if (nativeHandle == 0L) {
            return 0
        }
        return getMeetingStateImpl(nativeHandle)
    }

    fun joinMeetingByPMILink(callId: String?, pmiLinkName: String?, pwd: String?): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        if (StringUtils.isEmptyOrNull(callId)) {
            return false
        }
        return joinMeetingByPMILinkImpl(nativeHandle, StringUtils.safeString(callId), StringUtils.safeString(pmiLinkName), StringUtils.safeString(pwd))
    }

    /**
     * Returns the constructor's handle unchecked, so the result may be 0.
     */
    fun getNativeHandle(): Long {
        return nativeHandle
    }


    fun notifyMeetingToTurnOnOffAudio(isOn: Boolean): Boolean {
        // Same zero-handle guard as the other methods, written with the test inverted.
        if (nativeHandle != 0L) {
            return notifyMeetingToTurnOnOffAudioImpl(nativeHandle, isOn)
        }
        return false
    }

    private external fun notifyMeetingToTurnOnOffAudioImpl(
        nativeHandle: Long,
        isOn: Boolean
    ): Boolean
}
