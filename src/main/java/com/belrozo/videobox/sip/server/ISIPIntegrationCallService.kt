/*
 * Wraps a native SIP integration call service whose handle comes from NativeCallService. Each
 * override first reads getNativeHandle() and, when it is 0, returns a neutral result (false, 0,
 * null or nothing) without entering native code. Otherwise it forwards to a matching private
 * external Impl function and converts values at the boundary: proto messages travel as serialized
 * byte arrays, nullable strings and booleans are turned into non-null values, and a returned
 * sub-handle is wrapped in ISIPUrlActionAPI. Listener registration shares the process-wide
 * ISIPIntegrationServiceListenerUI instance, whose native handler is created when setting the
 * listener if it does not exist yet, but never when removing it.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos
import us.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.Logger2
import us.zoom.proguard.StringUtils

class ISIPIntegrationCallService(nativeHandle: Long) : NativeCallService(nativeHandle) {

    companion object {
        const val TAG = "ISIPIntegrationCallService"
    }
    /**
     * set register information for pbx
     * @param integration proto data
     */
    override fun setRegisterInfo(integration: PhoneProtos.SipPhoneIntegration): Boolean {
        val nativeHandle = getNativeHandle()
        if (nativeHandle == 0L) {
            return false
        }

        // The message crosses into native code as its protobuf wire bytes, not as a Kotlin object.
        val data = integration.toByteArray()
        return setRegisterInfoImpl(nativeHandle, data)
    }

    /**
     * set sip call service listner
     */
    override fun setSIPCallServiceListener() {
        val nativeHandle = getNativeHandle()
        if (nativeHandle == 0L) {
            return
        }
        val listener = ISIPIntegrationServiceListenerUI.instance
        // Because && short-circuits, init() runs only when the shared listener has no native
        // handler yet; an init() result of 0 means no handler could be created, so registration is
        // skipped instead of passing a 0 listener handle to native code.
        if (!listener.initialized() && listener.init() == 0L) {
            return
        }
        setSIPCallServiceListenerImpl(nativeHandle, listener.mNativeHandler)
    }

    /**
     * set previous call out phone number
     * @param code the phone number
     */
    override fun setPreviousCalloutPhonenumber(code: String?): Boolean {
        val nativeHandle = getNativeHandle()
        if (nativeHandle == 0L) {
            return false
        }
        // The code is passed through StringUtils.safeString because the external parameter is
        // declared as a non-null String, so a null argument is not handed to native code as null.
        return setPreviousCalloutPhonenumberImpl(nativeHandle, StringUtils.safeString(code))
    }

    /**
     * Get the last registration of PBX
     */
    override fun getLastRegistration(): Long {
        val nativeHandle = getNativeHandle()
        if (nativeHandle == 0L) {
            // 0 is both the no-handle answer and a value native code may return, so callers cannot
            // tell the two cases apart from the result alone.
            return 0L
        }
        return getLastRegistrationImpl(nativeHandle)
    }

    /**
     * Get the meeting status of sip
     */
    override fun getMeetingState(): Int {
        val nativeHandle = getNativeHandle()
        if (nativeHandle == 0L) {
            return 0
        }
        return getMeetingStateImpl(nativeHandle)
    }

    /**
     * get saved previous call out phone number
     */
    override fun getPreviousCalloutPhonenumber(): String? {
        val nativeHandle = getNativeHandle()
        if (nativeHandle == 0L) {
            return null
        }
        return getPreviousCalloutPhonenumberImpl(nativeHandle)
    }

    override fun getRegisterInfo(): PhoneProtos.SipPhoneIntegration? {
        val nativeHandle = getNativeHandle()
        if (nativeHandle == 0L) {
            return null
        }

        try {
            val data = getRegisterInfoImpl(nativeHandle)
            // A null or zero-length array yields null instead of being parsed, since protobuf
            // parsing of zero bytes would produce an all-default message rather than fail.
            if (data == null || data.isEmpty()) {
                return null
            }
            return PhoneProtos.SipPhoneIntegration.parseFrom(data)
        } catch (e: InvalidProtocolBufferException) {
            Logger2.error(TAG, "getRegsiterInfo", e)
        }
        return null
    }

    override fun getUrlActionAPI(): ISIPUrlActionAPI? {
        val nativeHandle = getNativeHandle()
        if (nativeHandle == 0L) {
            return null
        }
        val urlActionApiNativeHandle = getUrlActionAPIImpl(nativeHandle)
        // A 0 sub-handle means native code supplied no URL action API, so no wrapper is built
        // around it.
        if (urlActionApiNativeHandle == 0L) {
            return null
        }
        return ISIPUrlActionAPI(urlActionApiNativeHandle)
    }

    override fun isToggleAudioForUnHoldPromptReaded(): Boolean {
        val nativeHandle = getNativeHandle()
        if (nativeHandle == 0L) {
            return false
        }
        return isToggleAudioForUnHoldPromptReadedImpl(nativeHandle)
    }

    override fun stopCurrentMeet(): Boolean {
        val nativeHandle = getNativeHandle()
        if (nativeHandle == 0L) {
            return false
        }
        return stopCurrentMeetImpl(nativeHandle)
    }

    override fun setToggleAudioForUnHoldPromptAsReaded(isReaded: Boolean?) {
        val nativeHandle = getNativeHandle()
        if (nativeHandle == 0L) {
            return
        }
        // Comparing with true maps a null argument to false, so native code always receives a
        // plain Boolean; the Boolean it returns is discarded.
        setToggleAudioForUnHoldPromptAsReadedImpl(nativeHandle, isReaded == true)
    }

    /**
     * notify meeting to turn on or off audio
     * @param isOn
     */
    override fun notifyMeetingToTurnOnOffAudio(isOn: Boolean): Boolean {
        val nativeHandle = getNativeHandle()
        if (nativeHandle == 0L) {
            return false
        }
        return notifyMeetingToTurnOnOffAudioImpl(nativeHandle, isOn)
    }

    override fun removeSIPCallServiceListener() {
        val nativeHandle = getNativeHandle()
        if (nativeHandle == 0L) {
            return
        }
        val listener = ISIPIntegrationServiceListenerUI.instance
        // Unlike setSIPCallServiceListener, removal never calls init(), so it cannot create a
        // native handler only to remove it; with no handler there is nothing to pass and it
        // returns early.
        if (!listener.initialized()) {
            return
        }
        removeSIPCallServiceListenerImpl(nativeHandle, listener.mNativeHandler)
    }

    // native methods -- begin

    private external fun setRegisterInfoImpl(
        nativeHandle: Long,
        registerInfo: ByteArray?
    ): Boolean

    /**
     * Set and remove both pass the shared listener's mNativeHandler as listenerHandle, so the same
     * handle value is used to register and unregister.
     */
    private external fun setSIPCallServiceListenerImpl(
        nativeHandle: Long,
        listenerHandle: Long
    )

    private external fun setPreviousCalloutPhonenumberImpl(
        nativeHandle: Long,
        code: String
    ): Boolean

    private external fun getLastRegistrationImpl(nativeHandle: Long): Long

    private external fun getMeetingStateImpl(nativeHandle: Long): Int

    private external fun getPreviousCalloutPhonenumberImpl(nativeHandle: Long): String?

    private external fun getRegisterInfoImpl(nativeHandle: Long): ByteArray?

    private external fun getUrlActionAPIImpl(nativeHandle: Long): Long

    private external fun isToggleAudioForUnHoldPromptReadedImpl(nativeHandle: Long): Boolean

    private external fun stopCurrentMeetImpl(nativeHandle: Long): Boolean

    private external fun setToggleAudioForUnHoldPromptAsReadedImpl(
        nativeHandle: Long,
        isReaded: Boolean
    ): Boolean

    private external fun notifyMeetingToTurnOnOffAudioImpl(nativeHandle: Long, isOn: Boolean): Boolean

    private external fun removeSIPCallServiceListenerImpl(
        nativeHandle: Long,
        listenerHandle: Long
    )

    // native methods -- end
}
