/*
 * Wraps a native data-service object, identified by a Long handle, in Kotlin getters, query
 * requests and update requests. Most members first check whether nativeHandle is zero. If it is,
 * they return a fixed fallback (null, false, 0, -1, 4 or an empty string) without calling native
 * code; otherwise they forward to a matching private external Impl function. Structured results
 * arrive from native code as serialized protobuf byte arrays and are parsed here into PhoneProtos
 * messages, with empty arrays and parse errors turned into null. Listener registration goes
 * through a shared IDataServiceListenerUI from ServiceLocator2, whose native handler is handed to
 * native code; setListener may initialize it, but removeListener never does.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos
import us.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.CountryRegionUtils
import us.zoom.proguard.Logger2
import us.zoom.proguard.ServiceLocator2
import us.zoom.proguard.StringUtils

/**
 * nativeHandle is a val, so an instance stays bound to one native object for its lifetime, and a
 * zero value makes every guarded member return its fallback. An instance built with 0 is therefore
 * inert rather than failing.
 */
class IDataService(val nativeHandle: Long) {
    fun getSiteId(): String? {
        if (nativeHandle == 0L) {
            return null
        }
        return getSiteIdImpl(nativeHandle)
    }

    /**
     * Recomputed on every read: native code is called again and the bytes are parsed afresh, so
     * callers that read it repeatedly pay for a parse each time. The result is null, not an empty
     * list, when the handle is zero, when native code returns null or a zero-length array, or when
     * parsing fails.
     */
    val voicemailDropList: List<PhoneProtos.CmmSIPCallVoicemailDropItem>?
        get() {
            if (nativeHandle == 0L) {
                return null
            }
            val voicemailDropListImpl = getVoicemailDropListImpl(nativeHandle)
            // A zero-length array is rejected before parsing, so "no data" surfaces as null
            // instead of a parsed, empty message.
            if (voicemailDropListImpl != null && voicemailDropListImpl.isNotEmpty()) {
                try {
                    val itemsList = PhoneProtos.CmmSIPCallVoicemailDropItemList.parseFrom(voicemailDropListImpl)
                    if (itemsList != null) {
                        return itemsList.voicemailDropItemsList
                    }
                } catch (e: InvalidProtocolBufferException) {
                    Logger2.error("ISIPCallConfigration", e, "[getVoicemailDropList] exception")
                }
            }

            return null
        }

    val voicemailEncryptSupportPageLink: String?
        get() {
            if (nativeHandle == 0L) {
                return null
            }
            return getVoicemailEncryptSupportPageLinkImpl(nativeHandle)
        }

    /**
     * This maximum and the share maximum and retry interval below all report 0 for a zero handle.
     * A caller cannot tell "no native object" from a native value of 0.
     */
    val voicemailIntentMaximum: Int
        get() {
            if (nativeHandle == 0L) {
                return 0
            }
            return getVoicemailIntentMaximumImpl(nativeHandle)
        }

    val voicemailShareMaximum: Int
        get() {
            if (nativeHandle == 0L) {
                return 0
            }
            return getVoicemailShareMaximumImpl(nativeHandle)
        }

    val voicemailTaskRetryInterval: Long
        get() {
            if (nativeHandle == 0L) {
                return 0
            }
            return getVoicemailTaskRetryIntervalImpl(nativeHandle)
        }

    val voicemailTaskSupportPageLink: String?
        get() {
            if (nativeHandle == 0L) {
                return null
            }
            return getVoicemailTaskSupportPageLinkImpl(nativeHandle)
        }
    /**
     * This property ignores nativeHandle and always calls native code, so it returns a value even
     * when the handle is zero. It queries native code on every read.
     */
    val skkSipFeatureOptionProxyUserLocationEnabled: Long
        get() = getkSipFeatureOptionProxyUserLocationEnabledImpl()


    /**
     * Like the property above, this has no handle guard and calls a native function that takes no
     * handle.
     */
    fun getSkkSipFeatureOptionVideomail(): Long {
        return getkSipFeatureOptionVideomailImpl()
    }

    /**
     * Registers the shared listener object with this native object. If that listener has not been
     * initialized, init() is tried first, and a 0 result aborts the call without registering
     * anything. Only after that is mNativeHandler passed to setListenerImpl, so native code never
     * receives a handler from a listener whose init failed.
     */
    fun setListener() {
        if (nativeHandle == 0L) {
            return
        }
        val iDataServiceListenerUI =
            ServiceLocator2.getInstance<IDataServiceListenerUI>(IDataServiceListenerUI.Companion)
        // The init step runs only when initialized() reports false, so a listener that is already
        // set up is reused rather than initialized again.
        if (!iDataServiceListenerUI.initialized()) {
            if (iDataServiceListenerUI.init() == 0L) {
                return
            }
        }
        setListenerImpl(nativeHandle, iDataServiceListenerUI.mNativeHandler)
    }

    val isAllowToManageVipContacts: Boolean
        get() {
            if (nativeHandle == 0L) {
                return false
            }
            return isAllowToManageVipContactsImpl(nativeHandle)
        }

    /**
     * Uses an expression body but follows the same rule as the others: false for a zero handle,
     * otherwise the native answer.
     */
    fun isKiwiIndexUrlNotEmpty(): Boolean {
        return if (nativeHandle == 0L) {
            false
        } else isKiwiIndexUrlNotEmptyImpl(nativeHandle)
    }

    val isPbxSmsRestrictByIPControl: Boolean
        get() {
            if (nativeHandle == 0L) {
                return false
            }
            return isPbxSmsRestrictByIPControlImpl(nativeHandle)
        }

    val isRestrictByIPControl: Boolean
        get() {
            if (nativeHandle == 0L) {
                return false
            }
            return isRestrictByIPControlImpl(nativeHandle)
        }

    val isSharedLineEnable: Boolean
        get() {
            if (nativeHandle == 0L) {
                return false
            }
            return isSharedLineEnabledImpl(nativeHandle)
        }

    /**
     * false covers both a zero handle and a native false, so a caller cannot tell from the result
     * whether native code was reached.
     */
    fun loadCloudPBX(): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return loadCloudPBXImpl(nativeHandle)
    }

    fun needConfirmCQOptBeforeLogout(): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return needConfirmCQOptBeforeLogoutImpl(nativeHandle)
    }

    /**
     * 请求查询 opt out all code list
     */
    fun reqQueryOptOutAllCodeList(): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return reqQueryOptOutAllCodeListImpl(nativeHandle)
    }

    /**
     * Unlike setListener, this never initializes the listener. If it was never initialized, there
     * is no handler to pass and the method returns without a native call.
     */
    fun removeListener() {
        if (nativeHandle == 0L) {
            return
        }
        val iDataServiceListenerUI =
            ServiceLocator2.getInstance<IDataServiceListenerUI>(IDataServiceListenerUI.Companion)
        if (!iDataServiceListenerUI.initialized()) {
            return
        }
        removeListenerImpl(nativeHandle, iDataServiceListenerUI.mNativeHandler)
    }

    /**
     * Returns 4 for a zero handle, the same fallback used by updateReceiveCallsFromSLA,
     * updateReceiveCallsFromSLG, updateVoicemailPrioritization and
     * updateReceiveCallsFromCallQueues. Any other value comes straight from native code.
     */
    fun updateAutoTurnOnLiveTranscript(enable: Boolean): Int {
        if (nativeHandle == 0L) {
            return 4
        }
        return updateAutoTurnOnLiveTranscriptImpl(nativeHandle, enable)
    }

    /**
     * lazyMode, delayMillis and invokeReason are forwarded unchanged, as in the other query
     * methods (queryUserProfile, queryOptConfigsInfo, queryVoicemailDropList,
     * queryIPAccessControl). The Boolean is the native result, or false for a zero handle.
     */
    fun queryUserPbxInfo(lazyMode: Boolean, delayMillis: Int, invokeReason: Int): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return queryUserPbxInfoImpl(nativeHandle, lazyMode, delayMillis, invokeReason)
    }

    fun queryUserProfile(lazyMode: Boolean, delayMillis: Int, invokeReason: Int): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return queryUserProfileImpl(nativeHandle, lazyMode, delayMillis, invokeReason)
    }

    /**
     * Uses the same decode pattern as voicemailDropList: native bytes are parsed as a
     * CmmPBXCallQueueConfigList and its repeated field is returned. The result is null for a zero
     * handle, empty or null bytes, or a parse error.
     */
    fun getCallQueueConfig(): List<PhoneProtos.CmmPBXCallQueueConfig>? {
        if (nativeHandle == 0L) {
            return null
        }
        val callQueueConfigImpl = getCallQueueConfigImpl(nativeHandle)
        if (callQueueConfigImpl != null && callQueueConfigImpl.isNotEmpty()) {
            try {
                val callQueueConfigList = PhoneProtos.CmmPBXCallQueueConfigList.parseFrom(callQueueConfigImpl)
                if (callQueueConfigList != null) {
                    return callQueueConfigList.callQueueConfigsList
                }
            } catch (e: InvalidProtocolBufferException) {
                Logger2.error("IDataService", e, "[getCallQueueConfig] exception")
            }
        }

        return null
    }

    val callQueueOptoutCode: String?
        get() {
            if (nativeHandle == 0L) {
                return null
            }
            return getCallQueueOptOutCodeImpl(nativeHandle)
        }

    /**
     * Checks two handles. If this object's handle is zero, or the handle returned by native code
     * is 0, the result is null. Otherwise each call builds a new CloudPBX wrapper around the
     * returned handle.
     */
    fun getCloudPBX(): CloudPBX? {
        if (nativeHandle == 0L) {
            return null
        }
        val cloudPBXImpl = getCloudPBXImpl(nativeHandle)
        return if (cloudPBXImpl == 0L) {
            null
        } else CloudPBX(cloudPBXImpl)
    }

    /**
     * 解析出错，返回null
     * @return
     */
    fun getCloudPBXInfo(): PhoneProtos.CloudPBX? {
        if (nativeHandle == 0L) {
            return null
        }
        val callQueueMemberImpl = getCloudPBXInfoImpl(nativeHandle)
        return if (callQueueMemberImpl == null || callQueueMemberImpl.isEmpty()) {
            null
        } else try {
            PhoneProtos.CloudPBX.parseFrom(callQueueMemberImpl)
        } catch (e: Exception) {
            Logger2.error("ISIPCallConfigration", e, "getCloudPBXInfo")
            null
        }
    }

    /**
     * The handle from native code is wrapped as is, with no zero check, so a non-null
     * ISIPCallConfigration comes back whenever nativeHandle is nonzero.
     */
    fun getConfiguration(): ISIPCallConfigration? {
        if (nativeHandle == 0L) {
            return null
        }
        return ISIPCallConfigration(getConfigurationImpl(nativeHandle))
    }

    /**
     * Parses the native bytes straight into a single message rather than a list. Null or empty
     * bytes, or a parse failure, give null.
     */
    fun getCustomDisclaimer(): PhoneProtos.CustomDisclaimerProto? {
        if (nativeHandle == 0L) {
            return null
        }
        val byteArray = getCustomDisclaimerImpl(nativeHandle)
        if (byteArray != null && byteArray.isNotEmpty()) {
            try {
                return PhoneProtos.CustomDisclaimerProto.parseFrom(byteArray)
            } catch (e: InvalidProtocolBufferException) {
                Logger2.error("IDataService", e, "[getCustomDisclaimer] exception")
            }
        }
        return null
    }

    fun getDefaultTranscriptLang(): String? {
        if (nativeHandle == 0L) {
            return null
        }
        return getDefaultTranscriptLangImpl(nativeHandle)
    }

    /**
     * A zero handle gives a retention period of 0; otherwise the native Long is returned
     * unchanged.
     */
    fun getDeletionRecoveryRetentionPeriod(): Long {
        if (nativeHandle == 0L) {
            return 0
        }
        return getDeletionRecoveryRetentionPeriodImpl(nativeHandle)
    }

    fun getExtensionId(): String? {
        if (nativeHandle == 0L) {
            return null
        }
        return getExtensionIdImpl(nativeHandle)
    }

    /**
     * The fallback here is -1, not 0, so a zero handle stays distinguishable from a native result
     * of 0.
     */
    fun getExtensionType(): Long {
        if (nativeHandle == 0L) {
            return -1L
        }
        return getExtensionTypeImpl(nativeHandle)
    }

    /**
     * India KYC Status
     */
    fun getIndiaKYCStatus(): PhoneProtos.CmmPBXKYCStatusProto? {
        if (nativeHandle == 0L) {
            return null
        }
        val byteArray = getIndiaKYCStatusImpl(nativeHandle)
        if (byteArray != null && byteArray.isNotEmpty()) {
            try {
                return PhoneProtos.CmmPBXKYCStatusProto.parseFrom(byteArray)
            } catch (e: InvalidProtocolBufferException) {
                Logger2.error("IDataService", e, "[getIndiaKYCStatus] exception")
            }
        }
        return null
    }

    /**
     * Returned directly from native code with no parsing, so null can mean either a zero handle or
     * a null native result.
     */
    fun getLanguagesForVoicemail(): List<String>? {
        if (nativeHandle == 0L) {
            return null
        }
        return getLanguagesForVoicemailImpl(nativeHandle)
    }

    /**
     * Returns null on a parse failure as well as on missing data; the exception is only logged.
     */
    fun getOrganization(): PhoneProtos.OrganizationExProto? {
        if (nativeHandle == 0L) {
            return null
        }
        val byteArray = getOrganizationImpl(nativeHandle)
        if (byteArray != null && byteArray.isNotEmpty()) {
            try {
                return PhoneProtos.OrganizationExProto.parseFrom(byteArray)
            } catch (e: InvalidProtocolBufferException) {
                Logger2.error("IDataService", e, "[getOrganization] parse exception")
            }
        }
        return null

    }

    /**
     * Reads the Long option value that setPBXAccessOptions writes. It gives 0 for a zero handle.
     */
    fun getPBXAccessOptions(): Long {
        if (nativeHandle == 0L) {
            return 0
        }
        return getPBXAccessOptionsImpl(nativeHandle)
    }

    fun getPBXCountry(): String? {
        if (nativeHandle == 0L) {
            return null
        }
        return getPBXCountryImpl(nativeHandle)
    }


    /**
     * The fallback is an empty string rather than null, matching the non-null native return type.
     */
    fun getPBXFeatureOptions2(): String {
        if (nativeHandle == 0L) {
            return ""
        }
        return getPBXFeatureOptions2Impl(nativeHandle)
    }

    fun getPbxAccountId(): String? {
        if (nativeHandle == 0L) {
            return null
        }
        return getPbxAccountIdImpl(nativeHandle)
    }

    fun getPbxUserId(): String? {
        if (nativeHandle == 0L) {
            return null
        }
        return getPbxUserIdImpl(nativeHandle)
    }

    /**
     * A zero handle gives 0, which is indistinguishable from a native status of 0.
     */
    fun getSIPUserStatus(): Int {
        if (nativeHandle == 0L) {
            return 0
        }
        return getSIPUserStatusImpl(nativeHandle)
    }

    /**
     * Parses the bytes as a CmmPBXSLAConfigList. The list it returns can be rebuilt and sent back
     * through updateReceiveSLACallReq.
     */
    fun getSLAConfig(): List<PhoneProtos.CmmPBXSLAConfig>? {
        if (nativeHandle == 0L) {
            return null
        }
        val configsList = getSLAConfigImpl(nativeHandle)
        if (configsList != null && configsList.isNotEmpty()) {
            try {
                val slaConfig = PhoneProtos.CmmPBXSLAConfigList.parseFrom(configsList)
                if (slaConfig != null) {
                    return slaConfig.slaConfigsList
                }
            } catch (e: InvalidProtocolBufferException) {
                Logger2.error("IDataService", e, "[getSLAConfig] exception")
            }
        }
        return null
    }

    /**
     * Mirrors getSLAConfig for the SLG configuration list, with the same null cases.
     */
    fun getSLGConfig(): List<PhoneProtos.CmmPBXSLGConfig>? {
        if (nativeHandle == 0L) {
            return null
        }
        val configsList = getSLGConfigImpl(nativeHandle)
        if (configsList != null && configsList.isNotEmpty()) {
            try {
                val slgConfig = PhoneProtos.CmmPBXSLGConfigList.parseFrom(configsList)
                if (slgConfig != null) {
                    return slgConfig.slgConfigsList
                }
            } catch (e: InvalidProtocolBufferException) {
                Logger2.error("ISIPCallConfigration", e, "[getSLGConfig] exception")
            }
        }
        return null
    }


    /**
     * The request proto is serialized with toByteArray before crossing into native code.
     * getISOCountryCodeBy takes the same proto type but returns an Int instead of a Boolean.
     */
    fun requestISOCountryCodeBy(proto: PhoneProtos.CmmSIPCallQueryISOCountryCodeInfoProto): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return requestISOCountryCodeByImpl(nativeHandle, proto.toByteArray())
    }

    /**
     * option is passed unchanged to native code. This checks the static options, while
     * isPBXFeatureOptions2 checks a separate set with the same Long argument shape.
     */
    fun isPBXStaticFeatureOptions(option: Long): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return isPBXStaticFeatureOptionsImpl(nativeHandle, option)
    }

    /**
     * Returns an empty string, not null, for a zero handle, as does getCallOutPolicyPricyLink.
     */
    fun getCallOutPolicyTermsLink(): String {
        if (nativeHandle == 0L) {
            return ""
        }
        return getCallOutPolicyTermsLinkImpl(nativeHandle)
    }

    /**
     * Returns -1 either for a zero handle or when StringUtils.isEmptyOrNull(reqId) is true, so
     * native code is reached only with a non-empty id. Any other value is the native result.
     */
    fun requestDeleteCallOutInfo(reqId: String?): Int {
        if (nativeHandle == 0L) {
            return -1
        }
        return if (StringUtils.isEmptyOrNull(reqId)) {
            -1
        } else requestDeleteCallOutInfoImpl(nativeHandle, reqId!!)
    }

    /**
     * The result is the native Int, or 4 for a zero handle, as with the other update toggles.
     */
    fun updateReceiveCallsFromSLA(enable: Boolean): Int {
        if (nativeHandle == 0L) {
            return 4
        }
        return updateReceiveCallsFromSLAImpl(nativeHandle, enable)
    }

    fun queryOptConfigsInfo(lazyMode: Boolean, delayMillis: Int, invokeReason: Int): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return queryOptConfigsInfoImpl(nativeHandle, lazyMode, delayMillis, invokeReason)
    }

    fun getCallOutPolicyPricyLink(): String {
        if (nativeHandle == 0L) {
            return ""
        }
        return getCallOutPolicyPricyLinkImpl(nativeHandle)
    }

    fun updateVoicemailPrioritization(enable: Boolean): Int {
        if (nativeHandle == 0L) {
            return 4
        }
        return updateVoicemailPrioritizationImpl(nativeHandle, enable)
    }

    fun updateReceiveCallsFromSLG(enable: Boolean): Int {
        if (nativeHandle == 0L) {
            return 4
        }
        return updateReceiveCallsFromSLGImpl(nativeHandle, enable)
    }

    /**
     * Writes the Long that getPBXAccessOptions reads. The Boolean is the native result, or false
     * for a zero handle.
     */
    fun setPBXAccessOptions(options: Long): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return setPBXAccessOptionsImpl(nativeHandle, options)
    }

    /**
     * The request counterpart of voicemailDropList. A true result reports what native code
     * returned for the request; the list itself is read through the property.
     */
    fun queryVoicemailDropList(lazyMode: Boolean, delayMillis: Int, invokeReason: Int): Boolean {
        if (nativeHandle == 0L) {
            return false
        }

        return queryVoicemailDropListImpl(
            nativeHandle,
            lazyMode,
            delayMillis,
            invokeReason
        )
    }

    /**
     * The option value goes to native code unchanged, and false is returned without a call for a
     * zero handle.
     */
    fun isPBXFeatureOptions2(option: Long): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return isPBXFeatureOptions2Impl(nativeHandle, option)
    }

    fun queryIPAccessControl(lazyMode: Boolean, delayMillis: Int, invokeReason: Int): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return queryIPAccessControlImpl(nativeHandle, lazyMode, delayMillis, invokeReason)
    }

    /**
     * Parses a PBXCallOutInfoProtoList and returns its repeated field. Entries are removed through
     * requestDeleteCallOutInfo and changed through requestUpdateCallOutInfo.
     */
    fun getCallOutInfoList(): List<PhoneProtos.PBXCallOutInfoProto>? {
        if (nativeHandle == 0L) {
            return null
        }
        val callOutInfoImpl = getCallOutInfoImpl(nativeHandle)
        if (callOutInfoImpl != null && callOutInfoImpl.isNotEmpty()) {
            try {
                val callOutInfoList = PhoneProtos.PBXCallOutInfoProtoList.parseFrom(callOutInfoImpl)
                if (callOutInfoList != null) {
                    return callOutInfoList.callOutInfoList
                }
            } catch (e: InvalidProtocolBufferException) {
                Logger2.error("IDataService", e, "[getCallOutInfoList] exception")
            }
        }
        return null
    }

    /**
     * A zero handle gives 0; otherwise the serialized proto is passed and the native Int is
     * returned.
     */
    fun getISOCountryCodeBy(proto: PhoneProtos.CmmSIPCallQueryISOCountryCodeInfoProto): Int {
        if (nativeHandle == 0L) {
            return 0
        }
        return getISOCountryCodeByImpl(nativeHandle, proto.toByteArray())
    }

    /**
     * Returns an empty string for a zero handle; otherwise it returns the native String for the
     * given macAddress.
     */
    fun nfcLoginHotDeskingReq(macAddress: String): String {
        if (nativeHandle == 0L) {
            return ""
        }
        return nfcLoginHotDeskingReqImpl(nativeHandle, macAddress)
    }

    /**
     * Both strings are non-null parameters and are forwarded unchanged; false is returned for a
     * zero handle.
     */
    fun commonAreaLoginCheckReq(extensionNum: String, pinCode: String): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return commonAreaLoginCheckReqImpl(nativeHandle, extensionNum, pinCode)
    }

    /**
     * The whole list message is serialized and sent in one call. For example, a caller can read
     * getCallQueueConfig, change one entry, rebuild a CmmPBXCallQueueConfigList from all entries,
     * and pass it here.
     */
    fun updateReceiveCallQueueCallReq(callQueueConfigList: PhoneProtos.CmmPBXCallQueueConfigList): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return updateReceiveCallQueueCallReqImpl(nativeHandle, callQueueConfigList.toByteArray())
    }

    /**
     * The same round trip as updateReceiveCallQueueCallReq, for the list getSLAConfig returns.
     */
    fun updateReceiveSLACallReq(slaConfigList: PhoneProtos.CmmPBXSLAConfigList): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return updateReceiveSLACallReqImpl(nativeHandle, slaConfigList.toByteArray())
    }

    /**
     * The same round trip, for the list getSLGConfig returns.
     */
    fun updateReceiveSLGCallReq(slgConfigList: PhoneProtos.CmmPBXSLGConfigList): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return updateReceiveSLGCallReqImpl(nativeHandle, slgConfigList.toByteArray())
    }

    /**
     * A nullable id is passed through StringUtils.safeString before the native call, so null is
     * never handed over as is.
     */
    fun isMySelfInCQ(cqExtensionId: String?): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return isMySelfInCQImpl(nativeHandle, StringUtils.safeString(cqExtensionId))
    }

    /**
     * The country code is derived here from iso_code through
     * CountryRegionUtils.getPhoneCountryCode and sent alongside it. Every nullable string goes
     * through StringUtils.safeString, and there is no emptiness check, so unlike
     * requestVerificationInfo this reaches native code whenever the handle is nonzero.
     */
    fun requestUpdateCallOutInfo(
        id: String?,
        number: String?,
        iso_code: String?,
        label_type: Int,
        label: String?,
        option: Long,
        verification_code: String?,
        verifyType: Int
    ): Int {
        if (nativeHandle == 0L) {
            return -1
        }
        // This is computed before the native call because requestUpdateCallOutInfoImpl takes the
        // country code as its own argument after verification_code.
        val country_code = CountryRegionUtils.getPhoneCountryCode(iso_code)
        return requestUpdateCallOutInfoImpl(
            nativeHandle,
            StringUtils.safeString(id),
            StringUtils.safeString(number),
            StringUtils.safeString(iso_code),
            label_type,
            StringUtils.safeString(label),
            option,
            StringUtils.safeString(verification_code),
            StringUtils.safeString(country_code),
            verifyType
        )
    }

    /**
     * Returns -1 for a zero handle, and also when iso_code or then verification_number is empty or
     * null per StringUtils.isEmptyOrNull. Only when both pass does the native result come back.
     */
    fun requestVerificationInfo(iso_code: String?, verification_number: String?, radioButtonType: Int): Int {
        if (nativeHandle == 0L) {
            return -1
        }
        return if (StringUtils.isEmptyOrNull(iso_code)) {
            -1
        } else if (StringUtils.isEmptyOrNull(verification_number)) {
            -1
        } else requestVerificationInfoImpl(
            nativeHandle,
            iso_code!!,
            verification_number!!,
            radioButtonType
        )
    }

    /**
     * optOutAllCode is passed through StringUtils.safeString, so a null code does not block the
     * request. It returns 4 for a zero handle.
     */
    fun updateReceiveCallsFromCallQueues(enable: Boolean, optOutAllCode: String?): Int {
        if (nativeHandle == 0L) {
            return 4
        }
        return updateReceiveCallsFromCallQueuesImpl(
            nativeHandle,
            enable,
            StringUtils.safeString(optOutAllCode)
        )
    }

    /**
     * Both flags are forwarded unchanged, and false is returned for a zero handle.
     */
    fun requestChangeCQOptWhenLogging(optIn: Boolean, logon: Boolean): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return requestChangeCQOptWhenLoggingImpl(nativeHandle, optIn, logon)
    }

    /**
     * addErrorCode is forwarded with the code. hasFeedbackErrorCode below queries the same native
     * store by errorCode.
     */
    fun addFeedbackErrorCode(errorCode: Long, addErrorCode: Boolean): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return addFeedbackErrorCodeImpl(nativeHandle, errorCode, addErrorCode)
    }

    fun hasFeedbackErrorCode(errorCode: Long): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return hasFeedbackErrorCodeImpl(nativeHandle, errorCode)
    }

    /**
     * isOpen is forwarded as is; a zero handle gives false.
     */
    fun requestUpdateHideZRAOption(isOpen: Boolean): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return requestUpdateHideZRAOptionImpl(nativeHandle, isOpen)
    }

    /**
     * These external declarations are private, so native code is reached only through the guarded
     * wrappers above. Most of them take the native object's handle as their first argument.
     */
    private external fun addFeedbackErrorCodeImpl(
        nativeHandle: Long,
        errorCode: Long,
        addErrorCode: Boolean
    ): Boolean

    private external fun commonAreaLoginCheckReqImpl(
        nativeHandle: Long,
        extensionNum: String,
        pinCode: String
    ): Boolean

    /**
     * Returns serialized PBXCallOutInfoProtoList bytes or null, and getCallOutInfoList decodes
     * them.
     */
    private external fun getCallOutInfoImpl(nativeHandle: Long): ByteArray?

    private external fun getCallOutPolicyPricyLinkImpl(nativeHandle: Long): String
    private external fun getCallOutPolicyTermsLinkImpl(nativeHandle: Long): String

    private external fun getCallQueueConfigImpl(nativeHandle: Long): ByteArray?

    private external fun getCallQueueOptOutCodeImpl(nativeHandle: Long): String?

    private external fun getCloudPBXImpl(nativeHandle: Long): Long
    private external fun getCloudPBXInfoImpl(nativeHandler: Long): ByteArray?

    private external fun getConfigurationImpl(nativeHandle: Long): Long
    private external fun getCustomDisclaimerImpl(nativeHandle: Long): ByteArray?
    private external fun getDefaultTranscriptLangImpl(nativeHandle: Long): String?
    private external fun getDeletionRecoveryRetentionPeriodImpl(nativeHandle: Long): Long
    private external fun getExtensionIdImpl(nativeHandle: Long): String?
    private external fun getExtensionTypeImpl(nativeHandle: Long): Long
    private external fun getISOCountryCodeByImpl(nativeHandle: Long, arr: ByteArray): Int
    private external fun getIndiaKYCStatusImpl(nativeHandle: Long): ByteArray?
    private external fun getLanguagesForVoicemailImpl(nativeHandle: Long): List<String>?
    private external fun getOrganizationImpl(nativeHandle: Long): ByteArray?
    private external fun getPBXAccessOptionsImpl(nativeHandle: Long): Long
    private external fun getPBXCountryImpl(nativeHandle: Long): String?
    private external fun getPBXFeatureOptions2Impl(nativeHandle: Long): String
    private external fun getPbxAccountIdImpl(nativeHandle: Long): String?
    private external fun getPbxUserIdImpl(nativeHandle: Long): String?
    private external fun getSIPUserStatusImpl(nativeHandle: Long): Int

    private external fun getSLAConfigImpl(nativeHandle: Long): ByteArray?

    private external fun getSLGConfigImpl(nativeHandle: Long): ByteArray?
    private external fun getSiteIdImpl(nativeHandle: Long): String?
    private external fun getVoicemailDropListImpl(nativeHandle: Long): ByteArray?
    private external fun getVoicemailEncryptSupportPageLinkImpl(nativeHandle: Long): String?
    private external fun getVoicemailIntentMaximumImpl(nativeHandle: Long): Int
    private external fun getVoicemailShareMaximumImpl(nativeHandle: Long): Int
    private external fun getVoicemailTaskRetryIntervalImpl(nativeHandle: Long): Long
    private external fun getVoicemailTaskSupportPageLinkImpl(nativeHandle: Long): String?
    private external fun getkSipFeatureOptionProxyUserLocationEnabledImpl(): Long
    private external fun getkSipFeatureOptionVideomailImpl(): Long

    private external fun hasFeedbackErrorCodeImpl(nativeHandle: Long, errorCode: Long): Boolean
    private external fun isAllowToManageVipContactsImpl(nativeHandle: Long): Boolean
    private external fun isKiwiIndexUrlNotEmptyImpl(nativeHandle: Long): Boolean
    /**
     * The wrapper always passes a safeString result here, even though the parameter is declared
     * nullable.
     */
    private external fun isMySelfInCQImpl(nativeHandle: Long, cqExtensionId: String?): Boolean
    private external fun isPBXFeatureOptions2Impl(nativeHandle: Long, option: Long): Boolean
    private external fun isPBXStaticFeatureOptionsImpl(nativeHandle: Long, option: Long): Boolean
    private external fun isPbxSmsRestrictByIPControlImpl(nativeHandle: Long): Boolean

    private external fun isRestrictByIPControlImpl(nativeHandle: Long): Boolean
    private external fun isSharedLineEnabledImpl(nativeHandle: Long): Boolean
    private external fun loadCloudPBXImpl(nativeHandle: Long): Boolean
    private external fun needConfirmCQOptBeforeLogoutImpl(nativeHandle: Long): Boolean

    private external fun nfcLoginHotDeskingReqImpl(nativeHandle: Long, macAddress: String): String

    private external fun queryIPAccessControlImpl(
        nativeHandle: Long,
        lazyMode: Boolean,
        delayMillis: Int,
        invokeReason: Int
    ): Boolean

    private external fun queryOptConfigsInfoImpl(
        nativeHandle: Long,
        lazyMode: Boolean,
        delayMillis: Int,
        invokeReason: Int
    ): Boolean

    private external fun queryUserPbxInfoImpl(
        nativeHandle: Long,
        lazyMode: Boolean,
        delayMillis: Int,
        invokeReason: Int
    ): Boolean

    private external fun queryUserProfileImpl(
        nativeHandle: Long,
        lazyMode: Boolean,
        delayMillis: Int,
        invokeReason: Int
    ): Boolean

    private external fun queryVoicemailDropListImpl(
        nativeHandle: Long,
        lazyMode: Boolean,
        delayMillis: Int,
        invokeReason: Int
    ): Boolean

    /**
     * Takes both this object's handle and the listener's mNativeHandler, in that order, as does
     * setListenerImpl.
     */
    private external fun removeListenerImpl(nativeHandler: Long, listnerHandler: Long)

    private external fun reqQueryOptOutAllCodeListImpl(nativeHandle: Long): Boolean

    private external fun requestChangeCQOptWhenLoggingImpl(
        nativeHandle: Long,
        optIn: Boolean,
        logon: Boolean
    ): Boolean

    private external fun requestDeleteCallOutInfoImpl(nativeHandle: Long, id: String): Int

    private external fun requestISOCountryCodeByImpl(nativeHandle: Long, arr: ByteArray): Boolean

    /**
     * The argument order must match requestUpdateCallOutInfo exactly, with country_code placed
     * after verification_code and before verifyType.
     */
    private external fun requestUpdateCallOutInfoImpl(
        nativeHandle: Long,
        id: String?,
        number: String?,
        iso_code: String?,
        label_type: Int,
        label: String?,
        option: Long,
        verification_code: String?,
        country_code: String?,
        verifyType: Int
    ): Int

    private external fun requestUpdateHideZRAOptionImpl(
        nativeHandle: Long,
        isOpen: Boolean
    ): Boolean

    private external fun requestVerificationInfoImpl(
        nativeHandle: Long,
        verification_iso_code: String,
        verification_number: String,
        radioButtonType: Int
    ): Int

    private external fun setListenerImpl(nativeHandler: Long, listnerHandler: Long)

    private external fun setPBXAccessOptionsImpl(nativeHandle: Long, options: Long): Boolean

    private external fun updateAutoTurnOnLiveTranscriptImpl(
        nativeHandle: Long,
        enable: Boolean
    ): Int

    private external fun updateReceiveCallsFromCallQueuesImpl(
        nativeHandle: Long,
        action: Boolean,
        optOutAllCode: String?
    ): Int

    private external fun updateReceiveCallsFromSLAImpl(
        nativeHandle: Long,
        action: Boolean
    ): Int

    private external fun updateReceiveCallsFromSLGImpl(
        nativeHandle: Long,
        action: Boolean
    ): Int

    /**
     * Receives the toByteArray output of a CmmPBXCallQueueConfigList; the SLA and SLG versions
     * below take their own list messages.
     */
    private external fun updateReceiveCallQueueCallReqImpl(
        nativeHandle: Long,
        toByteArray: ByteArray?
    ): Boolean

    private external fun updateReceiveSLACallReqImpl(
        nativeHandle: Long,
        toByteArray: ByteArray?
    ): Boolean

    private external fun updateReceiveSLGCallReqImpl(
        nativeHandle: Long,
        toByteArray: ByteArray?
    ): Boolean

    private external fun updateVoicemailPrioritizationImpl(
        nativeHandle: Long,
        enable: Boolean
    ): Int

    companion object {
        private const val TAG = "IDataService"
    }

}
