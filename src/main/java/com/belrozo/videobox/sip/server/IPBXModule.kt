/*
 * Wraps one native module handle and gives access to the native sub-services behind it, to network
 * and billing reporting, and to module event listener registration. Every member first checks the
 * inherited nativeHandle, and a zero handle makes it do nothing, return null or return false. The
 * service getters ask native code for a second handle and wrap it in a new Kotlin object on every
 * read, returning null when that handle is zero. Protobuf arguments are serialized with
 * toByteArray before they cross into native code. The module event listener is the shared
 * IPBXModuleListenerUI singleton, which is initialized on first registration.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.efax.PBXFaxService
import com.belrozo.videobox.sip.monitor.ISIPMonitorMgrAPI
import com.belrozo.videobox.sip.ptt.IPTTService
import com.belrozo.videobox.sip.server.history.CmmBlockService
import com.belrozo.videobox.sip.server.history.CmmCallLogService
import com.belrozo.videobox.sip.server.history.CmmRecordingService
import com.belrozo.videobox.sip.shortcut.IPhoneAppShortcutAPI
import com.belrozo.videobox.view.sip.billing.listener.CmmBillingListener
import us.zoom.proguard.Logger2

/**
 * The constructor's handle goes straight to IModuleBase, and every member here reads it back as
 * nativeHandle, where zero means there is no native module.
 */
class IPBXModule(mNativeHandler: Long) : IModuleBase(mNativeHandler) {

    /**
     * Null has two causes that callers cannot tell apart: the module handle is zero, or native
     * code returned zero for the line manager. Otherwise a fresh ISIPLineMgrAPI is built on each
     * read, so caching the result or comparing instances by identity is up to the caller.
     */
    val sipLineMgr: ISIPLineMgrAPI?
        get() {
            if (this.nativeHandle == 0L) {
                return null
            }
            val sipLineMgrAPIImpl = getSIPLineMgrAPIImpl(this.nativeHandle)
            if (sipLineMgrAPIImpl == 0L) {
                return null
            }
            // Only the sub-handle is passed to the wrapper, not the module handle, so the wrapper
            // depends only on that native object.
            return ISIPLineMgrAPI(sipLineMgrAPIImpl)
        }

    val sipMonitorMgr: ISIPMonitorMgrAPI?
        get() {
            if (this.nativeHandle == 0L) {
                return null
            }
            val sipMonitorMgrAPIImpl = getSIPMonitorMgrAPIImpl(this.nativeHandle)
            if (sipMonitorMgrAPIImpl == 0L) {
                return null
            }
            return ISIPMonitorMgrAPI(sipMonitorMgrAPIImpl)
        }

    /**
     * Uses the same zero-check, fetch and wrap steps as the other getters, returning a new
     * CmmRecordingService each time the native handle is nonzero.
     */
    val sipRecordingService: CmmRecordingService?
        get() {
            if (this.nativeHandle == 0L) {
                return null
            }
            val sipRecordingServiceImpl = getSIPRecordingServiceImpl(this.nativeHandle)
            if (sipRecordingServiceImpl == 0L) {
                return null
            }
            return CmmRecordingService(sipRecordingServiceImpl)
        }

    val sipRingOutMgr: ISIPRingOutMgrAPI?
        get() {
            if (this.nativeHandle == 0L) {
                return null
            }
            val sipRingOutMgrAPIImpl = getSIPRingOutMgrAPIImpl(this.nativeHandle)
            if (sipRingOutMgrAPIImpl == 0L) {
                return null
            }
            return ISIPRingOutMgrAPI(sipRingOutMgrAPIImpl)
        }

    val sipUrlActionApi: ISIPUrlActionAPI?
        get() {
            if (this.nativeHandle == 0L) {
                return null
            }
            val sipUrlActionAPIImpl = getSIPUrlActionAPIImpl(this.nativeHandle)
            if (sipUrlActionAPIImpl == 0L) {
                return null
            }
            return ISIPUrlActionAPI(sipUrlActionAPIImpl)
        }

    val videomailApi: IPBXVideomailAPI?
        get() {
            if (this.nativeHandle == 0L) {
                return null
            }
            val videomailAPIImpl = getVideomailAPIImpl(this.nativeHandle)
            if (videomailAPIImpl == 0L) {
                return null
            }
            return IPBXVideomailAPI(videomailAPIImpl)
        }

    val voicemailService: CmmVoicemailService?
        get() {
            if (this.nativeHandle == 0L) {
                return null
            }
            val voicemailServiceImpl = getVoicemailServiceImpl(this.nativeHandle)
            if (voicemailServiceImpl == 0L) {
                return null
            }
            return CmmVoicemailService(voicemailServiceImpl)
        }

    /**
     * The native accessor is getZappShortCutAPIImpl, while the wrapper type is
     * IPhoneAppShortcutAPI.
     */
    val shortcutApi: IPhoneAppShortcutAPI?
        get() {
            if (this.nativeHandle == 0L) {
                return null
            }
            val zappShortCutAPIImpl = getZappShortCutAPIImpl(this.nativeHandle)
            if (zappShortCutAPIImpl == 0L) {
                return null
            }
            return IPhoneAppShortcutAPI(zappShortCutAPIImpl)
        }

    /**
     * The listener is created lazily. If the singleton is not yet initialized, init() is called,
     * and a result of 0 means no native listener exists, so registration stops instead of handing
     * native code a zero listener handle. An already initialized singleton is registered without
     * calling init() again.
     */
    fun registerPbxModuleListener() {
        if (this.nativeHandle == 0L) {
            return
        }
        val value = IPBXModuleListenerUI.instance.value
        // The && short-circuits, so init() runs only when initialized() is false.
        if (!value.initialized() && value.init() == 0L) {
            return
        }
        setPBXModuleListenerImpl(this.nativeHandle, value.mNativeHandler)
    }

    /**
     * Returns false both when there is no module handle and when native loading reports failure,
     * and callers cannot tell these apart.
     */
    fun loadSipService(): Boolean {
        if (this.nativeHandle == 0L) {
            return false
        }
        return loadSIPServiceImpl(this.nativeHandle)
    }

    /**
     * The configuration proto is serialized whole into bytes. The native side gets userId and
     * those bytes, and its Boolean result is passed straight back.
     */
    fun initModuleForPushCall(userId: String, proto: PhoneProtos.CmmSipCallSDKConfigurationProto): Boolean {
        if (this.nativeHandle == 0L) {
            return false
        }
        return initModuleForPushCallImpl(this.nativeHandle, userId, proto.toByteArray())
    }

    /**
     * Unlike registration, this never calls init(). A singleton that was never initialized cannot
     * have been registered, so there is nothing to remove.
     */
    fun removePbxModuleListener() {
        if (this.nativeHandle == 0L) {
            return
        }
        val value = IPBXModuleListenerUI.instance.value
        if (!value.initialized()) {
            return
        }
        removePBXModuleListenerImpl(this.nativeHandle, value.mNativeHandler)
    }

    /**
     * Null when the module or its call forwarding handle is zero, otherwise a new
     * CmmPBXCallForwardingAPI around that handle.
     */
    val callForwardingApi: CmmPBXCallForwardingAPI?
        get() {
            if (this.nativeHandle == 0L) {
                return null
            }
            val callForwardingAPIImpl = getCallForwardingAPIImpl(this.nativeHandle)
            if (callForwardingAPIImpl == 0L) {
                return null
            }
            return CmmPBXCallForwardingAPI(callForwardingAPIImpl)
        }

    val aiCompanionMgr: ISIPAICompanionMgr?
        get() {
            if (this.nativeHandle == 0L) {
                return null
            }
            val aiCompanionMgrImpl = getAICompanionMgrImpl(this.nativeHandle)
            if (aiCompanionMgrImpl == 0L) {
                return null
            }
            return ISIPAICompanionMgr(aiCompanionMgrImpl)
        }

    val dataService: IDataService?
        get() {
            if (this.nativeHandle == 0L) {
                return null
            }
            val dataServiceImpl = getDataServiceImpl(this.nativeHandle)
            if (dataServiceImpl == 0L) {
                return null
            }
            return IDataService(dataServiceImpl)
        }

    val emergencyService: IEmergencyService?
        get() {
            if (this.nativeHandle == 0L) {
                return null
            }
            val emergencyServiceImpl = getEmergencyServiceImpl(this.nativeHandle)
            if (emergencyServiceImpl == 0L) {
                return null
            }
            return IEmergencyService(emergencyServiceImpl)
        }

    val ipttService: IPTTService?
        get() {
            if (this.nativeHandle == 0L) {
                return null
            }
            val ipttServiceImpl = getIPTTServiceImpl(this.nativeHandle)
            if (ipttServiceImpl == 0L) {
                return null
            }
            return IPTTService(ipttServiceImpl)
        }

    val mediaClient: IPBXMediaClient?
        get() {
            if (this.nativeHandle == 0L) {
                return null
            }
            val mediaClientImpl = getMediaClientImpl(this.nativeHandle)
            if (mediaClientImpl == 0L) {
                return null
            }
            return IPBXMediaClient(mediaClientImpl)
        }

    val meetingIntegrationService: IMeetingIntegrationService?
        get() {
            if (this.nativeHandle == 0L) {
                return null
            }
            val meetingIntegrationServiceAPIImpl = getMeetingIntegrationServiceAPIImpl(this.nativeHandle)
            if (meetingIntegrationServiceAPIImpl == 0L) {
                return null
            }
            return IMeetingIntegrationService(meetingIntegrationServiceAPIImpl)
        }

    val messageApi: IPBXMessageAPI?
        get() {
            if (this.nativeHandle == 0L) {
                return null
            }
            val messageAPIImpl = getMessageAPIImpl(this.nativeHandle)
            if (messageAPIImpl == 0L) {
                return null
            }
            return IPBXMessageAPI(messageAPIImpl)
        }

    val messageSearchApi: IPBXMessageSearchAPI?
        get() {
            if (this.nativeHandle == 0L) {
                return null
            }
            val msgSearchAPIImpl = getMsgSearchAPIImpl(this.nativeHandle)
            if (msgSearchAPIImpl == 0L) {
                return null
            }
            return IPBXMessageSearchAPI(msgSearchAPIImpl)
        }

    /**
     * Has the same behaviour as the getters above, written as an if-expression: a zero sub-handle
     * gives null, any other value gives a new IPBXCallService.
     */
    val pbxCallService: IPBXCallService?
        get() {
            if (this.nativeHandle == 0L) {
                return null
            }
            val pbxCallServiceImpl = getPBXCallServiceImpl(this.nativeHandle)
            return if (pbxCallServiceImpl == 0L) {
                null
            } else IPBXCallService(pbxCallServiceImpl)
        }

    /**
     * Unlike the other accessors, this exposes the raw native handle as a Long rather than a
     * wrapper. It is 0, not null, when the module handle is zero, so callers must test for 0
     * themselves.
     */
    val pbxChatVmIntegrationHandle: Long
        get() = if (this.nativeHandle != 0L) getPBXChatVMIntegrationNativeHandleImpl(this.nativeHandle) else 0

    val pbxFaxService: PBXFaxService?
        get() {
            if (this.nativeHandle == 0L) {
                return null
            }
            val pbxFaxServiceAPIImpl = getPBXFaxServiceAPIImpl(this.nativeHandle)
            return if (pbxFaxServiceAPIImpl == 0L) {
                null
            } else PBXFaxService(pbxFaxServiceAPIImpl)
        }

    val keysPositionsService: IPBXKeysPositionsService?
        get() {
            if (this.nativeHandle == 0L) {
                return null
            }
            val ipbxKeysPositionsServiceImpl = getIPBXKeysPositionsServiceImpl(this.nativeHandle)
            return if (ipbxKeysPositionsServiceImpl == 0L) {
                null
            } else IPBXKeysPositionsService(ipbxKeysPositionsServiceImpl)
        }

    val pbxParkService: IPBXParkService?
        get() {
            if (this.nativeHandle == 0L) {
                return null
            }
            val pbxParkServiceImpl = getPBXParkServiceImpl(this.nativeHandle)
            return if (pbxParkServiceImpl == 0L) {
                null
            } else IPBXParkService(pbxParkServiceImpl)
        }

    val repositoryController: ISIPCallRepositoryController?
        get() {
            if (this.nativeHandle == 0L) {
                return null
            }
            val repositoryControllerImpl = getRepositoryControllerImpl(this.nativeHandle)
            return if (repositoryControllerImpl == 0L) {
                null
            } else ISIPCallRepositoryController(repositoryControllerImpl)
        }

    val blockService: CmmBlockService?
        get() {
            if (this.nativeHandle == 0L) {
                return null
            }
            val sipBlockServiceImpl = getSIPBlockServiceImpl(this.nativeHandle)
            return if (sipBlockServiceImpl == 0L) {
                null
            } else CmmBlockService(sipBlockServiceImpl)
        }

    val callControlApi: ISIPCallControlAPI?
        get() {
            if (this.nativeHandle == 0L) {
                return null
            }
            val sipCallControlAPIImpl = getSIPCallControlAPIImpl(this.nativeHandle)
            return if (sipCallControlAPIImpl == 0L) {
                null
            } else ISIPCallControlAPI(sipCallControlAPIImpl)
        }

    val callLogService: CmmCallLogService?
        get() {
            if (this.nativeHandle == 0L) {
                return null
            }
            val sipCallLogServiceImpl = getSIPCallLogServiceImpl(this.nativeHandle)
            return if (sipCallLogServiceImpl == 0L) {
                null
            } else CmmCallLogService(sipCallLogServiceImpl)
        }

    /**
     * Sends one NetworkInfo message, while updateNetworkInfo below sends a NetworkInfoList. Both
     * are serialized to bytes and ignored when there is no module handle.
     */
    fun updateCurrentNetworkInfo(networkInfo: PhoneProtos.NetworkInfo) {
        if (this.nativeHandle == 0L) {
            return
        }
        updateCurrentUsingNetworkInfoImpl(this.nativeHandle, networkInfo.toByteArray())
    }

    fun updateNetworkInfo(networkInfoList: PhoneProtos.NetworkInfoList) {
        if (this.nativeHandle == 0L) {
            return
        }
        updateNetworkInfoImpl(this.nativeHandle, networkInfoList.toByteArray())
    }

    /**
     * The realtime log proto is serialized and passed on. Nothing is returned, and a missing
     * module handle drops the upload without any signal.
     */
    fun uploadRealtimeLog(proto: PhoneProtos.CmmSIPRealtimeLogProto) {
        if (this.nativeHandle == 0L) {
            return
        }
        uploadRealtimeLogImpl(this.nativeHandle, proto.toByteArray())
    }

    /**
     * Has the same serialize-and-forward steps as uploadRealtimeLog, with no result and nothing
     * done when the module handle is zero.
     */
    fun reportBillingHour(proto: PhoneProtos.CmmPBXBillingProto) {
        if (this.nativeHandle == 0L) {
            return
        }
        reportBillingHourImpl(this.nativeHandle, proto.toByteArray())
    }

    /**
     * A null listener clears the native billing listener by passing handle 0. A listener that is
     * not initialized is initialized here first. If that init returns 0, the failure is only
     * logged and no set call is made, so this call does not replace the listener that was set
     * before.
     */
    fun setBillingListener(listener: CmmBillingListener?) {
        if (this.nativeHandle == 0L) {
            return
        }
        if (listener == null) {
            setBillingListenerImpl(this.nativeHandle, 0)
            return
        }
        if (!listener.initialized() && listener.init() == 0L) {
            Logger2.e("CmmBillingListener", "init failed")
        } else {
            setBillingListenerImpl(this.nativeHandle, listener.mNativeHandler)
        }
    }

    /**
     * Native entry points. Each takes the module handle as its first argument. The getters return
     * a sub-handle, where 0 means none.
     */
    private external fun setPBXModuleListenerImpl(nativeHandler: Long, listenerHandler: Long)

    private external fun getAICompanionMgrImpl(nativeHandle: Long): Long

    private external fun getCallForwardingAPIImpl(nativeHandler: Long): Long

    private external fun getDataServiceImpl(nativeHandler: Long): Long

    private external fun getEmergencyServiceImpl(nativeHandler: Long): Long

    private external fun getIPBXKeysPositionsServiceImpl(nativeHandle: Long): Long

    private external fun getIPTTServiceImpl(nativeHandle: Long): Long

    private external fun getMediaClientImpl(nativeHandler: Long): Long

    private external fun getMeetingIntegrationServiceAPIImpl(nativeHandler: Long): Long

    private external fun getMessageAPIImpl(nativeHandle: Long): Long

    private external fun getMsgSearchAPIImpl(nativeHandler: Long): Long

    private external fun getPBXCallServiceImpl(nativeHandler: Long): Long

    private external fun getPBXChatVMIntegrationNativeHandleImpl(nativeHandle: Long): Long

    private external fun getPBXFaxServiceAPIImpl(nativeHandle: Long): Long

    private external fun getPBXParkServiceImpl(nativeHandler: Long): Long

    private external fun getRepositoryControllerImpl(nativeHandler: Long): Long

    private external fun getSIPBlockServiceImpl(nativeHandler: Long): Long

    private external fun getSIPCallControlAPIImpl(nativeHandle: Long): Long

    private external fun getSIPCallLogServiceImpl(nativeHandler: Long): Long

    private external fun getSIPLineMgrAPIImpl(nativeHandle: Long): Long

    private external fun getSIPMonitorMgrAPIImpl(nativeHandle: Long): Long

    private external fun getSIPRecordingServiceImpl(nativeHandler: Long): Long

    private external fun getSIPRingOutMgrAPIImpl(nativeHandler: Long): Long

    private external fun getSIPUrlActionAPIImpl(nativeHandle: Long): Long

    private external fun getVideomailAPIImpl(nativeHandler: Long): Long

    private external fun getVoicemailServiceImpl(nativeHandle: Long): Long

    private external fun getZappShortCutAPIImpl(nativeHandle: Long): Long

    /**
     * userId and data are declared nullable here, although the public wrappers above always pass
     * non-null values.
     */
    private external fun initModuleForPushCallImpl(nativeHandler: Long, userId: String?, data: ByteArray?): Boolean

    private external fun loadSIPServiceImpl(nativeHandler: Long): Boolean

    private external fun removePBXModuleListenerImpl(nativeHandler: Long, listenerHandler: Long)

    private external fun reportBillingHourImpl(nativeHandle: Long, data: ByteArray?)

    private external fun setBillingListenerImpl(nativeHandler: Long, listenerNative: Long)

    private external fun updateCurrentUsingNetworkInfoImpl(nativeHandle: Long, toByteArray: ByteArray?)

    private external fun updateNetworkInfoImpl(nativeHandle: Long, toByteArray: ByteArray?)

    private external fun uploadRealtimeLogImpl(nativeHandle: Long, data: ByteArray?)
}
