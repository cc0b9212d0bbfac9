/*
 * Answers ShareUtil queries and runs share commands by forwarding to the share-data,
 * conference-status and render providers from the injected ProviderManager. It also uses two
 * lazily created helpers, one for audio subscriptions and one for the locally stored share status.
 * Most methods take a conf instance type and a share source id and pass them straight through. The
 * logic this class adds is choosing which share source is active: getActiveASShareSource tries a
 * fixed order of sending, immersive, cached selection, main-session source, and then the first AS
 * source of the current instance. currentInstanceType, getShareStatusForLocal and
 * isCurrentShareValid all build on that choice, and the computed properties ask the providers
 * again on every read.
 */
package us.zoom.share.base.utils

import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.confapp.ConfAppProtos
import java.nio.ByteBuffer
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.proguard.ActivityResolver
import us.zoom.proguard.ASShareSource
import us.zoom.proguard.LocalShareStatusUtil
import us.zoom.proguard.Logger2
import us.zoom.proguard.ProviderManager
import us.zoom.proguard.ShareStatus
import us.zoom.proguard.ShareUtil
import us.zoom.proguard.SharedAudioSubscriptionUtil
import us.zoom.share.base.ShareComponent

/**
 * The ProviderManager is the only dependency, and each provider is fetched from it again on every
 * call rather than stored in a field.
 */
class CommonShareUtilImpl(private val providerManager: ProviderManager) : ShareUtil {

    companion object {
        private const val TAG = "CommonShareUtilImpl"
    }

    /**
     * Created on first use with LazyThreadSafetyMode.NONE, which does no locking.
     * startSubscription, unsubscribe, unsubscribeAll and isSubscribed are its only callers here.
     */
    private val sharedAudioSubscriptionUtil by
            lazy(LazyThreadSafetyMode.NONE) {
                SharedAudioSubscriptionUtil(providerManager)
            }

    /**
     * Stores the status written by setLocalShareStatus and returned by getLocalShareStatus,
     * passing the isInPip flag through unchanged. It is created on first use without locking.
     */
    private val localShareStatusUtil by
            lazy(LazyThreadSafetyMode.NONE) { LocalShareStatusUtil() }

    /**
     * Read from ShareComponent on every access, so two reads in one method, as in stopMyShare, can
     * see different values if the instance changes in between.
     */
    private val confInstanceType: Int
        get() = ShareComponent.getConfInstanceType()

    /**
     * Fallback for the last step of getActiveASShareSource. It takes the instance from
     * getCurrentConfInstanceType (4, 5, 8 or 1) and returns the first AS-category source listed
     * there, whether that source is sending or receiving.
     */
    private val defaultASShareSource: ASShareSource?
        get() {
            val curConfInstanceType = getCurrentConfInstanceType()
            val defaultASShareSource = getFirstASShareSourceInInstance(curConfInstanceType)
            if (defaultASShareSource != null) {
                Logger2.debug(
                    TAG,
                    "[getDefaultASShareSource] find in conf instance type:$curConfInstanceType"
                )
        return defaultASShareSource
            }
            Logger2.info(TAG, "[getDefaultASShareSource] no default visible normal share source exist")
            return null
        }

    /**
     * Returns null without reading any source list when the main session is to be ignored, or when
     * getMatchedMainSessionConfInstanceType gives no type. Otherwise it looks in instance 1 while
     * in new BO, or in instance 2 while in MBO.
     */
    private val firstASShareSourceFromMainSession: ASShareSource?
        get() {
            var result: ASShareSource? = null
            if (!providerManager.getConfStatusProvider().shouldIgnoreMainSession()) {
                val matchedConfInstanceType =
                        getMatchedMainSessionConfInstanceType()
                if (matchedConfInstanceType != null) {
                    result = getFirstASShareSourceInInstance(matchedConfInstanceType)
                }
            }
            Logger2.debug(TAG, "[getFirstASShareSourceFromMainSessionInBo] result:$result")
        return result
        }

    /**
     * Both checks must pass: the instance type must be usable in the current conference state, and
     * the id must appear among that instance's category-1 entries.
     */
    override fun isValidASShareSource(confInstanceType: Int, shareSourceId: Long): Boolean {

        // Types 2, 8, 4 and 5 pass only while their matching state holds, and any other type,
        // including 1, passes unconditionally. Example: type 8 while isInBo() is false fails here,
        // and the source list is never read.
        val isSupportConfInstType =
                when (confInstanceType) {
                    2 -> {
                        providerManager.getConfStatusProvider().isInMbo()
                    }

                    8 -> {
                        providerManager.getConfStatusProvider().isInBo()
                    }

                    4 -> {
                        isInNewBoReceiving()
                    }

                    5 -> {
                        providerManager.getConfStatusProvider().isInNewBo()
                    }

                    else -> {
                        true
                    }
                }
        if (!isSupportConfInstType) {
            Logger2.info(TAG, "[checkASShareSourceValidation] conf instance type is not valid")
            return false
        }

        val shareSourceBriefInfoList =
                providerManager.getShareDataProvider()
                        .getShareSourceBriefInfoList(confInstanceType)
        // A null list or a null infosList skips the loop and ends in false. An entry with a
        // matching id but another category does not count.
        shareSourceBriefInfoList?.infosList?.let {
            for (compartments in it) {
                // category 1 is an AS share source
                if (compartments.category == 1) {
                    if (shareSourceId == compartments.shareSourceId) {
                        return true
                    }
                }
            }
        }
        Logger2.info(TAG, "[checkASShareSourceValidation] share source not exist")
        return false
    }

    override fun getPresentLayout(confInstanceType: Int, shareSourceId: Long): ConfAppProtos.PresentLayoutProto {
        return providerManager.getShareDataProvider()
                .getPresentLayout(confInstanceType, shareSourceId)
    }

    override fun isSendingShareCurrent(): Boolean {
        return isSendingShare(confInstanceType)
    }

    override fun isSendingOrReceivingShareCurrent(): Boolean {
        return isSendingOrReceivingShare(confInstanceType)
    }

    /**
     * Short-circuit evaluation means the source list is only read when the instance is not
     * sending.
     */
    override fun isSendingOrReceivingShare(confInstanceType: Int): Boolean {
        val isSendingOrRecevingShare =
                isSendingShare(confInstanceType) || hasViewableShareSource(confInstanceType)
        Logger2.info(
                TAG,
            "[isSendingShareOrRecevingShare] result:$isSendingOrRecevingShare" +
                ", instanceTypeState:$confInstanceType"
        )
        return isSendingOrRecevingShare
    }

    /**
     * Works on the source chosen by getActiveASShareSource. A source in instance 2, or one with id
     * 0, is rejected before the provider is asked whether it is available.
     */
    override fun isCurrentShareValid(): Boolean {
        val activeASShareSource = getActiveASShareSource() ?: return false
        val confInstanceType = activeASShareSource.getConfInstanceType()
        if (confInstanceType == 2) {
            return false
        }
        val shareSourceId = activeASShareSource.getShareSourceId()
        return if (shareSourceId == 0L) {
            false
        } else providerManager.getShareDataProvider()
                .isShareSourceAvailable(confInstanceType, shareSourceId)
    }

    /**
     * Stops only when the provider reports sending for the current instance; otherwise the call
     * only logs.
     */
    override fun stopMyShare() {

        Logger2.info(TAG, "[stopMyShare] stop my share start")
        if (providerManager.getShareDataProvider().isSendingShare(confInstanceType)) {
            Logger2.info(TAG, "[stopMyShare] stop sending share")
            providerManager.getShareDataProvider().stopSendingShare(confInstanceType)
        }
    }

    override fun getScreensParam(confInstanceType: Int, shareSourceId: Long): ConfAppProtos.TScreensParam {
        return providerManager.getShareDataProvider().getScreensParam(confInstanceType, shareSourceId)
    }

    override fun isMyShareSource(confInstanceType: Int, shareSourceId: Long): Boolean {
        return providerManager.getShareDataProvider().isMyShareSource(confInstanceType, shareSourceId)
    }

    override fun updateShareRender(confInstanceType: Int) {

        providerManager.getShareDataProvider()
                .updateShareRender(confInstanceType, providerManager.getRenderProvider().isRenderDisabled(confInstanceType))
    }

    override fun getShareSourceInfo(confInstanceType: Int, shareSourceId: Long): Long {
        return providerManager.getConfStatusProvider().getShareSourceInfo(confInstanceType, shareSourceId)
    }

    /**
     * Same check-then-stop as stopMyShare. stopMyShareIfNeeded calls this before deciding whether
     * to stop the whole share.
     */
    override fun stopSendingShare() {
        Logger2.info(TAG, "[stopsendingShare]")
        if (providerManager.getShareDataProvider().isSendingShare(confInstanceType)) {
            providerManager.getShareDataProvider().stopSendingShare(confInstanceType)
        }
    }

    override fun getShareDataResolution(
        confInstanceType: Int,
        shareSourceId: Long
    ): Pair<Int, Int> {
        val rs =
                providerManager.getShareDataProvider()
                        .getShareDataResolution(confInstanceType, shareSourceId)
        // width in the low 16 bits, height in the next 16 bits
        val w = (rs and 0xFFFFL).toInt()
        // Example: rs = 0x04380780 gives w = 0x0780 = 1920 and h = 0x0438 = 1080. Any bits above
        // bit 31 are dropped.
        val h = (rs shr 0x10 and 0xFFFFL).toInt()
        val g = Pair(w, h)
        Logger2.info(TAG, "[getShareDataResolution] size:$g")
        return g
    }

    override fun getCurrentShareSourceId(confInstanceType: Int): Long {
        return providerManager.getShareDataProvider()
                .getCurrentShareSourceId(confInstanceType)
    }

    /**
     * Unlike isSendingOrReceivingShareCurrent, which uses ShareComponent's instance, this uses
     * currentInstanceType, that is, the active source's instance when one exists.
     */
    override fun isValidCurrentShare(): Boolean {
        return isSendingOrReceivingShare(currentInstanceType)
    }

    /**
     * Instance 4 counts as receiving only in GR with GR share enabled, and only when instance 4 is
     * not sending but lists an AS source. isValidASShareSource and getCurrentConfInstanceType both
     * depend on this result.
     */
    override fun isInNewBoReceiving(): Boolean {
        return providerManager.getConfStatusProvider().isInGR() &&
                providerManager.getConfStatusProvider().isGRShareEnabled() &&
                isReceivingShare(4)
    }

    /**
     * No active source gives Idle; a source whose isMyShareSource() is true gives Sending; any
     * other source gives Receiving.
     */
    override fun getShareStatusForLocal(isInPip: Boolean): ShareStatus {
        val asShareSource = getActiveASShareSource(isInPip)
        if (asShareSource == null) {
            Logger2.info(TAG, "[getShareStatusForLocal] no share source")
            return ShareStatus.IdleShareStatus
        }
        return if (asShareSource.isMyShareSource()) {
            Logger2.info(TAG, "[getShareStatusForLocal] is sending share now")
            ShareStatus.SendingShareStatus
        } else {
            Logger2.info(TAG, "[getShareStatusForLocal] is receiving share now")
            ShareStatus.ReceivingShareStatus
        }
    }

    /**
     * The steps run in order and the first hit wins. When a main-session source exists, its
     * instance becomes the target and step 1 is skipped, so a local send in another instance does
     * not override it. Step 3 still returns a sending source if the target instance itself is
     * sending.
     */
    override fun getActiveASShareSource(isInPip: Boolean): ASShareSource? {
        val mainSessionASShareSource = firstASShareSourceFromMainSession
        val hasShareSourceInMainSession = mainSessionASShareSource != null
        val targetConfInstanceType =
                mainSessionASShareSource?.getConfInstanceType() ?: confInstanceType
        Logger2.info(
                TAG,
            "[getActiveASShareSource] isInPip:$isInPip" +
                ", hasMainSessionShareSource:$hasShareSourceInMainSession" +
                ", targetConfInstanceType:$targetConfInstanceType")
        if (!hasShareSourceInMainSession &&
            providerManager.getShareDataProvider().isSendingShare(targetConfInstanceType)
        ) {
            //step 1: is sending share
            Logger2.info(TAG, "[getActiveASShareSource] is sending share")
            return ASShareSource.SendingShareSource()
        }

        //step 2: is immersive
        if (providerManager.getConfStatusProvider().isInImmersiveShareMode()) {
            Logger2.info(TAG, "[getActiveASShareSource] is in immersive share mode")
            // In immersive mode this returns even when firstImmersiveASShareSource is null, so
            // steps 3 to 5 are never tried.
            return firstImmersiveASShareSource
        }

        //step 3: use normal cached share source
        val cachedNormalShareSource =
                getCachedNormalShareSource(isInPip, targetConfInstanceType)
        if (cachedNormalShareSource != null) {
            Logger2.info(TAG, "[getActiveASShareSource] has valid cached normal as share source")
            return cachedNormalShareSource
        }

        //step 4:share source in main session
        if (hasShareSourceInMainSession) {
            return mainSessionASShareSource
        }

        //step 5:use default share source
        val defaultASShareSource = defaultASShareSource
        if (defaultASShareSource != null) {
            Logger2.warn(TAG, "[getActiveASShareSource] use default viable normal share source")
            return defaultASShareSource
        }
        return null
    }

    /**
     * A sending target instance short-circuits to a sending source. Otherwise the provider's
     * cached pair for the PiP or normal view is accepted only when its instance equals the target
     * and isValidASShareSource passes. Example: cached (8, 42) with target 1 gives null, even if
     * source 42 still exists in instance 8.
     */
    private fun getCachedNormalShareSource(isInPip: Boolean, targetConfInstanceType: Int): ASShareSource? {
        Logger2.info(
            TAG,
            "[getCachedNormalShareSource] isInPip:$isInPip, targetConfInstanceType:$targetConfInstanceType"
        )
        if (providerManager.getShareDataProvider().isSendingShare(targetConfInstanceType)) {
            Logger2.info(TAG, "[getCachedNormalShareSource] is sending share")
            return ASShareSource.SendingShareSource()
        }
        val cachedShareSource = providerManager.getShareDataProvider().getCachedShareSource(isInPip)
        if (cachedShareSource != null) {
            val (cachedConfInstanceType, cachedShareSourceId) = cachedShareSource
            val isValidShareSource = isValidASShareSource(cachedConfInstanceType, cachedShareSourceId)
            Logger2.info(
                TAG,
                "[getCachedNormalShareSource] confInstanceType:$cachedConfInstanceType" +
                    ", shareSourceId:$cachedShareSourceId" +
                    ", isValidShareSource:$isValidShareSource"
            )
            if (targetConfInstanceType == cachedConfInstanceType && isValidShareSource) {
                return ASShareSource.ReceivingShareSource(cachedConfInstanceType, cachedShareSourceId)
            }
        }
        Logger2.debug(TAG, "[getCachedNormalShareSource] no valid cached normal as share source")
        return null
    }

    /**
     * The selected source is the immersive one if present, else the cached normal one for the same
     * target instance getActiveASShareSource would use. A selected source that is mine never
     * matches a candidate that is not mine; otherwise the result rests on ASShareSource equality.
     */
    override fun isSelectedASShareSource(
        asShareSource: ASShareSource,
        isInPip: Boolean
    ): Boolean {
        val selectedASShareSource =
                firstImmersiveASShareSource
                        ?: getCachedNormalShareSource(
                                isInPip,
                                firstASShareSourceFromMainSession?.getConfInstanceType()
                                        ?: confInstanceType
                        )
        return if (selectedASShareSource != null) {
            if (selectedASShareSource.isMyShareSource() &&
                !asShareSource.isMyShareSource()
            ) {
                Logger2.info(
                        TAG,
                    "[isSelectedASShareSource] selected one is my share source, " +
                        "but another is not my share source")
                return false
            }
            if (selectedASShareSource == asShareSource) {
                Logger2.info(
                        TAG,
                    "[isSelectedASShareSource] another one is selected one" +
                        ", is my share source:" + selectedASShareSource.isMyShareSource())
                return true
            }
            Logger2.info(
                    TAG,
                "[isSelectedASShareSource] another one is not selected one" +
                    ", is my share source:" + selectedASShareSource.isMyShareSource())
            false
        } else {
            Logger2.info(TAG, "[isSelectedASShareSource] selected share source not exist")
            false
        }
    }

    /**
     * Uses currentInstanceType, so it is true only when the active source's instance is not
     * sending and lists at least one AS source.
     */
    override fun isCurrentShareSubscribed(): Boolean {
        return isReceivingShare(currentInstanceType)
    }

    /**
     * The last clause fails only when instance 1's multi-share setting type is 3 and the main
     * session is ignored. Example: a setting of 3 while not ignoring the main session still allows
     * sharing.
     */
    override fun canShareScreenForAndroidQ(context: Context): Boolean {
        return canShareScreen(context) &&
                ZmOsUtils.isAtLeastQ() &&
                (providerManager.getShareDataProvider().getMultiShareSettingType(1) != 3 ||
                        !providerManager.getConfStatusProvider().shouldIgnoreMainSession())
    }

    override fun openShareFragment(activity: FragmentActivity) {
        providerManager.getShareDataProvider().openShareFragment(activity)
    }

    override fun getLocalShareStatus(isInPip: Boolean): ShareStatus {
        return localShareStatusUtil.getShareStatus(isInPip)
    }

    override fun setLocalShareStatus(newStatus: ShareStatus, isInPip: Boolean) {
        localShareStatusUtil.setShareStatus(newStatus, isInPip)
    }

    override fun unsubscribeAll() {
        sharedAudioSubscriptionUtil.unsubscribeAll()
    }

    /**
     * The order is bind, then render, then an optional clear. The value returned is the render
     * call's result, and the clear runs whatever that result was. The last bindShareSource
     * argument is always false here.
     */
    override fun renderShareSource(
        confInstanceType: Int,
        clearRender: Boolean,
        renderInfo: Long,
        shareSourceId: Long,
        myId: Long
    ): Boolean {
        providerManager.getShareDataProvider()
                .bindShareSource(confInstanceType, shareSourceId, myId, false)
        val ret =
                providerManager.getShareDataProvider()
                        .renderShareSource(confInstanceType, renderInfo)
        if (clearRender) {
            providerManager.getShareDataProvider().clearRender(confInstanceType, renderInfo)
        }
        return ret
    }

    override fun getShareSourceStatus(confInstanceType: Int, shareSourceId: Long): Int {
        return providerManager.getShareDataProvider().getSharingSessionType(confInstanceType, shareSourceId)
    }

    /**
     * No instance parameter is taken; frames always go to ShareComponent's current instance, and
     * sendBitmap below does the same.
     */
    override fun sendScreenFrame(
        width: Int,
        height: Int,
        stride: Int,
        rect_x: Int,
        rect_y: Int,
        rect_width: Int,
        rect_height: Int,
        pixels: ByteBuffer
    ): Boolean {
        return providerManager.getShareDataProvider()
                .sendScreenFrame(
                        ShareComponent.getConfInstanceType(),
                        width,
                        height,
                        stride,
                        rect_x,
                        rect_y,
                        rect_width,
                        rect_height,
                        pixels
                )
    }

    override fun sendBitmap(bitmap: Bitmap): Boolean {
        return providerManager.getShareDataProvider()
                .sendBitmap(ShareComponent.getConfInstanceType(), bitmap)
    }

    /**
     * Four gates in order, the first failing one giving false: an activity resolvable for the
     * context, screen share not disabled, desktop share not disabled, then the provider's
     * SDK-level check.
     */
    override fun canShareScreen(context: Context): Boolean {
        if (!ActivityResolver.canResolveActivity(context)) {
            return false
        }

        if (providerManager.getShareDataProvider().isScreenShareDisabled()) {
            return false
        }
        val isShareDesktopDisabled = providerManager.getShareDataProvider().isShareDesktopDisabled()
        Logger2.debug(TAG, "[canShareScreen] isShareDesktopDisabled:$isShareDesktopDisabled")
        if (isShareDesktopDisabled) {
            return false
        }

        return if (!providerManager.getShareDataProvider().canShareScreenForSDK()) {
            false
        } else true
    }

    override fun isInstanceTypeShareDisabled(confInstanceType: Int): Boolean {
        return providerManager.getRenderProvider().isRenderDisabled(confInstanceType)
    }

    /**
     * Returns at the first category-1 entry, so later AS entries are never looked at, and no
     * conference-state gate is applied as in isValidASShareSource. The sending variant takes the
     * (type, id) pair, while the receiving variant takes them as separate arguments.
     */
    override fun getFirstASShareSourceInInstance(confInstanceType: Int): ASShareSource? {
        val shareSourceBriefInfoList =
                providerManager.getShareDataProvider()
                        .getShareSourceBriefInfoList(confInstanceType)

        shareSourceBriefInfoList?.infosList?.let {
            for (compartments in it) {
                if (compartments.category == 1) {
                    val shareSource = compartments.shareSourceId
                    return if (providerManager.getShareDataProvider()
                                    .isMyShareSource(
                                            confInstanceType,
                                            shareSource
                                    )
                    ) {
                        ASShareSource.SendingShareSource(
                                Pair(confInstanceType, compartments.shareSourceId)
                        )
                    } else {
                        ASShareSource.ReceivingShareSource(
                                confInstanceType,
                                compartments.shareSourceId
                        )
                    }
                }
            }
        }
        Logger2.warn(TAG, "[getFirstASShareSourceInSprcificConfInstance] no proper share source found")
        return null
    }

    /**
     * Requires sending on the current instance. The session type is then read for that instance's
     * current source id.
     */
    override fun isSharingCamera(): Boolean {
        if (!providerManager.getShareDataProvider().isSendingShare(confInstanceType)) {
            Logger2.info(TAG, "[isSharingCamera] not sending")
            return false
        }
        // session type 5 is camera sharing
        if (providerManager.getShareDataProvider()
                        .getSharingSessionType(
                                ShareComponent.getConfInstanceType(),
                                getCurrentShareSourceId(confInstanceType)
                        ) !=
                        5
        ) {
            Logger2.info(TAG, "[isSharingCamera] session type is not camera")
            return false
        }
    return true
    }

    override fun setRenderDisabled(confInstanceType: Int, isDisabled: Boolean) {
        providerManager.getRenderProvider().setRenderDisabled(confInstanceType, isDisabled)
    }

    override fun getCachedObject(confInstanceType: Int): Any? {
        return providerManager.getRenderProvider().getCachedObject(confInstanceType)
    }

    override fun getShareSourceBriefInfoList(confInstanceType: Int): ConfAppProtos.ShareSourceBriefInfoList? {
        return providerManager.getShareDataProvider().getShareSourceBriefInfoList(confInstanceType)
    }

    /**
     * Null outside immersive mode. Inside it, sending on the current instance wins; otherwise the
     * provider's immersive source id is used only if it passes isValidASShareSource, and a null id
     * or a failed check gives null.
     */
    override val firstImmersiveASShareSource: ASShareSource?
        get() {
            if (!providerManager.getConfStatusProvider().isInImmersiveShareMode()) {
                return null
            }
            if (providerManager.getShareDataProvider().isSendingShare(confInstanceType)) {
                Logger2.info(TAG, "[getFirstImmersiveASShareSource] is sending share")
                return ASShareSource.SendingShareSource()
            }
            val immersiveShareSourceId = providerManager.getShareDataProvider().getImmersiveShareSourceId()

            if (immersiveShareSourceId != null) {
                val isValidASShareSource =
                        isValidASShareSource(confInstanceType, immersiveShareSourceId)

                Logger2.info(
                        TAG,
                    "[getFirstImmersiveASShareSource] confInstanceType:$confInstanceType" +
                        ", shareSourceId:$immersiveShareSourceId" +
                        ", isValidShareSource:$isValidASShareSource")

                if (isValidASShareSource) {
                    return ASShareSource.ReceivingShareSource(
                            confInstanceType,
                            immersiveShareSourceId
                    )
                }
            }
            Logger2.error(TAG, "[getFirstImmersiveASShareSource] no valid share source")
            return null
        }

    /**
     * New BO is checked before MBO, so if both report true the result is 1.
     */
    override fun getMatchedMainSessionConfInstanceType(): Int? {
        if (providerManager.getConfStatusProvider().isInNewBo()) {
            Logger2.info(TAG, "[getMatchedMainSessionConfInstanceTypeWhenInBo] in new bo")
            return 1
        }

        if (providerManager.getConfStatusProvider().isInMbo()) {
            Logger2.info(TAG, "[getMatchedMainSessionConfInstanceTypeWhenInBo] in mbo")
            return 2
        }
        return null
    }

    /**
     * Sending is stopped first. stopShare then runs if the share is still active or the active
     * source's instance lists an AS source. isShareActive reads ShareComponent's instance while
     * the viewable check uses currentInstanceType, so the two may look at different instances.
     */
    override fun stopMyShareIfNeeded() {
        stopSendingShare()
        val isSharing = providerManager.getShareDataProvider().isShareActive(confInstanceType)

        if (isSharing || hasViewableShareSource(currentInstanceType)) {
            providerManager.getShareDataProvider().stopShare(confInstanceType)
        }
    }

    override fun isSendingShare(confInstanceType: Int): Boolean {
        val result = providerManager.getShareDataProvider().isSendingShare(confInstanceType)
        Logger2.info(TAG, "[isSendingShare] result:$result, confInstanceType:$confInstanceType")
        return result
    }

    /**
     * True only when instance 1's multi-share setting type equals 3; canShareScreenForAndroidQ
     * makes the same comparison.
     */
    override fun isMultiShareSettingTypeSetted(): Boolean {
        val isMultiShareSettingTypeSetted =
                (providerManager.getShareDataProvider().getMultiShareSettingType(
                        1
                ) == 3)
        Logger2.info(
                TAG,
                    "[isMultiShareSettingTypeSetted] result:$isMultiShareSettingTypeSetted"
        )
        return isMultiShareSettingTypeSetted
    }

    override fun hasViewableShareSource(confInstanceType: Int): Boolean {
        val count = countViewableShareSources(confInstanceType)
        return count > 0
    }

    /**
     * Subscription calls go to sharedAudioSubscriptionUtil, which is built on the first such call.
     */
    override fun startSubscription(confInstanceType: Int, shareSourceId: Long) {
        sharedAudioSubscriptionUtil.startSubscription(confInstanceType, shareSourceId)
    }

    /**
     * Each gate logs its reason and returns false, and only when all pass does the provider
     * decide, using the view handle for ShareComponent's instance. The sending check and the view
     * handle use ShareComponent's instance, while the viewable check uses the passed
     * confInstanceType.
     */
    override fun hasRemoteControlPrivilege(confInstanceType: Int, shareSourceId: Long): Boolean {
        if (providerManager.getConfStatusProvider().isInGR()) {
            Logger2.info(TAG, "[hasRemoteControlPrivilege] in GR")
            return false
        }
        if (ShareComponent.getProctoringModeHelper().isInProctoringMode() &&
            !providerManager.getConfStatusProvider().isInFullShareScreen()
        ) {
            Logger2.info(TAG, "[hasRemoteControlPrivilege] in proctoring mode, but not in full share screen")
            return false
        }
        if (providerManager.getConfStatusProvider().isImmersiveOn()) {
            Logger2.info(TAG, "[hasRemoteControlPrivilege] immersive on")
            return false
        }
        if (providerManager.getShareDataProvider()
                .isSendingShare(ShareComponent.getConfInstanceType())
        ) {
            Logger2.info(TAG, "[hasRemoteControlPrivilege] is sending share")
            return false
        }
        if (!hasViewableShareSource(confInstanceType)) {
            Logger2.info(TAG, "[hasRemoteControlPrivilege] not has others viewable AS share source")
            return false
        }
        val share_content_view_handle = providerManager.getConfStatusProvider()
            .getShareContentViewHandle(ShareComponent.getConfInstanceType())
        val ret = providerManager.getShareDataProvider()
            .checkHasRemoteControlPrivilege(ShareComponent.getConfInstanceType(), shareSourceId, share_content_view_handle)
        Logger2.info(TAG, "[hasRemoteControlPrivilege] checkHasRemoteControlPrivilege result:$ret")
        return ret
    }

    // get current conf instance type in default
    override fun getCurrentConfInstanceType(): Int {
        // Checked in the order 4, 5, 8, 1: new-BO receiving wins over plain new BO, which wins
        // over BO, and outside all of these the result is 1.
        return if (isInNewBoReceiving()) {
            4
        } else if (providerManager.getConfStatusProvider().isInNewBo()) {
            5
        } else if (providerManager.getConfStatusProvider().isInBo()) {
            8
        } else {
            1
        }
    }

    /**
     * A sending instance is never also reported as receiving, even when it lists AS sources.
     */
    override fun isReceivingShare(confInstanceType: Int): Boolean {
        if (isSendingShare(confInstanceType)) {
            Logger2.info(TAG, "[isReceivingShare] is sending share")
            return false
        }
        val hasViewableShareSource = hasViewableShareSource(confInstanceType)
        return hasViewableShareSource
    }

    override fun unsubscribe(confInstanceType: Int, shareSourceId: Long) {
        sharedAudioSubscriptionUtil.unsubscribe(confInstanceType, shareSourceId)
    }

    /**
     * Prefers the active source's instance and falls back to getCurrentConfInstanceType when there
     * is none. Each read runs the whole getActiveASShareSource selection again.
     */
    override val currentInstanceType: Int
        get() {
            val curConfInstanceType = getCurrentConfInstanceType()
            val shareSource = getActiveASShareSource()
            return shareSource?.getConfInstanceType() ?: curConfInstanceType
        }

    /**
     * Counts only category-1 entries, and a null list counts as zero. Example: entries with
     * categories [1, 2, 1] give 2, so hasViewableShareSource is true.
     */
    override fun countViewableShareSources(confInstanceType: Int): Int {
        val sharableInfoList = providerManager.getShareDataProvider().getShareSourceBriefInfoList(confInstanceType)
        var count = 0
        sharableInfoList?.infosList?.let {
            for (sharable in it) {
                if (sharable.category == 1) {
                    count++
                }
            }
        }
        return count
    }

    override fun isSubscribed(confInstanceType: Int, shareSourceId: Long): Boolean {
        return sharedAudioSubscriptionUtil.isSubscribed(confInstanceType, shareSourceId)
    }
}
