/*
 * Wraps a native call-service handle and forwards each operation to a private external function,
 * passing that handle as the first argument. Every wrapper first checks getNativeHandle() and
 * returns a neutral result when it is 0L: 0L, 0, false, null or no action, depending on the return
 * type. Protobuf messages cross the boundary as byte arrays, with SipPhoneIntegration serialized
 * on the way in and parsed on the way out. Listener registration uses the shared
 * IAvayaCallServiceListenerUI instance, initializing its native side on first use. Push-call
 * methods drop the call silently when any required argument is null.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos
import us.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.Logger2
import us.zoom.proguard.StringUtils

/**
 * The handle given here is passed to the base class, and getNativeHandle() reads it back for each
 * native call.
 */
class IAvayaCallService(mNativeHandler: Long) : NativeCallService(mNativeHandler) {


    companion object {
        private const val TAG: String = "IAvayaCallService"
    }

    private external fun getCallItemByIndexImpl(nativeHandle: Long, index: Int): Long

    private external fun getCallItemByCallIDImpl(nativeHandle: Long, callId: String): Long

    private external fun setPreviousCalloutPhonenumberImpl(nativeHandle: Long, phone_number: String): Boolean

    private external fun getLastRegistrationImpl(nativeHandle: Long): Long

    private external fun setListenerImpl(nativeHandle: Long, listenerHandle: Long)

    private external fun getPreviousCalloutPhonenumberImpl(nativeHandle: Long): String?

    private external fun isToggleAudioForUnHoldPromptReadedImpl(nativeHandle: Long): Boolean

    private external fun getRegisterInfoImpl(nativeHandle: Long): ByteArray?

    private external fun setToggleAudioForUnHoldPromptAsReadedImpl(nativeHandle: Long, readed: Boolean): Boolean

    private external fun getUrlActionAPIImpl(nativeHandle: Long): Long

    private external fun removeListenerImpl(nativeHandle: Long, listenerHandle: Long)

    private external fun setRegisterInfoImpl(nativeHandle: Long, bytes: ByteArray): Boolean

    private external fun notifyMeetingToTurnOnOffAudioImpl(nativeHandle: Long, is_on: Boolean): Boolean

    private external fun getMeetingStateImpl(nativeHandle: Long): Int

    private external fun stopCurrentMeetImpl(nativeHandle: Long): Boolean

    private external fun declinePushCallImpl(nativeHandle: Long, gsid: String)

    private external fun notifyReceivedPushCallImpl(nativeHandle: Long, decryptedPayload: String)

    private external fun setupPushTokenImpl(nativeHandle: Long, packageName: String, deviceToke: String)

    private external fun registerImpl(nativeHandle: Long)

    private external fun acceptPushCallImpl(nativeHandle: Long, gsid: String, peerName: String, peerNumber: String)

    override fun getCallItemByIndex(index: Int): Long {
        // A zero handle means there is no native object, so 0L is returned as the "no call item"
        // result.
        if (getNativeHandle() == 0L) {
            return 0L
        }
        return getCallItemByIndexImpl(getNativeHandle(), index)
    }

    override fun getCallItemByCallId(callId: String?): Long {
        if (getNativeHandle() == 0L) {
            return 0L
        }
        // A null callId never reaches native code; for example getCallItemByCallId(null) returns
        // 0L.
        callId?.let { return getCallItemByCallIDImpl(getNativeHandle(), it) } ?: return 0L
    }

    override fun setPreviousCalloutPhonenumber(phone_number: String?): Boolean {
        if (getNativeHandle() == 0L) {
            return false
        }
        // The nullable number is routed through StringUtils.safeString before the native call.
        return setPreviousCalloutPhonenumberImpl(getNativeHandle(), StringUtils.safeString(phone_number))
    }

    override fun getLastRegistration(): Long {
        return if (getNativeHandle() == 0L) 0L else getLastRegistrationImpl(getNativeHandle())
    }

    override fun setListener() {

        if (getNativeHandle() == 0L) {
            return
        }

        // If the listener singleton has not been initialized, init() is tried first, and it is
        // registered only when init() returns a nonzero handle; on failure nothing is registered
        // and no error is reported.
        IAvayaCallServiceListenerUI.instance.let { listenerUI ->
            if (!listenerUI.initialized()) {
                if (listenerUI.init() != 0L) {
                    setListenerImpl(getNativeHandle(), listenerUI.mNativeHandler)
                }
            } else {
                setListenerImpl(getNativeHandle(), listenerUI.mNativeHandler)
            }
        }
    }

    override fun getPreviousCalloutPhonenumber(): String? {
        if (getNativeHandle() == 0L) {
            return null
        }
        return getPreviousCalloutPhonenumberImpl(getNativeHandle())
    }

    override fun isToggleAudioForUnHoldPromptReaded(): Boolean {
        return getNativeHandle() != 0L && isToggleAudioForUnHoldPromptReadedImpl(getNativeHandle())
    }

    override fun getRegisterInfo(): PhoneProtos.SipPhoneIntegration? {
        if (getNativeHandle() == 0L) {
            return null
        }

        // A null or empty array both yield null, and bytes that fail to parse are logged and also
        // yield null.
        val byteArray = getRegisterInfoImpl(getNativeHandle())
        try {
            byteArray?.let {
                if (byteArray.isNotEmpty()) {
                    return PhoneProtos.SipPhoneIntegration.parseFrom(byteArray)
                }
            }
        } catch (ex: InvalidProtocolBufferException) {
            Logger2.error(TAG, "getRegsiterInfo", ex)
            return null
        }
        return null
    }

    override fun setToggleAudioForUnHoldPromptAsReaded(readed: Boolean?) {
        if (getNativeHandle() == 0L) {
            return
        }
        // A null argument is treated as false, so setToggleAudioForUnHoldPromptAsReaded(null)
        // clears the flag.
        setToggleAudioForUnHoldPromptAsReadedImpl(getNativeHandle(), readed == true)
    }

    override fun getUrlActionAPI(): ISIPUrlActionAPI? {
        if (getNativeHandle() == 0L) {
            return null
        }
        // Each call with a nonzero result creates a new ISIPUrlActionAPI around that handle, and a
        // zero handle gives null.
        val urlActionApiHandle = getUrlActionAPIImpl(getNativeHandle())
        if (urlActionApiHandle != 0L) {
            return ISIPUrlActionAPI(urlActionApiHandle)
        }
        return null
    }

    override fun removeListener() {
        if (getNativeHandle() == 0L) {
            return
        }

        IAvayaCallServiceListenerUI.instance.let { listenerUI ->
            if (listenerUI.initialized()) {
                removeListenerImpl(getNativeHandle(), listenerUI.mNativeHandler)
            }
        }
    }

    override fun setRegisterInfo(integration: PhoneProtos.SipPhoneIntegration): Boolean {
        if (getNativeHandle() == 0L) {
            return false
        }
        // The message is serialized with toByteArray so native code receives protobuf bytes.
        return setRegisterInfoImpl(getNativeHandle(), integration.toByteArray())
    }

    override fun notifyMeetingToTurnOnOffAudio(is_on: Boolean): Boolean {
        if (getNativeHandle() == 0L) {
            return false
        }
        return notifyMeetingToTurnOnOffAudioImpl(getNativeHandle(), is_on)
    }

    override fun getMeetingState(): Int {
        if (getNativeHandle() == 0L) {
            // 0 doubles as the meeting state when there is no native handle.
            return 0
        }
        return getMeetingStateImpl(getNativeHandle())
    }

    override fun stopCurrentMeet(): Boolean {
        if (getNativeHandle() == 0L) {
            return false
        }
        return stopCurrentMeetImpl(getNativeHandle())
    }

    fun declinePushCall(gsid: String?) {
        if (getNativeHandle() == 0L) {
            return
        }
        // A null gsid means the decline is skipped without any log.
        gsid?.let {
            declinePushCallImpl(getNativeHandle(), it)
        }
    }

    fun notifyReceivedPushCall(decryptedPayload: String?) {
        if (getNativeHandle() == 0L) {
            return
        }
        decryptedPayload?.let {
            notifyReceivedPushCallImpl(getNativeHandle(), it)
        }
    }

    fun setupPushToken(packageName: String?, deviceToke: String?) {
        if (getNativeHandle() == 0L) {
            return
        }
        // Both packageName and deviceToke must be non-null; if either is null, no token is sent.
        packageName?.let {
            deviceToke?.let {
                setupPushTokenImpl(getNativeHandle(), packageName, deviceToke)
            }
        }
    }

    fun register() {
        if (getNativeHandle() == 0L) {
            return
        }
        // registerImpl returns Unit, so this return carries no value.
        return registerImpl(getNativeHandle())
    }

    fun acceptPushCall(gsid: String?, peerName: String?, peerNumber: String?) {
        if (getNativeHandle() == 0L) {
            return
        }

        // All three of gsid, peerName and peerNumber must be non-null before the accept reaches
        // native code; otherwise the call is ignored.
        gsid?.let {
            peerName?.let {
                peerNumber?.let {
                    acceptPushCallImpl(getNativeHandle(), gsid, peerName, peerNumber)
                }
            }
        }
    }
}
