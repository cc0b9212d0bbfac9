/*
 * Serves as the share-source controller for a FragmentActivity. Each ShareSourceController call is
 * handed to a ShareSourceSubscriptionHandler, while the other methods read the meeting's share
 * state from session managers and helpers or call an IShareSourceHost found through
 * ModuleServiceLocator. Each instance tracks a current and a last share source, and a change of
 * the current one writes the proctoring full-screen flag to shared storage and posts a UI message.
 * The recommended share source lives in the companion, so all instances share it. It is written
 * only outside PiP and replayed into the handler only inside PiP.
 */
package us.zoom.meeting.sharesource.datasource

import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManager
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext
import com.belrozo.videobox.conference.model.message.ZmConfNativeMsgType
import us.zoom.meeting.sharesource.helper.ShareSourceSubscriptionHandler
import us.zoom.module.api.meeting.IShareSourceHost
import us.zoom.proguard.ConfInstManager
import us.zoom.proguard.ConfMsgKey
import us.zoom.proguard.ConfSessionManager
import us.zoom.proguard.ConfUIMessage
import us.zoom.proguard.ConfUIMessageBus
import us.zoom.proguard.ImmersiveUtil
import us.zoom.proguard.ModuleServiceLocator
import us.zoom.proguard.NormalShareSessionUtil
import us.zoom.proguard.ShareInstanceTypeUtil
import us.zoom.proguard.ShareSourceChangeReason
import us.zoom.proguard.ShareSourceChangedListener
import us.zoom.proguard.ShareSourceController
import us.zoom.proguard.ShareSourceInfo
import us.zoom.proguard.ShareSourceType
import us.zoom.proguard.WebShareSessionUtil
import us.zoom.proguard.ZMLog
import us.zoom.proguard.ZoomFeatureGate
import us.zoom.share.base.ShareComponent
import us.zoom.uicommon.datasource.BaseLifecycleDataSource

class ShareSourceDataSource(coroutineScope: FragmentActivity) :
    BaseLifecycleDataSource<FragmentActivity>(coroutineScope), ShareSourceController {

    companion object {
        private const val TAG = "ShareSourceDataSource"

        /**
         * 接收到的推荐共享
         */
        private var recommendedShareInfo: ShareSourceInfo? = null
    }

    /**
     * Holds the subscription list, selection and listeners behind the overrides below. Both reset
     * and onCleared clear it.
     */
    private val subscriptionHandler = ShareSourceSubscriptionHandler()

    /**
     * 上一次处于共享状态的共享源
     */
    private var lastShareInfo: ShareSourceInfo? = null

    /**
     * 当前正在共享的共享源信息
     */
    private var currentShareInfo: ShareSourceInfo? = null

    /**
     * Any non-null source counts as proctoring share on, and null counts as off. The flag is
     * written to shared storage before the message is posted, so storage already holds the new
     * value when the message goes out.
     */
    private fun logProctoringShareChange(currentShareInfo: ShareSourceInfo?) {
        val isProctoringShareOn = currentShareInfo != null
        ZMLog.e(
            TAG,
            "[onPrescribedShareSourceInProctoringModeChanged] isOn:$isProctoringShareOn, info:$currentShareInfo"
        )
        ConfMultiInstStorageManager.instance().sharedStorage.setProctoringEnterFullShareScreen(isProctoringShareOn)
        // The message key uses the current conf instance type from the multi-instance settings,
        // and the payload is the on/off boolean.
        val msg = ConfUIMessage(
            ConfMsgKey(
                ZmConfMultiInstHelper.getInstance().getCurrentSetting().geCurrentConfInstType(),
                ZmConfNativeMsgType.ON_PROCTORING_MODE_SHARE_STATUS_CHANGED
            ),
            isProctoringShareOn
        )
        ConfUIMessageBus.getInstance().post(msg)
    }

    /**
     * Looked up on each call rather than kept in a field. A missing service yields null, and every
     * caller below then skips the host call or falls back to false.
     */
    private fun getShareSourceHost(): IShareSourceHost? = ModuleServiceLocator.getService(
        IShareSourceHost::class.java
    ) as IShareSourceHost?

    private fun isPipMode(): Boolean = getShareSourceHost()?.isPip(owner) ?: false

    override fun isShareSessionCompleted(instanceType: Int): Boolean {
        return subscriptionHandler.isShareSessionCompleted(instanceType)
    }

    override fun reset() {
        subscriptionHandler.reset()
    }

    override fun refreshShareSourceList(changeReason: ShareSourceChangeReason) {
        subscriptionHandler.refreshShareSourceList(changeReason)
    }

    override fun addShareSourceChangedListener(listener: ShareSourceChangedListener) {
        subscriptionHandler.addShareSourceChangedListener(listener)
    }

    override fun getSelectedShareSource(): ShareSourceInfo? {
        return subscriptionHandler.getSelectedShareSource()
    }

    override fun notifyShareSourceRequiredAutoChanged(newInfo: ShareSourceInfo?) {
        subscriptionHandler.notifyShareSourceRequiredAutoChanged(newInfo)
    }

    override fun findShareSubscriptionInfo(instanceType: Int, shareSourceId: Long): ShareSourceInfo? {
        return subscriptionHandler.findShareSubscriptionInfo(instanceType, shareSourceId)
    }

    override fun synchronizeSpecificShareSource(info: ShareSourceInfo) {
        subscriptionHandler.synchronizeSpecificShareSource(info)
    }

    override fun isShareSubscriptionInfoValid(info: ShareSourceInfo): Boolean {
        return subscriptionHandler.isShareSubscriptionInfoValid(info)
    }

    override fun setSelectedShareSource(em: ShareSourceInfo?) {
        subscriptionHandler.setSelectedShareSource(em)
    }

    /**
     * 获取上一次正在共享的共享源信息
     * @return 上一次正在共享的共享源信息, 如果没有返回null
     */
    fun getLastShareInfo(): ShareSourceInfo? {
        return lastShareInfo
    }

    /**
     * 获取当前正在共享的共享源信息
     * @return 当前正在共享的共享源信息, 如果没有返回null
     */
    fun getCurrentShareInfo(): ShareSourceInfo? {
        return currentShareInfo
    }

    /**
     * Unlike setCurrentShareInfo, this assigns without an equality check and with no storage write
     * or message.
     */
    fun setLastShareInfo(info: ShareSourceInfo?) {
        lastShareInfo = info
    }

    /**
     * 设置当前正在共享的共享源信息
     * @param info 当前正在共享的共享源信息, 如果没有则传null
     */
    fun setCurrentShareInfo(info: ShareSourceInfo?) {
        // The equality check drops duplicate updates, so the storage write and the UI message
        // happen only on a real change. For example, setting null twice posts a message only the
        // first time.
        if (currentShareInfo == info) {
            return
        }
        currentShareInfo = info
        logProctoringShareChange(info)
    }

    /**
     * In PiP the stored recommendation is left untouched. synchronizeRecommendedShareSource later
     * replays the value last written outside PiP.
     */
    fun updateRecommendedShareInStorage(info: ShareSourceInfo?) {
        val isInPip = isPipMode()
        ZMLog.e(TAG, "[updateRecommendedShareSourceInStorage] is in pip:$isInPip, info:$info")
        if (!isInPip) {
            recommendedShareInfo = info
        }
    }

    /**
     * 是否处于批注模式
     * @return 是否处于批注模式
     */
    fun isInAnnotationMode(): Boolean {
        // A null result means no host is registered. It is logged as null but returned as false.
        val result = getShareSourceHost()?.isInAnnotationMode()
        ZMLog.e(TAG, "[isInAnnotationMode] result:$result")
        return result ?: false
    }

    /**
     * 是否开启了Proctoring的考试模式
     * @return 是否开启了Proctoring的考试模式
     */
    fun isProctoringModeStarted(): Boolean {
        val result = ZmConfMultiInstHelper.getInstance().isProctoringModeStarted()
        ZMLog.e(TAG, "[isProctoringModeStarted] result:$result")
        return result
    }

    /**
     * 自己是否正在共享
     * @return 自己是否正在共享
     */
    fun isSharingOut(): Boolean {
        val result = ShareComponent.instance.getShareCommonUtil().isSharingOut()
        ZMLog.e(TAG, "[isSharingOut] result:$result")
        return result
    }

    /**
     * 是否Spotlight了纯计算机音频
     * @return 是否Spotlight了纯计算机音频
     */
    fun isViewingPureComputerAudio(): Boolean {
        // Asks the audio share helper about the conf instance that ShareComponent currently
        // reports.
        val result =
            ConfSessionManager.instance.getMeetingSession().getShareSession()
                .getAudioShareHelper().isViewingPureComputerAudio(
                    ShareInstanceTypeUtil.toConfInstInfo(
                        ShareComponent.instance.getConfInstanceType()
                    )
                )
        ZMLog.e(TAG, "[isViewingPureComputerAudio] result:$result")
        return result
    }

    /**
     * Only the subscription handler is reset. Current, last and recommended share info are kept.
     */
    fun onCleared() {
        ZMLog.e(TAG, "[onCleard]")
        subscriptionHandler.reset()
    }

    fun refreshMultiShareLabel() {
        ZMLog.e(TAG, "[refreshMultiShareLabel]")
        getShareSourceHost()?.refreshMultiShareLabel(owner)
    }

    fun returnToConfInScreenSharing() {
        // Returns to the meeting only while screen sharing and not as a direct-share client.
        // Otherwise it only logs.
        val needReturnToConf = ShareComponent.instance.getShareOutUtil().isScreenSharing()
                && !ShareComponent.instance.getShareOutUtil().isDirectShareClient
        ZMLog.e(TAG, "[returnToConfInScreenSharing] needReturnToConf:$needReturnToConf")
        if (needReturnToConf) {
            getShareSourceHost()?.returnToConfByIntegrationActivity(owner)
        }
    }

    fun showTipForShareDisabledByBarrier() {
        ZMLog.e(TAG, "[showTipForShareDisabledByBarrier]")
        getShareSourceHost()?.showTipForShareDisabledByBarrier(owner)
    }

    fun stopShare() {
        ZMLog.e(TAG, "[stopShare]")
        ShareComponent.instance.getShareOutUtil().stopShare(owner)
    }

    fun synchronizeRecommendedShareSource() {
        val isInPip = isPipMode()
        ZMLog.e(TAG, "[synchronizeRecommendedShareSource] is in pip:$isInPip")
        // The recommendation is pushed into the handler only in PiP, and a null recommendation
        // does nothing. This pairs with updateRecommendedShareInStorage, which writes only outside
        // PiP.
        if (isInPip) {
            recommendedShareInfo?.run {
                synchronizeSpecificShareSource(this)
            }
        }
    }

    /**
     * Checks whether the given source is still live in its own session. Screen, web whiteboard and
     * docs types each query their session, keyed by the source's instance type and id. A null
     * info, a null type or any other type falls through to false.
     */
    fun isRemoteControlShare(shareSourceInfo: ShareSourceInfo?): Boolean {
        if (shareSourceInfo != null) {
            val shareSourceType = shareSourceInfo.shareSourceType
            if (shareSourceType != null) {
                when (shareSourceType) {
                    is ShareSourceType.ScreenShareType -> {
                        return NormalShareSessionUtil.getNormalShareSession(ConfSessionManager.instance)
                            .isSharing(
                                ShareInstanceTypeUtil.toConfInstInfo(shareSourceType.instType),
                                shareSourceType.shareSourceId
                            )
                    }

                    is ShareSourceType.WebWhiteboardShareType -> {
                        return WebShareSessionUtil.getWebShareSession(ConfSessionManager.instance)
                            .isWhiteboardSharing(
                                ShareInstanceTypeUtil.toConfInstInfo(shareSourceType.instType),
                                shareSourceType.shareSourceId
                            )
                    }

                    is ShareSourceType.DocsShareType -> {
                        return WebShareSessionUtil.getWebShareSession(ConfSessionManager.instance)
                            .isDocsSharing(
                                ShareInstanceTypeUtil.toConfInstInfo(shareSourceType.instType),
                                shareSourceType.shareSourceId
                            )
                    }

                }
            }
        }
        return false
    }

    /**
     * 是否有正在共享的共享源(包括自己共享和别人共享)
     * @return true 有正在共享的共享源, false 没有
     */
    fun hasActiveShareSource(): Boolean {
        // The first check uses lastShareInfo, not currentShareInfo. The spotlight lookup runs only
        // when that check is false.
        return isRemoteControlShare(lastShareInfo) || getSpotlightedShareSubscriptionInfo() != null
    }

    /**
     * Passes the feature flags of the current conf instance, together with the share instance that
     * ShareComponent reports, to the remote-control query.
     */
    private fun isShareSourceInConf(shareSourceId: Long): Boolean {
        val confType = ConfInstManager.getInstance().getCurrentConfInst().confinstType
        val commonTypeCmrcustom = ZoomFeatureGate.getFeatureFlags(confType)
        return NormalShareSessionUtil.getNormalShareSession(ConfSessionManager.instance).isInRemoteControl(
            ShareInstanceTypeUtil.toConfInstInfo(ShareComponent.instance.getConfInstanceType()),
            shareSourceId, commonTypeCmrcustom
        )
    }

    override fun removeShareSourceChangedListener(listener: ShareSourceChangedListener) {
        subscriptionHandler.removeShareSourceChangedListener(listener)
    }

    fun isAutoSwitchEnabled(): Boolean {
        val defaultConfContext: IDefaultConfContext? = ConfInstManager.getInstance().getDefaultConfContext()
        // A missing default conf context counts as auto-switch disabled.
        val result = defaultConfContext?.isAutoSwitchToNewestShareEnabled ?: false
        ZMLog.e(TAG, "[isAutoSwitchEnabled] result:$result")
        return result
    }

    /**
     * The in-conf slot is written only outside PiP, while the PiP slot is written on every call.
     * For example, a call in PiP with instType 2 and id 7 updates only the PiP slot. Passing null
     * clears whichever slots this call writes.
     */
    fun updateNormalShareSourceInStorage(normalShare: ShareSourceType.ScreenShareType?) {
        val isInPip = isPipMode()
        ZMLog.e(TAG, "[updateNormalShareSoureInStorage] info: $normalShare, isInPip:$isInPip")
        if (!isInPip) {
            ConfMultiInstStorageManager.instance().sharedStorage
                .setNormalShareSourceInConf(if (normalShare != null) Pair(normalShare.instType, normalShare.shareSourceId) else null)
        }
        ConfMultiInstStorageManager.instance().sharedStorage
            .setNormalShareSourceInPip(if (normalShare != null) Pair(normalShare.instType, normalShare.shareSourceId) else null)
    }

    fun isImmersiveEnabled(): Boolean {
        val result = ImmersiveUtil.isImmersiveEnabled()
        ZMLog.e(TAG, "[isImmersiveEnabled] result:$result")
        return result
    }

    fun showNewNormalShareTip(screenName: String) {
        ZMLog.e(TAG, "[showNewNoramalShareTip] screen name:$screenName")
        getShareSourceHost()?.showNewNoramalShareTip(owner, screenName)
    }

    /**
     * Reads the spotlighted source id for the instance type of the current sharer.
     * getSpotlightedShareSubscriptionInfo treats an id of 0 as no spotlight.
     */
    private fun getActiveShareSourceId(): Long {
        val activeShareUserType = ShareComponent.instance.getShareCommonUtil().getCurrentShareInstType()
        return ConfSessionManager.instance
            .getMeetingSession()
            .getShareSession()
            .getSpotlightHelper()
            .getSpotlightedShareSourceId(
                ShareInstanceTypeUtil.toConfInstInfo(activeShareUserType)
            )
    }

    fun isInRemoteControlMode(shareSourceInfo: ShareSourceInfo?): Boolean {
        val result =
            (shareSourceInfo?.shareSourceType as? ShareSourceType.ScreenShareType)?.shareSourceId?.run {
                isShareSourceInConf(this)
            }
        ZMLog.e(TAG, "[isInRemoteControlMode] result:$result")
        return result ?: false
    }

    /**
     * 获取应该被Spotlight的共享源信息
     * @return 应该被Spotlight的共享源信息, 如果没有返回null
     */
    fun getSpotlightedShareSubscriptionInfo(spotlightShareSourceId: Long = getActiveShareSourceId()): ShareSourceInfo? {
        // An id of 0 means nothing is spotlighted, so the handler lookup is skipped. Calls without
        // an explicit id run getActiveShareSourceId each time through the default argument.
        if (spotlightShareSourceId == 0L) {
            ZMLog.e(TAG, "[getSpotlightedShareSubscriptionInfo] not exist")
            return null
        }
        val confInstanceType = ShareComponent.instance.getShareCommonUtil().getCurrentShareInstType()
        // The lookup is keyed by the current share instance type together with the id. A null
        // result is logged and returned as is.
        return subscriptionHandler.findShareSubscriptionInfo(
            confInstanceType,
            spotlightShareSourceId
        ).also {
            ZMLog.e(TAG, "[getSpotlightedShareSubscriptionInfo] info:$it")
        }
    }

}
