/*
 * Holds a native controller handle and asks native code for the remaining dialing part of a call,
 * returning null when no handle or call id is given.
 */
package com.belrozo.videobox.sip.server

import us.zoom.proguard.StringUtils

class IOneTapJoinMeetingController(private val nativeHandle: Long) {
    
    fun getNativeHandle(): Long {
        return nativeHandle
    }
    
    fun getOriginalRemainingDialingPart(callId: String?): String? {
        // A handle of 0, or a null or empty callId, returns null without calling native code.
        if (nativeHandle == 0L) {
            return null
        }
        if (StringUtils.isEmptyOrNull(callId)) {
            return null
        }
        return getOriginalRemainingDialingPartImpl(nativeHandle, StringUtils.safeString(callId))
    }
    
    private external fun getOriginalRemainingDialingPartImpl(nativeHandle: Long, callId: String): String?
}
