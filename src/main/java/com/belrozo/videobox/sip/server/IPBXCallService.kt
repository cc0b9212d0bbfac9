/*
 * Wraps a native call service behind the Long handle passed to ICallService and forwards each
 * request to a private external function. Every public method first checks getNativeHandle() for 0
 * and then returns false, 0, null or an empty string without touching native code. Structured
 * inputs such as peer data, redirect info, CDR info and park parameters are encoded into protobuf
 * messages and crossed as byte arrays, while nullable strings go through StringUtils.safeString.
 * Controller getters turn returned native pointers into wrapper objects. setListener and
 * removeListener attach or detach the shared IPBXCallServiceListenerUI sink, and setListener
 * initializes that sink on demand.
 */
package com.belrozo.videobox.sip.server

import android.text.TextUtils
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.server.conference.ISIPConferenceControllerAPI
import us.zoom.proguard.CallPeerData
import us.zoom.proguard.Logger2
import us.zoom.proguard.StringUtils

/**
 * The handle is handed to ICallService, and every method below reads it back through
 * getNativeHandle() on each use instead of caching it.
 */
class IPBXCallService(mNativeHandler: Long) : ICallService(mNativeHandler) {

    /**
     * Each native entry point takes the service handle as its first argument. Long results are
     * native pointers, which the Kotlin side treats as absent when 0. Boolean results are passed
     * straight back to callers.
     */
    private external fun callPeerWithDataImpl(nativeHandle: Long, data: ByteArray?, userData: ByteArray?): Boolean

    private external fun getCallItemByCallIDImpl(nativeHandle: Long, strCallID: String?): Long

    private external fun switchCallToCarrierImpl(nativeHandle: Long, strCallID: String?, strPhone: String?): Boolean

    private external fun getCallItemByMonitorIDImpl(nativeHandle: Long, strMonitorID: String?): Long

    private external fun inboundCallPushDuplicateCheckImpl(nativeHandle: Long, sIdCached: String): Boolean

    private external fun requestAudioVoicemailImpl(nativeHandle: Long, callId: String?): Boolean

    private external fun removePBXCallServiceListenerImpl(nativeHandle: Long, sinkUINative: Long)

    private external fun getCallIDForCompliantMeetingAutoCallImpl(nativeHandle: Long): String?

    private external fun getRecordingControllerImpl(nativeHandle: Long): Long

    private external fun getE2EECallControllerImpl(nativeHandle: Long): Long

    private external fun getHandoffCallControllerImpl(nativeHandle: Long): Long

    private external fun getConferenceControllerAPIImpl(nativeHandle: Long): Long

    private external fun getLiveTranscriptionCallControllerImpl(nativeHandle: Long): Long

    private external fun setPBXCallServiceListenerImpl(nativeHandle: Long, sinkUINative: Long)

    private external fun dropVoicemailImpl(nativeHandler: Long, callId: String?, fileId: String?): Boolean

    private external fun pickupParkedCallImpl(nativeHandler: Long, parkedCallID: String?, parkedParam: ByteArray?): Boolean

    private external fun getCallItemByIndexImpl(nativeHandle: Long, iIndex: Int): Long

    private external fun lockCallImpl(nativeHandle: Long, sCallID: String?, bLock: Boolean): Boolean

    private external fun requestSyncCallQualityFeedbackImpl(
        nativeHandle: Long,
        sCallID: String?,
        isGood: Int,
        feedBackMsg: String?
    ): Boolean

    private external fun notifyCDRInfoChangeImpl(nativeHandle: Long, sCallID: String?, cdrInfo: ByteArray?): Boolean

    private external fun notifyIPDRInfoChangeImpl(nativeHandle: Long, ipdrInfo: ByteArray?): Boolean

    private external fun aiCallSummaryImpl(nativeHandle: Long, callId: String, operate: Int): Boolean

    private external fun inboundCallPushPickupImpl(
        nativeHandle: Long,
        callPeerData: ByteArray,
        redirectInfo: ByteArray,
        sId: String,
        serverId: String,
        siplb: String,
        traceId: String,
        toSipUri: String,
        calledNumber: String,
        toLineId: String,
        thirdType: Int,
        attestLevel: Int,
        callOptions: Long,
        cdrInfo: ByteArray
    ): Boolean

    private external fun inboundCallPushReleaseImpl(nativeHandle: Long, pushReleaseRequestData: ByteArray): Boolean

    private external fun printPushCallLogImpl(
        nativeHandle: Long,
        type: Int,
        time: String,
        sid: String,
        traceId: String,
        failReason: String,
        nRecvPushElapse: Long
    ): Boolean

    /**
     * Serializes CallPeerData into a CmmCallPeerDataProto and places the call. The warning-page
     * response, when present, travels separately as the userData bytes and is null otherwise.
     */
    fun callPeer(bean: CallPeerData): Boolean {
        if (getNativeHandle() == 0L) {
            return false
        }
        val peerDataProtoBuilder = PhoneProtos.CmmCallPeerDataProto.newBuilder()
        // The trailing .flags assignment is Kotlin property syntax for setFlags on the same
        // builder, so it ends the chain rather than starting a new statement.
        peerDataProtoBuilder.setCountryCode(bean.countryCode).setPeerUri(StringUtils.safeString(bean.peerUri))
            .setNumberType(bean.numberType).setPeerName(StringUtils.safeString(bean.peerName))
            .setPushCallActionType(bean.pushCallActionType).setEmCallType(bean.emCallType)
            .setEmCallActionType(bean.emCallActionType)
            .setPeerLocation(StringUtils.safeString(bean.peerLocation)).flags = bean.flags
        val warningPageResponseProto = bean.warningPageResponse
        val bytesWarningPageInfo = warningPageResponseProto?.toByteArray()
        // Message-typed fields are set only when non-null because generated protobuf setters throw
        // NullPointerException on null; an unset field is simply absent from the serialized bytes.
        if (null != bean.nomadicInfo) {
            peerDataProtoBuilder.nomadicInfo = bean.nomadicInfo
        }
        if (null != bean.cdrInfo) {
            peerDataProtoBuilder.cdrInfo = bean.cdrInfo
        }
        return callPeerWithDataImpl(getNativeHandle(), peerDataProtoBuilder.build().toByteArray(), bytesWarningPageInfo)
    }

    /**
     * Returns a native call-item pointer or 0. A null or empty callId short-circuits to 0 before
     * the handle is even checked.
     */
    override fun getCallItemByCallId(callId: String?): Long {
        if (TextUtils.isEmpty(callId)) {
            return 0
        }
        return if (getNativeHandle() == 0L) {
            0
        } else getCallItemByCallIDImpl(getNativeHandle(), StringUtils.safeString(callId))
    }

    /**
     * Both the call id and the carrier number must be non-empty; for example a valid callId with
     * an empty pstn returns false without a native call.
     */
    fun switchCallToCarrier(callId: String?, pstn: String?): Boolean {
        if (StringUtils.isEmptyOrNull(callId)) {
            return false
        }
        return if (StringUtils.isEmptyOrNull(pstn)) {
            false
        } else if (getNativeHandle() == 0L) {
            false
        } else switchCallToCarrierImpl(
            getNativeHandle(),
            StringUtils.safeString(callId), StringUtils.safeString(pstn)
        )
    }

    /**
     * Follows the same 0-on-empty-or-no-handle contract as getCallItemByCallId, keyed by monitor
     * id instead.
     */
    fun getCallItemByMonitorId(monitorId: String?): Long {
        return if (StringUtils.isEmptyOrNull(monitorId)) {
            0
        } else if (getNativeHandle() == 0L) {
            0
        } else getCallItemByMonitorIDImpl(getNativeHandle(), StringUtils.safeString(monitorId))
    }

    /**
     * An empty sid yields false, the same value returned when the native check itself answers
     * false.
     */
    fun inboundCallPushDuplicateCheck(sid: String?): Boolean {
        return if (StringUtils.isEmptyOrNull(sid)) {
            false
        } else if (getNativeHandle() == 0L) {
            false
        } else inboundCallPushDuplicateCheckImpl(getNativeHandle(), StringUtils.safeString(sid))
    }

    /**
     * Unlike the lookups above, callId is non-null and passed through with no emptiness check, so
     * any validation happens on the native side.
     */
    fun requestAudioVoicemail(callId: String): Boolean {
        return if (getNativeHandle() == 0L) {
            false
        } else requestAudioVoicemailImpl(
            getNativeHandle(), callId
        )
    }

    /**
     * Unlike setListener, this never initializes the sink; if the sink is not initialized it
     * returns without a native call.
     */
    fun removeListener() {
        if (getNativeHandle() == 0L) {
            return
        }
        val pbxCallServiceListenerUI = IPBXCallServiceListenerUI.getInstance()
        if (!pbxCallServiceListenerUI.initialized()) {
            return
        }
        removePBXCallServiceListenerImpl(getNativeHandle(), pbxCallServiceListenerUI.mNativeHandler)
    }

    /**
     * With no native handle this returns an empty string, while the native call itself is declared
     * to return String?, so callers must handle both empty and null.
     */
    fun getCallIdForCompliantMeetingAutoCall(): String? {
        return if (getNativeHandle() == 0L) {
            ""
        } else getCallIDForCompliantMeetingAutoCallImpl(
            getNativeHandle()
        )
    }

    /**
     * Each controller getter builds a fresh wrapper on every call, and returns null when either
     * the service handle or the returned pointer is 0.
     */
    fun getRecordingController(): ICallRecordingController? {
        if (getNativeHandle() == 0L) {
            return null
        }
        val controller = getRecordingControllerImpl(getNativeHandle())
        return if (controller == 0L) {
            null
        } else ICallRecordingController(controller)
    }

    fun getE2EECallController(): IE2EECallController? {
        if (getNativeHandle() == 0L) {
            return null
        }
        val controller = getE2EECallControllerImpl(getNativeHandle())
        return if (controller == 0L) {
            null
        } else IE2EECallController(controller)
    }

    fun getHandoffCallController(): IHandoffCallController? {
        if (getNativeHandle() == 0L) {
            return null
        }
        val controller = getHandoffCallControllerImpl(getNativeHandle())
        return if (controller == 0L) {
            null
        } else IHandoffCallController(controller)
    }

    fun getConferenceControllerApi(): ISIPConferenceControllerAPI? {
        if (getNativeHandle() == 0L) {
            return null
        }
        val api = getConferenceControllerAPIImpl(getNativeHandle())
        return if (api == 0L) {
            null
        } else ISIPConferenceControllerAPI(api)
    }

    fun getLiveTranscriptionCallController(): ILiveTranscriptionCallController? {
        if (getNativeHandle() == 0L) {
            return null
        }
        val api = getLiveTranscriptionCallControllerImpl(getNativeHandle())
        return if (api == 0L) {
            null
        } else ILiveTranscriptionCallController(api)
    }

    /**
     * Registers the shared sink with native code, initializing it first if needed. If init()
     * yields a 0 handle, registration is skipped with no error reported.
     */
    fun setListener() {
        if (getNativeHandle() == 0L) {
            return
        }
        val pbxCallServiceListenerUI = IPBXCallServiceListenerUI.getInstance()
        if (!pbxCallServiceListenerUI.initialized()) {
            if (0L == pbxCallServiceListenerUI.init()) {
                return
            }
        }
        setPBXCallServiceListenerImpl(getNativeHandle(), pbxCallServiceListenerUI.mNativeHandler)
    }

    fun dropVoicemail(callId: String, fileId: String): Boolean {
        return if (getNativeHandle() == 0L) {
            false
        } else dropVoicemailImpl(
            getNativeHandle(), callId, fileId
        )
    }

    /**
     * The park parameters are serialized to bytes before crossing the native boundary; lineCallId
     * is passed unchecked.
     */
    fun pickupParkedCall(lineCallId: String, param: PhoneProtos.CmmCallParkParam): Boolean {
        if (getNativeHandle() == 0L) {
            return false
        }
        val data = param.toByteArray()
        return pickupParkedCallImpl(getNativeHandle(), lineCallId, data)
    }

    /**
     * Negative indexes return 0 without calling native code; index -1 gives 0, while index 0
     * reaches getCallItemByIndexImpl.
     */
    override fun getCallItemByIndex(index: Int): Long {
        return if (index < 0) {
            0
        } else if (getNativeHandle() == 0L) {
            0
        } else getCallItemByIndexImpl(getNativeHandle(), index)
    }

    fun lockCall(callId: String, block: Boolean): Boolean {
        return if (getNativeHandle() == 0L) {
            false
        } else lockCallImpl(getNativeHandle(), callId, block)
    }

    /**
     * flag is forwarded as the native isGood integer and comment as the feedback message, both
     * unchanged.
     */
    fun requestSyncCallQualityFeedback(callId: String, flag: Int, comment: String): Boolean {
        return if (getNativeHandle() == 0L) {
            false
        } else requestSyncCallQualityFeedbackImpl(getNativeHandle(), callId, flag, comment)
    }

    /**
     * A null proto returns false before the handle check. Its isAllowAccessLocation value is
     * logged before the serialized bytes go across with the normalized callId.
     */
    fun notifyCDRInfoChange(callId: String?, proto: PhoneProtos.CmmSIPCallCDRInfoProto?): Boolean {
        if (null == proto) {
            return false
        }
        if (getNativeHandle() == 0L) {
            return false
        }
        Logger2.debug("ICallService", "notifyCDRInfoChange: isallow:${proto.isAllowAccessLocation}")

        return notifyCDRInfoChangeImpl(getNativeHandle(), StringUtils.safeString(callId), proto.toByteArray())
    }

    /**
     * Uses the same null and handle guards as notifyCDRInfoChange, but carries no call id and logs
     * nothing.
     */
    fun notifyIPDRInfoChange(proto: PhoneProtos.CmmSIPCallIPDRInfoProto?): Boolean {
        if (null == proto) {
            return false
        }
        if (getNativeHandle() == 0L) {
            return false
        }
        return notifyIPDRInfoChangeImpl(getNativeHandle(), proto.toByteArray())
    }

    fun aiCallSummary(callId: String?, op: Int): Boolean {
        if (TextUtils.isEmpty(callId)) {
            return false
        }
        if (getNativeHandle() == 0L) {
            return false
        }
        // The !! cannot throw here because TextUtils.isEmpty returned false, which rules out null.
        return aiCallSummaryImpl(getNativeHandle(), callId!!, op)
    }

    /**
     * Picks up a push-announced inbound call. Peer data, redirect info and CDR info go across as
     * protobuf bytes, and the routing strings are passed alongside. calledNumber and toLineId are
     * non-null and skip safeString.
     */
    fun inboundCallPushPickup(
        bean: CallPeerData,
        redirectInfo: NosSIPCallItem.RedirectInfo?,
        sId: String?,
        serverId: String?,
        siplb: String?,
        traceId: String?,
        toSipUri: String?,
        calledNumber: String,
        toLineId: String,
        thirdType: Int,
        attestLevel: Int,
        callOptions: Long,
        cdrInfoProto: PhoneProtos.CmmSIPCallCDRInfoProto?
    ): Boolean {
        if (getNativeHandle() == 0L) {
            return false
        }

        val peerDataProtoBuilder = PhoneProtos.CmmCallPeerDataProto.newBuilder()
        // A missing redirectInfo becomes an empty byte array rather than null because the native
        // signature declares a non-null ByteArray. cdrInfoBytes on the next line follows the same
        // rule.
        val redirectInfoBytes = redirectInfo?.let {
            val redirectInfoBuilder = PhoneProtos.CmmSIPCallRedirectInfoProto.newBuilder()
            redirectInfoBuilder.setLastType(it.lastType)
                .setLastNumber(StringUtils.safeString(it.lastNumber))
                .setLastName(StringUtils.safeString(it.lastName))
                .setEndType(it.endType)
                .setEndNumber(StringUtils.safeString(it.endNumber))
                .setEndName(StringUtils.safeString(it.endName))
                .setEndExtId(StringUtils.safeString(it.endExtId))
                .build().toByteArray()
        } ?: ByteArray(0)
        val cdrInfoBytes = cdrInfoProto?.toByteArray() ?: ByteArray(0)
        // Only part of the peer fields used in callPeer are set here: emCallActionType, flags,
        // nomadicInfo and cdrInfo stay off this builder, and CDR info travels as the separate
        // cdrInfoBytes argument instead.
        peerDataProtoBuilder.setCountryCode(bean.countryCode).setPeerUri(StringUtils.safeString(bean.peerUri))
            .setNumberType(bean.numberType).setPeerName(StringUtils.safeString(bean.peerName))
            .setPushCallActionType(bean.pushCallActionType).setEmCallType(bean.emCallType)
            .setPeerLocation(StringUtils.safeString(bean.peerLocation))

        return inboundCallPushPickupImpl(
            getNativeHandle(),
            peerDataProtoBuilder.build().toByteArray(),
            redirectInfoBytes,
            StringUtils.safeString(sId),
            StringUtils.safeString(serverId),
            StringUtils.safeString(siplb),
            StringUtils.safeString(traceId),
            StringUtils.safeString(toSipUri),
            calledNumber,
            toLineId,
            thirdType,
            attestLevel,
            callOptions,
            cdrInfoBytes
        )
    }

    /**
     * Packs the outcome of a pushed inbound call into one CmmPushReleaseRequestProto. action fills
     * pushCallActionType and phoneCallAction its own field, unlike inboundCallPushPickup, which
     * passes most values as separate arguments.
     */
    fun inboundCallPushRelease(
        action: Int,
        sid: String,
        peerUri: String?,
        serverId: String?,
        siplb: String?,
        traceId: String?,
        phoneCallAction: Int,
        cdrInfoProto: PhoneProtos.CmmSIPCallCDRInfoProto?
    ): Boolean {
        if (getNativeHandle() == 0L) {
            return false
        }

        // A null CDR proto is replaced by the default instance because setCdrInfo rejects null, so
        // the request always carries a cdrInfo message, possibly with no fields set.
        val cdrInfo: PhoneProtos.CmmSIPCallCDRInfoProto = cdrInfoProto ?: PhoneProtos.CmmSIPCallCDRInfoProto.getDefaultInstance()
        val builder = PhoneProtos.CmmPushReleaseRequestProto.newBuilder()
            .setPushCallActionType(action)
            .setSid(StringUtils.safeString(sid))
            .setPeerUri(StringUtils.safeString(peerUri))
            .setServerId(StringUtils.safeString(serverId))
            .setSiplb(StringUtils.safeString(siplb))
            .setTraceId(StringUtils.safeString(traceId))
            .setPhoneCallAction(phoneCallAction)
            .setCdrInfo(cdrInfo)

        val pushReq = builder.build() ?: return false
        return inboundCallPushReleaseImpl(getNativeHandle(), pushReq.toByteArray())
    }

    /**
     * Forwards push-call timing and failure details to native code; nullable strings are
     * normalized with safeString, and the Boolean is whatever the native side reports.
     */
    fun printPushCallLog(
        type: Int,
        time: String?,
        sid: String?,
        traceId: String?,
        failReason: String?,
        nRecvPushElapse: Long
    ): Boolean {
        if (getNativeHandle() == 0L) {
            return false
        }
        return printPushCallLogImpl(
            getNativeHandle(),
            type,
            StringUtils.safeString(time),
            StringUtils.safeString(sid),
            StringUtils.safeString(traceId),
            StringUtils.safeString(failReason),
            nRecvPushElapse
        )
    }
}
