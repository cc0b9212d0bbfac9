/*
 * Receives PBX data-service events as raw bytes or primitives, decodes any protobuf payloads and
 * fans each event out to every registered IDataServiceListener. Each event has a public or
 * protected entry point that wraps a private Impl method in a catch-all, so any Throwable goes to
 * the thread's default uncaught-exception handler instead of propagating to the caller. Several
 * Impl methods first update shared managers such as CmmSIPCallManager, CmmSIPNosManager or
 * SIPManagerHolder, and only then notify listeners. Native state is set up through nativeInit and
 * torn down through nativeUninit, and the class is used as a lazily created singleton.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.mainboard.ZmMainBoardMgr
import com.belrozo.videobox.ptapp.PhoneProtos.CmmPBXCallQueueConfig
import com.belrozo.videobox.ptapp.PhoneProtos.CmmPBXCallQueueConfigList
import com.belrozo.videobox.ptapp.PhoneProtos.CmmPBXFeatureOptionBit
import com.belrozo.videobox.ptapp.PhoneProtos.CmmPBXFeatureOptionChangedBits
import com.belrozo.videobox.ptapp.PhoneProtos.CmmPBXSLAConfig
import com.belrozo.videobox.ptapp.PhoneProtos.CmmPBXSLAConfigList
import com.belrozo.videobox.ptapp.PhoneProtos.CmmPBXSLGConfig
import com.belrozo.videobox.ptapp.PhoneProtos.CmmPBXSLGConfigList
import com.belrozo.videobox.ptapp.PhoneProtos.CmmPBXWebResponseProto
import com.belrozo.videobox.ptapp.PhoneProtos.CmmSIPCallQueryISOCountryCodeInfoProto
import com.belrozo.videobox.ptapp.PhoneProtos.OrganizationExProto
import com.belrozo.videobox.ptapp.PhoneProtos.PBXCallOutInfoProto
import com.belrozo.videobox.ptapp.PhoneProtos.PBXIntercomCallUserListProto
import com.belrozo.videobox.ptapp.PhoneProtos.PBXIntercomCallUserProto
import java.io.IOException
import us.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.AppUtil2
import us.zoom.proguard.ListenerBase
import us.zoom.proguard.Logger2

/**
 * Listeners live in mListenerList, inherited from NativeListenerBase. Every Impl method reads that
 * list and casts each entry to IDataServiceListener, so only objects implementing that interface
 * may be registered; any other entry makes the cast throw, and the remaining listeners for that
 * event are skipped.
 */
class IDataServiceListenerUI : NativeListenerBase() {
    
    /**
     * Callback contract for data-service events. Payloads arrive already decoded into protobuf
     * messages or lists, and a list or message is null when the matching Impl method found no data
     * or skipped decoding.
     */
    interface IDataServiceListener : ListenerBase {
        fun onCommonAreaLoginCheckDone(resultCode: Int)

        fun onUserSettingsUpdated()

        fun onPBXDeletionRecoveryRetentionPeriodChanged(retention_period: Int)

        fun onUserCountryCodeUpdated()

        fun OnPBXFeatureOptionsChanged(changedBits: MutableList<CmmPBXFeatureOptionBit?>?)

        fun OnRequestDoneForUpdatePBXFeatureOptions(
            is_ok: Boolean,
            changedBits: MutableList<CmmPBXFeatureOptionBit?>?
        )

        fun onCallParkGroupAdded(groupName: String?)

        fun onCallOutInfoUpdate(event_type: Int, pbxCallOutInfoProto: PBXCallOutInfoProto?)

        fun onISOCountryCodeUpdated(proto: CmmSIPCallQueryISOCountryCodeInfoProto?, countryCode: Int)

        fun onOrganizationUpdated(
            newOrg: OrganizationExProto?,
            oldOrg: OrganizationExProto?
        )

        fun onSLASettingUpdated(
            lastConf: MutableList<CmmPBXSLAConfig?>?,
            conf: MutableList<CmmPBXSLAConfig?>?
        )

        fun onQueryPBXUserInfoDone(is_ok: Boolean, webResponseProto: CmmPBXWebResponseProto?)

        fun onDeleteCallOutRequestDone(success: Boolean, req_id: String?, delete_id: String?)

        fun onUpdateRecvCallQueueSettingResult(
            success: Boolean,
            conf: MutableList<CmmPBXCallQueueConfig?>?
        )

        fun onSLGSettingUpdated(
            lastConf: MutableList<CmmPBXSLGConfig?>?,
            conf: MutableList<CmmPBXSLGConfig?>?
        )

        fun onCallQueueSettingUpdated(
            lastConf: MutableList<CmmPBXCallQueueConfig?>?,
            conf: MutableList<CmmPBXCallQueueConfig?>?, operatorType : Int
        )

        fun onUpdateRecvSLASettingResult(
            success: Boolean,
            conf: MutableList<CmmPBXSLAConfig?>?
        )

        fun onUpdateCallOutRequestDone(error_code: Int, req_id: String?, update_id: String?)

        fun onQueryOptOutAllCodesResult(
            success: Boolean,
            code_list: List<String>?
        )

        fun onUpdateRecvSLGSettingResult(
            success: Boolean,
            conf: MutableList<CmmPBXSLGConfig?>?
        )

        fun onVerificationRequestDone(error_code: Int, req_id: String?)

        fun onUpdateLanguageFeature()

        fun onVoicemailDropListUpdated()

        fun onIntercomCallUsersUpdated(user_list: MutableList<PBXIntercomCallUserProto?>?)

        fun onCallParkGroupUpdated(groupName: String?)

        fun onCallParkGroupDeleted(groupName: String?)

        fun onRequestDoneForNFCLoginHotDesking(requestId: String?, resultCode: Int)

        fun onNotifyRestrictByIPControl(is_restrict: Boolean)
        fun onRequestDoneForQueryStaticProfile(is_ok: Boolean)

        fun onOptOutAllCodeUpdated(opt_out_code: String?)
    }

    
    /**
     * No-op implementation of every callback, so a subclass only needs to override the events it
     * handles. Every other callback stays an empty method.
     */
    open class IDataServiceListenerAdapter : IDataServiceListener {
        override fun onCommonAreaLoginCheckDone(resultCode: Int) {
        }

        override fun onUserSettingsUpdated() {
        }

        override fun onPBXDeletionRecoveryRetentionPeriodChanged(retention_period: Int) {
        }

        override fun onUserCountryCodeUpdated() {
        }

        override fun OnPBXFeatureOptionsChanged(changedBits: MutableList<CmmPBXFeatureOptionBit?>?) {
        }

        override fun OnRequestDoneForUpdatePBXFeatureOptions(
            is_ok: Boolean,
            changedBits: MutableList<CmmPBXFeatureOptionBit?>?
        ) {
        }

        override fun onCallParkGroupAdded(groupName: String?) {
        }

        override fun onCallOutInfoUpdate(
            event_type: Int,
            pbxCallOutInfoProto: PBXCallOutInfoProto?
        ) {
        }

        override fun onISOCountryCodeUpdated(
            proto: CmmSIPCallQueryISOCountryCodeInfoProto?,
            countryCode: Int
        ) {
        }

        override fun onOrganizationUpdated(
            newOrg: OrganizationExProto?,
            oldOrg: OrganizationExProto?
        ) {
        }

        override fun onSLASettingUpdated(
            lastConf: MutableList<CmmPBXSLAConfig?>?,
            conf: MutableList<CmmPBXSLAConfig?>?
        ) {
        }

        override fun onQueryPBXUserInfoDone(
            is_ok: Boolean,
            webResponseProto: CmmPBXWebResponseProto?
        ) {
        }

        override fun onDeleteCallOutRequestDone(
            success: Boolean,
            req_id: String?,
            delete_id: String?
        ) {
        }

        override fun onUpdateRecvCallQueueSettingResult(
            success: Boolean,
            conf: MutableList<CmmPBXCallQueueConfig?>?
        ) {
        }

        override fun onSLGSettingUpdated(
            lastConf: MutableList<CmmPBXSLGConfig?>?,
            conf: MutableList<CmmPBXSLGConfig?>?
        ) {
        }

        override fun onCallQueueSettingUpdated(
            lastConf: MutableList<CmmPBXCallQueueConfig?>?,
            conf: MutableList<CmmPBXCallQueueConfig?>?, operatorType: Int
        ) {
        }

        override fun onUpdateRecvSLASettingResult(
            success: Boolean,
            conf: MutableList<CmmPBXSLAConfig?>?
        ) {
        }

        override fun onUpdateCallOutRequestDone(
            error_code: Int,
            req_id: String?,
            update_id: String?
        ) {
        }

        override fun onQueryOptOutAllCodesResult(
            success: Boolean,
            code_list: List<String>?
        ) {
        }

        override fun onUpdateRecvSLGSettingResult(
            success: Boolean,
            conf: MutableList<CmmPBXSLGConfig?>?
        ) {
        }

        override fun onVerificationRequestDone(error_code: Int, req_id: String?) {
        }

        override fun onUpdateLanguageFeature() {
        }

        override fun onVoicemailDropListUpdated() {
        }

        override fun onIntercomCallUsersUpdated(user_list: MutableList<PBXIntercomCallUserProto?>?) {
        }

        override fun onCallParkGroupUpdated(groupName: String?) {
        }

        override fun onCallParkGroupDeleted(groupName: String?) {
        }

        override fun onRequestDoneForNFCLoginHotDesking(requestId: String?, resultCode: Int) {
        }

        override fun onNotifyRestrictByIPControl(is_restrict: Boolean) {
        }

        override fun onRequestDoneForQueryStaticProfile(is_ok: Boolean) {
        }

        override fun onOptOutAllCodeUpdated(opt_out_code: String?) {
        }
    }

    private fun NotifyRestrictByIPControlImpl(isRestrict: Boolean) {
        Logger2.info(TAG, "NotifyRestrictByIPControlImpl begin")
        // The same loop appears in every Impl method: fetch the registered listeners, then call
        // the matching callback on each one in the order the list returns them.
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IDataServiceListener).onNotifyRestrictByIPControl(isRestrict)
        }
        Logger2.info(TAG, "NotifyRestrictByIPControlImpl end")
    }

    /**
     * Decodes the call-out info and forwards it together with the unchanged event_type.
     */
    private fun OnCallOutInfoUpdateImpl(event_type: Int, pbxCallOutInfoByte: ByteArray?) {
        Logger2.info(TAG, "OnCallOutInfoUpdateImpl begin")

        var pbxCallOutInfoProto: PBXCallOutInfoProto? = null
        try {
            pbxCallOutInfoProto = PBXCallOutInfoProto.parseFrom(pbxCallOutInfoByte)
        } catch (e: InvalidProtocolBufferException) {
            Logger2.error(TAG, e, "OnCallOutInfoUpdateImpl, parse content failed!")
            // A payload that cannot be decoded ends the event here, so no listener gets a
            // half-built or null proto from a parse failure.
            return
        }

        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IDataServiceListener).onCallOutInfoUpdate(event_type, pbxCallOutInfoProto)
        }
        Logger2.info(TAG, "OnCallOutInfoUpdateImpl end")
    }

    /**
     * Registers the group with CmmSIPCallManager before telling listeners, so listeners that query
     * the manager already see the new group.
     */
    private fun OnCallParkGroupAddedImpl(groupName: String?) {
        Logger2.info(TAG, "OnCallParkGroupAddedImpl begin")
        CmmSIPCallManager.getInstance().addCallParkGroup(groupName)
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IDataServiceListener).onCallParkGroupAdded(groupName)
        }
        Logger2.info(TAG, "OnCallParkGroupAddedImpl end")
    }

    /**
     * Mirrors the add path: the group leaves CmmSIPCallManager first, then listeners are told.
     */
    private fun OnCallParkGroupDeletedImpl(groupName: String?) {
        Logger2.info(TAG, "OnCallParkGroupDeletedImpl begin")
        CmmSIPCallManager.getInstance().removeCallParkGroup(groupName)
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IDataServiceListener).onCallParkGroupDeleted(groupName)
        }
        Logger2.info(TAG, "OnCallParkGroupDeletedImpl end")
    }

    /**
     * Unlike add and delete, an update leaves CmmSIPCallManager untouched and only notifies
     * listeners.
     */
    private fun OnCallParkGroupUpdatedImpl(groupName: String?) {
        Logger2.info(TAG, "OnCallParkGroupUpdatedImpl begin")
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IDataServiceListener).onCallParkGroupUpdated(groupName)
        }
        Logger2.info(TAG, "OnCallParkGroupUpdatedImpl end")
    }

    /**
     * Decodes the old and the new call-queue configuration lists, then passes both to
     * CmmSIPNosManager and to every listener together with operatorType.
     */
    private fun OnCallQueueSettingUpdatedImpl(
        lastConf: ByteArray?,
        conf: ByteArray?,
        operatorType: Int
    ) {
        Logger2.info(TAG, "OnCallQueueSettingUpdatedImpl begin")
        var lastConfProtos: CmmPBXCallQueueConfigList? = null
        try {
            // The previous configuration is parsed in its own try block, so a failure here returns
            // before the new configuration is even read.
            lastConfProtos = CmmPBXCallQueueConfigList.parseFrom(lastConf)
        } catch (e: IOException) {
            Logger2.error(TAG, e, "OnCallQueueSettingUpdatedImpl parse data failed!")
            // Either parse failure ends the event, so neither CmmSIPNosManager nor the listeners
            // ever receive only one side of the change.
            return
        }

        var confProtos: CmmPBXCallQueueConfigList? = null
        try {
            // The full contents of both lists are written to the info log on a successful parse,
            // which can be large for big queues.
            confProtos = CmmPBXCallQueueConfigList.parseFrom(conf)

            if (lastConf != null && confProtos != null) {
                Logger2.info(
                    TAG,
                    "OnCallQueueSettingUpdatedImpl lastConfProtos:%s,confProtos:%s,type:%d",
                    lastConfProtos.toString(),
                    confProtos.toString(),
                    operatorType
                )
            }
        } catch (e: IOException) {
            Logger2.error(TAG, e, "OnCallQueueSettingUpdatedImpl parse data failed!")
            return
        }

        if (lastConfProtos != null && confProtos != null) {
            // CmmSIPNosManager is updated before any listener, so listeners reading its state see
            // the new configuration.
            CmmSIPNosManager.getInstance().onCallQueueSettingUpdated(
                lastConfProtos.callQueueConfigsList,
                confProtos.callQueueConfigsList, operatorType
            )

            val listeners = mListenerList.all
            for (listener in listeners) {
                (listener as IDataServiceListener).onCallQueueSettingUpdated(
                    lastConfProtos.callQueueConfigsList,
                    confProtos.callQueueConfigsList, operatorType
                )
            }
            Logger2.info(TAG, "OnCallQueueSettingUpdatedImpl end")
        }
    }

    /**
     * Pure pass-through: the request id, delete id and success flag reach listeners without any
     * lookup or state change.
     */
    private fun OnDeleteCallOutRequestDoneImpl(success: Boolean, req_id: String?, delete_id: String?) {
        Logger2.info(TAG, "OnDeleteCallOutRequestDoneImpl begin")
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IDataServiceListener).onDeleteCallOutRequestDone(success, req_id, delete_id)
        }
        Logger2.info(TAG, "OnDeleteCallOutRequestDoneImpl end")
    }

    /**
     * Decodes the ISO country-code info, stores it in CmmSIPCallManager together with the numeric
     * code, then notifies listeners.
     */
    private fun OnISOCountryCodeUpdatedImpl(info: ByteArray?, countryCode: Int) {
        Logger2.info(TAG, "OnISOCountryCodeUpdatedImpl begin")
        var proto: CmmSIPCallQueryISOCountryCodeInfoProto? = null
        try {
            proto = CmmSIPCallQueryISOCountryCodeInfoProto.parseFrom(info)
        } catch (e: InvalidProtocolBufferException) {
            Logger2.error(TAG, e, "OnISOCountryCodeUpdatedImpl, parse content failed!")
            // Returning here also skips updateISOCountryCode, so a broken payload leaves the
            // manager's stored country data as it was.
            return
        }
        CmmSIPCallManager.getInstance().updateISOCountryCode(proto, countryCode)
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IDataServiceListener).onISOCountryCodeUpdated(proto, countryCode)
        }
        Logger2.info(TAG, "OnISOCountryCodeUpdatedImpl end")
    }

    /**
     * Builds the intercom user list from a serialized list proto. Every "nothing usable" case
     * collapses to null: null or empty bytes, a parse failure, or a proto with zero users. A
     * 0-byte array therefore gives the same null as a corrupt one.
     */
    private fun OnIntercomCallUsersUpdateImpl(data: ByteArray?) {
        Logger2.info(TAG, "OnIntercomCallUsersUpdateImpl begin")
        val listeners = mListenerList.all

        val list: MutableList<PBXIntercomCallUserProto?>?
        if (data != null && data.size > 0) {
            var userList: PBXIntercomCallUserListProto? = null
            try {
                userList = PBXIntercomCallUserListProto.parseFrom(data)
            } catch (e: InvalidProtocolBufferException) {
                // Unlike most decoders here, a parse failure does not return; userList stays null
                // and the event still goes out with a null list.
                Logger2.error(TAG, e, "OnIntercomCallUsersUpdateImpl parse data failed!")
            }

            // A decoded list with no entries is reported as null, not as an empty list, so
            // consumers only need a null check.
            list =
                (if (userList != null && userList.intercomCallUsersCount > 0)
                    userList.intercomCallUsersList
                else
                    null)
        } else {
            list = null
        }
        // SIPManagerHolder gets the list before listeners, including the null case, which also
        // reaches the holder and every listener.
        SIPManagerHolder.getInstance().updateIntercomCallUsers(list)
        for (listener in listeners) {
            (listener as IDataServiceListener).onIntercomCallUsersUpdated(list)
        }
        Logger2.info(TAG, "OnIntercomCallUsersUpdateImpl end")
    }

    /**
     * The opt-out code is logged at begin, and it is passed through to listeners unchanged, null
     * included.
     */
    private fun OnOptOutAllCodeUpdateImpl(opt_out_code: String?) {
        Logger2.info(TAG, "OnOptOutAllCodeUpdateImpl begin %s", opt_out_code)
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IDataServiceListener).onOptOutAllCodeUpdated(opt_out_code)
        }
        Logger2.info(TAG, "OnOptOutAllCodeUpdateImpl end")
    }

    /**
     * Forwards the retention period value as is, with no range check; zero or negative values
     * reach listeners unchanged.
     */
    private fun OnPBXDeletionRecoveryRetentionPeriodChangedImpl(retentionPeriod: Int) {
        Logger2.info(TAG, "OnPBXDeletionRecoveryRetentionPeriodChangedImpl begin, ")
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IDataServiceListener).onPBXDeletionRecoveryRetentionPeriodChanged(retentionPeriod)
        }
        Logger2.info(TAG, "OnPBXFeatureOptionsChangedImpl end")
    }

    /**
     * Handles a server-pushed change of feature option bits: decode, log, run the special handling
     * for bits 45 and 46, tell CmmSIPCallManager, then notify listeners.
     */
    private fun OnPBXFeatureOptionsChangedImpl(data: ByteArray?) {
        Logger2.info(TAG, "OnPBXFeatureOptionsChangedImpl begin, ")

        var changedBits: CmmPBXFeatureOptionChangedBits? = null
        try {
            changedBits = CmmPBXFeatureOptionChangedBits.parseFrom(data)
        } catch (e: IOException) {
            // The parse failure is only logged; the null check below is what ends the event.
            Logger2.error(TAG, e, "OnPBXFeatureOptionsChangedImpl parse data failed!")
        }

        if (changedBits == null) {
            return
        }

        // Each changed bit adds one line of the form index,action. For example, a bit with index 3
        // and action 1 followed by index 7 and action 0 logs "3,1" and "7,0" on separate lines.
        val sb: StringBuilder = StringBuilder()
        for (changedBit in changedBits.changedBitList) {
            sb.append(changedBit.bitIdx)
            sb.append(",")
            sb.append(changedBit.action)
            sb.append("\r\n")
        }
        Logger2.info(TAG, "OnPBXFeatureOptionsChangedImpl, %s", sb.toString())
        // react to changes of feature option bits 45 and 46
        if (AppUtil2.containsFeatureBit(changedBits.changedBitList, 45)) {
            // Presence of bit 45 in the change set is not enough: applyFeatureOption runs only if
            // PBXFeatureOptions also reports that option as currently enabled.
            if (PBXFeatureOptions.isFeatureOptionEnabled(45L)) {
                CmmSIPCallManager.getInstance().applyFeatureOption(true)
            }
        } else if (AppUtil2.containsFeatureBit(changedBits.changedBitList, 46)) {
            // Reached only when bit 45 is absent from the change set, so a change set that
            // contains both 45 and 46 never triggers resetFeatureOption.
            CmmSIPCallManager.getInstance().resetFeatureOption()
        }
        // CmmSIPCallManager sees the whole change list after the bit 45/46 handling and before any
        // listener.
        CmmSIPCallManager.getInstance().onFeatureOptionsChanged(changedBits.changedBitList)
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IDataServiceListener).OnPBXFeatureOptionsChanged(changedBits.changedBitList)
        }
        Logger2.info(TAG, "OnPBXFeatureOptionsChangedImpl end")
    }

    /**
     * The success flag is logged; the code list reaches listeners unchanged, null included.
     */
    private fun OnQueryOptOutAllCodesResultImpl(success: Boolean, code_list: List<String>?) {
        Logger2.info(TAG, "OnQueryOptOutAllCodesResultImpl begin %b", success)
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IDataServiceListener).onQueryOptOutAllCodesResult(success, code_list)
        }
        Logger2.info(TAG, "OnQueryOptOutAllCodesResultImpl end")
    }

    /**
     * The result code passes to listeners unchanged; nothing here interprets it.
     */
    private fun OnRequestDoneForCommonAreaLoginCheckImpl(resultCode: Int) {
        Logger2.info(TAG, "OnRequestDoneForCommonAreaLoginCheckImpl begin")
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IDataServiceListener).onCommonAreaLoginCheckDone(resultCode)
        }
        Logger2.info(TAG, "OnRequestDoneForCommonAreaLoginCheckImpl end")
    }

    /**
     * Request id and result code pass through unchanged so listeners can match the result to their
     * own request.
     */
    private fun OnRequestDoneForNFCLoginHotDeskingImpl(requestId: String?, resultCode: Int) {
        Logger2.info(TAG, "OnRequestDoneForNFCLoginHotDeskingImpl begin, ")
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IDataServiceListener).onRequestDoneForNFCLoginHotDesking(requestId, resultCode)
        }

        Logger2.info(TAG, "OnRequestDoneForNFCLoginHotDeskingImpl end")
    }

    /**
     * Runs several side effects in a fixed order before notifying listeners: sync the extension
     * number onto the main board, refresh SIP user info, optionally reapply feature options,
     * decode the optional web response, then tell CmmSIPCallManager.
     */
    private fun OnRequestDoneForQueryPBXUserInfoImpl(is_ok: Boolean, data: ByteArray?) {
        Logger2.info(TAG, "OnRequestDoneForQueryPBXUserInfoImpl begin, isok:%b", is_ok)
        val mainBoard = ZmMainBoardMgr.getMainboard()
        // The extension number is copied only when a main board exists and reports itself
        // initialized and cloud PBX options are available; otherwise this step is skipped
        // silently.
        if (mainBoard != null && mainBoard.isInitialized) {
            val options = PBXFeatureOptions.getCloudPBX()
            if (options != null) {
                mainBoard.setPBXExtensionNumber(options.getExtensionNumber())
            }
        }
        // SIPManagerHolder is refreshed only on success, but all later steps, including notifying
        // listeners, also run when is_ok is false.
        if (is_ok) {
            SIPManagerHolder.getInstance().onPBXUserInfoUpdated()
        }
        // The feature option is applied and a refresh is scheduled only when AppUtil2 says so,
        // whatever the value of is_ok.
        if (AppUtil2.shouldApplyFeatureOption()) {
            CmmSIPCallManager.getInstance().applyFeatureOption(true)
            CmmSIPCallManager.getInstance().scheduleFeatureRefresh(1000L, 0)
        }

        var webResponseProto: CmmPBXWebResponseProto? = null
        // Null or empty data is not parsed, so webResponseProto stays null; listeners must handle
        // null on success too.
        if (data != null && data.size > 0) {
            try {
                webResponseProto = CmmPBXWebResponseProto.parseFrom(data)
            } catch (e: InvalidProtocolBufferException) {
                // A corrupt response is logged only at debug level and the event continues with a
                // null proto.
                Logger2.debug(TAG, "e = $e")
            }
        }
        // The manager is told the outcome before listeners, so they observe its updated state.
        CmmSIPCallManager.getInstance().onQueryPBXUserInfoDone(is_ok)
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IDataServiceListener).onQueryPBXUserInfoDone(is_ok, webResponseProto)
        }
        Logger2.info(TAG, "OnRequestDoneForQueryPBXUserInfoImpl end")
    }

    /**
     * Only the success flag is forwarded; there is no payload to decode.
     */
    private fun OnRequestDoneForQueryStaticProfileImpl(is_ok: Boolean) {
        Logger2.info(TAG, "OnRequestDoneForQueryStaticProfileImpl begin")
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IDataServiceListener).onRequestDoneForQueryStaticProfile(is_ok)
        }
        Logger2.info(TAG, "OnRequestDoneForQueryStaticProfileImpl end")
    }

    /**
     * Same decode, log and bit 45/46 handling as a pushed change, but this is the result of an
     * update request. In the bit 45 case it also schedules a refresh. It does not call
     * CmmSIPCallManager.onFeatureOptionsChanged, and listeners get is_ok along with the bits.
     */
    private fun OnRequestDoneForUpdatePBXFeatureOptionsImpl(
        is_ok: Boolean,
        data: ByteArray?
    ) {
        Logger2.info(TAG, "OnRequestDoneForUpdatePBXFeatureOptionsImpl begin, ")

        var changedBits: CmmPBXFeatureOptionChangedBits? = null
        try {
            changedBits = CmmPBXFeatureOptionChangedBits.parseFrom(data)
        } catch (e: IOException) {
            Logger2.error(TAG, e, "OnRequestDoneForUpdatePBXFeatureOptionsImpl parse data failed!")
        }

        // Parse failure means listeners never hear about the request result, not even a failed
        // one.
        if (changedBits == null) {
            return
        }

        val sb: StringBuilder = StringBuilder()
        for (changedBit in changedBits.changedBitList) {
            sb.append(changedBit.bitIdx)
            sb.append(",")
            sb.append(changedBit.action)
            sb.append("\r\n")
        }
        Logger2.info(TAG, "OnRequestDoneForUpdatePBXFeatureOptionsImpl, %s", sb.toString())

        // react to changes of feature option bits 45 and 46
        if (AppUtil2.containsFeatureBit(changedBits.changedBitList, 45)) {
            // As in the pushed-change path, bit 45 triggers work only while the option is enabled.
            // Here a refresh is also scheduled after applying.
            if (PBXFeatureOptions.isFeatureOptionEnabled(45L)) {
                CmmSIPCallManager.getInstance().applyFeatureOption(true)
                CmmSIPCallManager.getInstance().scheduleFeatureRefresh(1000L, 0)
            }
        } else if (AppUtil2.containsFeatureBit(changedBits.changedBitList, 46)) {
            // Only evaluated when bit 45 is not in the change set, the same precedence as in
            // OnPBXFeatureOptionsChangedImpl.
            CmmSIPCallManager.getInstance().resetFeatureOption()
        }
        // Listeners see the same changed bits whatever the value of is_ok.
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IDataServiceListener).OnRequestDoneForUpdatePBXFeatureOptions(
                is_ok,
                changedBits.changedBitList
            )
        }
        Logger2.info(TAG, "OnRequestDoneForUpdatePBXFeatureOptionsImpl end")
    }

    /**
     * Decodes old and new SLA configuration lists and forwards both to listeners. Unlike the
     * call-queue path, there is no manager update and a parse failure does not return explicitly;
     * the null check below gates dispatch.
     */
    private fun OnSLASettingUpdatedImpl(lastConf: ByteArray, conf: ByteArray?) {
        Logger2.info(TAG, "OnSLASettingUpdatedImpl begin")

        var lastConfProtos: CmmPBXSLAConfigList? = null
        var confProtos: CmmPBXSLAConfigList? = null
        try {
            // Both lists are parsed in one try block, so if the previous configuration fails to
            // parse, the new one is never read and confProtos stays null.
            lastConfProtos = CmmPBXSLAConfigList.parseFrom(lastConf)
            confProtos = CmmPBXSLAConfigList.parseFrom(conf)
        } catch (e: IOException) {
            Logger2.error(TAG, e, "OnSLASettingUpdatedImpl parse data failed!")
        }

        // Dispatch happens only when both sides decoded; otherwise the event ends with just the
        // error log.
        if (lastConfProtos != null && confProtos != null) {
            val listeners = mListenerList.all
            for (listener in listeners) {
                (listener as IDataServiceListener).onSLASettingUpdated(
                    lastConfProtos.slaConfigsList,
                    confProtos.slaConfigsList
                )
            }
            Logger2.info(TAG, "OnSLASettingUpdatedImpl end")
        }
    }

    /**
     * Same structure as the SLA handler, for SLG configuration lists: both are parsed in one try
     * block and listeners are notified only when both decode.
     */
    private fun OnSLGSettingUpdatedImpl(lastConf: ByteArray, conf: ByteArray?) {
        Logger2.info(TAG, "OnSLGSettingUpdatedImpl begin")

        var lastConfProtos: CmmPBXSLGConfigList? = null
        var confProtos: CmmPBXSLGConfigList? = null
        try {
            lastConfProtos = CmmPBXSLGConfigList.parseFrom(lastConf)
            confProtos = CmmPBXSLGConfigList.parseFrom(conf)
        } catch (e: IOException) {
            Logger2.error(TAG, e, "OnSLGSettingUpdatedImpl parse data failed!")
        }

        if (lastConfProtos != null && confProtos != null) {
            val listeners = mListenerList.all
            for (listener in listeners) {
                (listener as IDataServiceListener).onSLGSettingUpdated(
                    lastConfProtos.slgConfigsList,
                    confProtos.slgConfigsList
                )
            }
            Logger2.info(TAG, "OnSLGSettingUpdatedImpl end")
        }
    }

    /**
     * The error code is forwarded as given; success or failure is up to the listener to judge.
     */
    private fun OnUpdateCallOutRequestDoneImpl(err_code: Int, req_id: String?, update_id: String?) {
        Logger2.info(TAG, "OnUpdateCallOutRequestDoneImpl begin")
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IDataServiceListener).onUpdateCallOutRequestDone(err_code, req_id, update_id)
        }
        Logger2.info(TAG, "OnUpdateCallOutRequestDoneImpl end")
    }

    /**
     * A signal-only event with no payload: listeners re-read the language feature state
     * themselves.
     */
    private fun OnUpdateLanguageFeatureImpl() {
        Logger2.info(TAG, "OnUpdateLanguageFeatureImpl begin")
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IDataServiceListener).onUpdateLanguageFeature()
        }
        Logger2.info(TAG, "OnUpdateLanguageFeatureImpl end")
    }

    /**
     * Decodes the new and old organization protos independently of each other and always notifies
     * listeners, even when both end up null.
     */
    private fun OnUpdateOrganizationImpl(newOrg: ByteArray?, oldOrg: ByteArray?) {
        Logger2.info(TAG, "OnUpdateOrganizationImpl begin")

        var newOrgProto: OrganizationExProto? = null
        var oldOrgProto: OrganizationExProto? = null
        try {
            // Null or empty input is not parsed and stays null, so an empty byte array means "no
            // organization" for that side.
            if (newOrg != null && newOrg.size > 0) {
                newOrgProto = OrganizationExProto.parseFrom(newOrg)
            }

            // Both parses share one try block, so if the new organization fails to parse, the old
            // one is never read and both reach listeners as null.
            if (oldOrg != null && oldOrg.size > 0) {
                oldOrgProto = OrganizationExProto.parseFrom(oldOrg)
            }
        } catch (e: IOException) {
            // The failure is only logged; listeners are still notified with whatever decoded
            // before the exception.
            Logger2.error(TAG, e, "OnUpdateOrganizationImpl parse data failed!")
        }

        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IDataServiceListener).onOrganizationUpdated(
                newOrgProto,
                oldOrgProto
            )
        }
        Logger2.info(TAG, "OnUpdateOrganizationImpl end")
    }

    /**
     * Decodes the call-queue configuration list returned for an update request. The success flag
     * is logged at entry, and listeners get it with the decoded list.
     */
    private fun OnUpdateRecvCallQueueSettingResultImpl(success: Boolean, data: ByteArray?) {
        Logger2.info(TAG, "OnUpdateRecvCallQueueSettingResultImpl begin , %b", success)
        var conf: CmmPBXCallQueueConfigList? = null
        try {
            conf = CmmPBXCallQueueConfigList.parseFrom(data)
        } catch (e: IOException) {
            Logger2.error(TAG, e, "OnUpdateRecvCallQueueSettingResultImpl parse data failed!")
        }
        // A parse failure stops the event, so listeners get no result at all for this request,
        // even when success is false.
        if (conf == null) {
            return
        }

        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IDataServiceListener).onUpdateRecvCallQueueSettingResult(success, conf.callQueueConfigsList)
        }
        Logger2.info(TAG, "OnUpdateRecvCallQueueSettingResultImpl end")
    }

    /**
     * Same pattern for SLA results: decode, drop the event on a parse failure, otherwise forward
     * success with the list.
     */
    private fun OnUpdateRecvSLASettingResultImpl(success: Boolean, data: ByteArray?) {
        Logger2.info(TAG, "OnUpdateRecvSLASettingResultImpl begin , %b", success)
        var conf: CmmPBXSLAConfigList? = null
        try {
            conf = CmmPBXSLAConfigList.parseFrom(data)
        } catch (e: IOException) {
            Logger2.error(TAG, e, "OnUpdateRecvSLASettingResultImpl parse data failed!")
        }
        if (conf == null) {
            return
        }

        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IDataServiceListener).onUpdateRecvSLASettingResult(success, conf.slaConfigsList)
        }
        Logger2.info(TAG, "OnUpdateRecvSLASettingResultImpl end")
    }

    /**
     * Same pattern for SLG results. A payload that fails to decode means no listener callback.
     */
    private fun OnUpdateRecvSLGSettingResultImpl(success: Boolean, data: ByteArray?) {
        Logger2.info(TAG, "OnUpdateRecvSLGSettingResultImpl begin , %b", success)
        var conf: CmmPBXSLGConfigList? = null
        try {
            conf = CmmPBXSLGConfigList.parseFrom(data)
        } catch (e: IOException) {
            Logger2.error(TAG, e, "OnUpdateRecvSLGSettingResultImpl parse data failed!")
        }
        if (conf == null) {
            return
        }

        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IDataServiceListener).onUpdateRecvSLGSettingResult(success, conf.slgConfigsList)
        }
        Logger2.info(TAG, "OnUpdateRecvSLGSettingResultImpl end")
    }

    /**
     * A signal with no payload. Listeners must fetch the updated country code on their own.
     */
    private fun OnUserCountryCodeUpdatedImpl() {
        Logger2.info(TAG, "OnUserCountryCodeUpdatedImpl begin")
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IDataServiceListener).onUserCountryCodeUpdated()
        }
        Logger2.info(TAG, "OnUserCountryCodeUpdatedImpl end")
    }

    /**
     * A signal with no payload. Listeners re-read user settings themselves.
     */
    private fun OnUserSettingsUpdatedImpl() {
        Logger2.info(TAG, "OnUserSettingsUpdatedImpl begin")
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IDataServiceListener).onUserSettingsUpdated()
        }
        Logger2.info(TAG, "OnUserSettingsUpdatedImpl end")
    }

    /**
     * Error code and request id are forwarded unchanged.
     */
    private fun OnVerificationRequestDoneImpl(err_code: Int, req_id: String?) {
        Logger2.info(TAG, "OnVerificationRequestDoneImpl begin")
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IDataServiceListener).onVerificationRequestDone(err_code, req_id)
        }
        Logger2.info(TAG, "OnVerificationRequestDoneImpl end")
    }

    /**
     * A signal with no payload. Listeners reload the voicemail drop list themselves.
     */
    private fun OnVoicemailDropListUpdatedImpl() {
        Logger2.info(TAG, "OnVoicemailDropListUpdatedImpl begin")
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IDataServiceListener).onVoicemailDropListUpdated()
        }
        Logger2.info(TAG, "OnVoicemailDropListUpdatedImpl end")
    }

    /**
     * Every entry point from here on follows this shape: run the Impl method and hand any
     * Throwable, errors included, to the default uncaught-exception handler.
     */
    protected fun NotifyRestrictByIPControl(isRestrict: Boolean) {
        try {
            NotifyRestrictByIPControlImpl(isRestrict)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            // If no default handler is installed, the safe call skips the handler and the
            // exception is dropped without any log from this class.
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * The only entry point declared public; the others are protected.
     */
    fun OnCallOutInfoUpdate(event_type: Int, pbxCallOutInfoByte: ByteArray?) {
        try {
            OnCallOutInfoUpdateImpl(event_type, pbxCallOutInfoByte)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnCallParkGroupAdded(groupName: String?) {
        try {
            OnCallParkGroupAddedImpl(groupName)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnCallParkGroupDeleted(groupName: String?) {
        try {
            OnCallParkGroupDeletedImpl(groupName)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnCallParkGroupUpdated(groupName: String?) {
        try {
            OnCallParkGroupUpdatedImpl(groupName)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Either byte array may be null here. What happens to a null payload then depends on the
     * protobuf parseFrom call in the Impl method.
     */
    protected fun OnCallQueueSettingUpdated(
        lastConf: ByteArray?,
        conf: ByteArray?,
        operatorType: Int
    ) {
        try {
            OnCallQueueSettingUpdatedImpl(lastConf, conf, operatorType)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnDeleteCallOutRequestDone(
        success: Boolean,
        req_id: String?,
        delete_id: String?
    ) {
        try {
            OnDeleteCallOutRequestDoneImpl(success, req_id, delete_id)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnISOCountryCodeUpdated(info: ByteArray?, countryCode: Int) {
        try {
            OnISOCountryCodeUpdatedImpl(info, countryCode)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Null or empty data is valid input here and turns into a null user list for all consumers.
     */
    protected fun OnIntercomCallUsersUpdate(data: ByteArray?) {
        try {
            OnIntercomCallUsersUpdateImpl(data)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnOptOutAllCodeUpdate(opt_out_code: String?) {
        try {
            OnOptOutAllCodeUpdateImpl(opt_out_code)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnPBXDeletionRecoveryRetentionPeriodChanged(retentionPeriod: Int) {
        try {
            OnPBXDeletionRecoveryRetentionPeriodChangedImpl(retentionPeriod)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Both the bit 45/46 handling and the CmmSIPCallManager update run inside this wrapper, so an
     * exception from them also cuts off listener notification.
     */
    protected fun OnPBXFeatureOptionsChanged(data: ByteArray?) {
        try {
            OnPBXFeatureOptionsChangedImpl(data)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnQueryOptOutAllCodesResult(
        success: Boolean,
        code_list: List<String>?
    ) {
        try {
            OnQueryOptOutAllCodesResultImpl(success, code_list)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnRequestDoneForCommonAreaLoginCheck(resultCode: Int) {
        try {
            OnRequestDoneForCommonAreaLoginCheckImpl(resultCode)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnRequestDoneForNFCLoginHotDesking(requestId: String?, resultCode: Int) {
        try {
            OnRequestDoneForNFCLoginHotDeskingImpl(requestId, resultCode)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * An exception in any of the early side effects, such as the main board or the manager calls,
     * stops the rest of the sequence, and listeners are not notified.
     */
    protected fun OnRequestDoneForQueryPBXUserInfo(is_ok: Boolean, data: ByteArray?) {
        try {
            OnRequestDoneForQueryPBXUserInfoImpl(is_ok, data)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnRequestDoneForQueryStaticProfile(is_ok: Boolean) {
        try {
            OnRequestDoneForQueryStaticProfileImpl(is_ok)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnRequestDoneForUpdatePBXFeatureOptions(is_ok: Boolean, data: ByteArray?) {
        try {
            OnRequestDoneForUpdatePBXFeatureOptionsImpl(is_ok, data)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * The previous configuration must not be null (ByteArray, not ByteArray?); only the new
     * configuration may be null.
     */
    protected fun OnSLASettingUpdated(lastConf: ByteArray, conf: ByteArray?) {
        try {
            OnSLASettingUpdatedImpl(lastConf, conf)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnSLGSettingUpdated(lastConf: ByteArray, conf: ByteArray?) {
        try {
            OnSLGSettingUpdatedImpl(lastConf, conf)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnUpdateCallOutRequestDone(err_code: Int, req_id: String?, update_id: String?) {
        try {
            OnUpdateCallOutRequestDoneImpl(err_code, req_id, update_id)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnUpdateLanguageFeature() {
        try {
            OnUpdateLanguageFeatureImpl()
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnUpdateOrganization(newOrg: ByteArray?, oldOrg: ByteArray?) {
        try {
            OnUpdateOrganizationImpl(newOrg, oldOrg)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnUpdateRecvCallQueueSettingResult(success: Boolean, data: ByteArray?) {
        try {
            OnUpdateRecvCallQueueSettingResultImpl(success, data)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnUpdateRecvSLASettingResult(success: Boolean, data: ByteArray?) {
        try {
            OnUpdateRecvSLASettingResultImpl(success, data)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnUpdateRecvSLGSettingResult(success: Boolean, data: ByteArray?) {
        try {
            OnUpdateRecvSLGSettingResultImpl(success, data)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnUserCountryCodeUpdated() {
        try {
            OnUserCountryCodeUpdatedImpl()
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnUserSettingsUpdated() {
        try {
            OnUserSettingsUpdatedImpl()
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnVerificationRequestDone(err_code: Int, req_id: String?) {
        try {
            OnVerificationRequestDoneImpl(err_code, req_id)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    protected fun OnVoicemailDropListUpdated() {
        try {
            OnVoicemailDropListUpdatedImpl()
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Creates the native side and returns its handle for NativeListenerBase to keep.
     */
    public override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    public override fun nativeUninit() {
        // Release is skipped when initialized() reports false, so calling this twice does not pass
        // the handle to nativeUninitImpl a second time if initialized() tracks it.
        if (this.initialized()) {
            nativeUninitImpl(this.mNativeHandler)
            // The stored handle is zeroed after release so the old native value is not kept.
            this.mNativeHandler = 0L
        }
    }

    /**
     * 初始化底层
     */
    private external fun nativeInitImpl(): Long

    /**
     * 注销底层
     */
    private external fun nativeUninitImpl(nativeHandle: Long)

    /**
     * Holds the log tag shared by every Impl method and the single shared instance.
     */
    companion object {
        const val TAG = "IDataServiceListenerUI"

        // SYNCHRONIZED lazy creates the instance on first access and exactly once, even under
        // concurrent first access. @JvmStatic exposes the getter as a static method to Java
        // callers.
        @JvmStatic
        val instance: IDataServiceListenerUI
                by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { IDataServiceListenerUI() }
    }
}
