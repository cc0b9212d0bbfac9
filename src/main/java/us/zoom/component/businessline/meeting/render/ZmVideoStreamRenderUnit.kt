/*
 * Renders one participant's stream in a render unit, either as a subscribed video or as an avatar
 * bitmap, picking the form from the video type the video service reports for the user.
 * startRunning checks that the unit is idle, moves it to the stream's conference instance,
 * resolves the placeholder user id, shows the avatar or the video, optionally applies the oval
 * mask and then listens for user events. While running, user-status events with command 5 for the
 * same user call rerunWhenVideoTypeMismatch, which restarts the unit when the shown form no longer
 * matches the video type. streamId, avatarShown and mRunning carry the state, and stopRunning
 * resets them and unsubscribes.
 */
package us.zoom.component.businessline.meeting.render

import android.graphics.Color
import android.graphics.Rect

import com.belrozo.videobox.confapp.CmmVideoRect

import kotlin.math.max
import kotlin.math.min

import us.zoom.common.render.i420.I420BitmapMaskType
import us.zoom.proguard.AvatarBitmapFactory
import us.zoom.proguard.ConfInstInfo
import us.zoom.proguard.ConfInstInfoListener
import us.zoom.proguard.ConfInstProvider
import us.zoom.proguard.ConfSessionManager
import us.zoom.proguard.LeavingHandler
import us.zoom.proguard.Logger2
import us.zoom.proguard.RenderArea
import us.zoom.proguard.RenderSession
import us.zoom.proguard.RenderSessionFactory
import us.zoom.proguard.StreamId
import us.zoom.proguard.VideoServiceProvider
import us.zoom.proguard.ZmCommonService

class ZmVideoStreamRenderUnit(
    needPostProcess: Boolean = false,
    unitIndex: Int = 0
) : BaseMeetingRenderUnit(isKeyUnit = false,
    needPostProcess = needPostProcess,
    unitIndex = unitIndex,
    session = RenderSession(RenderSessionFactory.create(ConfSessionManager))
) {
    companion object {
        private const val LOG_TAG2 = "ZmVideoStreamRenderUnit"
        // User id placeholder that is resolved to the actual video user when running starts
        private const val DEFAULT_USER_ID = 1L
    }

    /**
     * Holds the stream being rendered with the resolved user id; it is set before showing starts
     * and reset to null on a failed start and in stopRunning.
     */
    var streamId: StreamId? = null
        private set
    /**
     * True only while an avatar image sits in render image slot 1; it stays true if removal fails,
     * so the next removal retries.
     */
    private var avatarShown = false
    /**
     * Registered with the user event hub only while running; both overrides react only to command
     * 5 and only for the user this unit shows.
     */
    val meetingCallback = object : ConfInstInfoListener {
        override fun OnUserStatusChanged(
            confInstInfo: ConfInstInfo,
            cmd: Int,
            userID: Long,
            userAction: Int,
            isMyself: Boolean
        ) {
            val status = cmd
            if (status == 5) {
                handleUserStatus(confInstInfo, userID) { rerunWhenVideoTypeMismatch() }
            }
        }

        override fun OnBatchUserStatusChanged(
            confInstInfo: ConfInstInfo,
            userCMD: Int,
            userIDArray: LongArray,
            uniqueUserIDArray: LongArray,
            userActionArray: IntArray,
            isMyselfArray: BooleanArray
        ) {
            val status = userCMD
            if (status == 5) {
                handleBatchUserStatus(confInstInfo, userIDArray) { rerunWhenVideoTypeMismatch() }
            }
        }
    }

    /**
     * Read only when startRunning succeeds, so changing it takes effect on the next start.
     */
    var isVideoMaskEnabled = false

    /**
     * While running, exactly one of this and isSubscribeVideo is true; both are false when
     * stopped.
     */
    val isSubscribeAvatar: Boolean
        get() = mRunning && avatarShown

    val isSubscribeVideo: Boolean
        get() = mRunning && !avatarShown

    override fun onUnitAreaChanged(oldArea: RenderArea, newArea: RenderArea) {
        super.onUnitAreaChanged(oldArea, newArea)
        // Only a size change matters, because the avatar rect is derived from width and height; a
        // move with the same size keeps the old rect.
        if ((oldArea.width != newArea.width || oldArea.height != newArea.height)
            && isSubscribeAvatar
        ) {
            // Slot 1 is where showAvatarOnRender adds the avatar, so its stored size feeds
            // getAvatarRenderRect together with the new area.
            val avatarRenderSize =
                mAddedImageSizes.get(1)
            if (avatarRenderSize != null) {
                Logger2.log(LOG_TAG2, "$mId->updateAvatarSize")
                updateRenderImage(
                    1,
                    AvatarBitmapFactory.getAvatarRenderRect(
                        mRenderUnitArea.width,
                        mRenderUnitArea.height,
                        avatarRenderSize.width(),
                        avatarRenderSize.height()
                    )
                )
            }
        }
    }

    /**
     * Returns null when no stream is set or the render info is not positive; otherwise it converts
     * the service's CmmVideoRect to an Android Rect, and returns null if the service gives another
     * type.
     */
    override fun getRenderContentRect(): Rect? {
        val currentStreamId = streamId ?: return null
        val confInstInfo = currentStreamId.confInstInfo ?: return null
        val renderInfo = getRenderInfo().takeIf { it > 0 } ?: return null
        val rect = ConfSessionManager.components.videoComponent
            .videoService
            .getVideoRect(confInstInfo, renderInfo) as? CmmVideoRect
        return rect?.let {
            Rect(it.getLeft(), it.getTop(), it.getRight(), it.getBottom())
        }
    }

    fun startRunning(streamId: StreamId): Boolean {
        // Refuses to start unless the unit is idle and has no current stream, so a second start
        // needs a stopRunning first.
        if (!isInIdle()) {
            Logger2.log(LOG_TAG2, "$mId->startRunning return, unit isn't idle")
            return false
        }
        if (this.streamId != null) {
            Logger2.log(LOG_TAG2, "$mId->startRunning return, streamID isn't null")
            return false
        }
        if (!streamId.isValid) {
            Logger2.log(LOG_TAG2, "$mId->startRunning return, id isn't valid")
            return false
        }
        val confInstInfo = this.confInstInfo.baseConfInstInfo
        val newConfInstInfo = streamId.confInstInfo.baseConfInstInfo
        // The instance is switched only when the base infos differ; a failed switch aborts before
        // streamId is set.
        if (newConfInstInfo != confInstInfo && !updateConfInstInfo(newConfInstInfo)) {
            Logger2.log(LOG_TAG2, "$mId->startRunning return, instTransform failed")
            return false
        }
        val renderConfInstInfo = streamId.confInstInfo
        // A user id equal to DEFAULT_USER_ID is replaced by the active user id of the stream's
        // instance, so StreamId(info, 1) renders whoever getActiveUserId returns; any other id is
        // kept.
        val userID =
            streamId.userId.takeIf { it != DEFAULT_USER_ID } ?: VideoServiceProvider.get(
                ConfSessionManager
            ).getActiveUserId(streamId.confInstInfo)
        // Stored before showing because showAvatarOnRender and showVideoOnRender read this field.
        this.streamId = StreamId(renderConfInstInfo, userID)
        val videoType = ConfSessionManager.components.videoComponent.videoService.getVideoType(
            newConfInstInfo,
            userID
        )
        val userName = ZmCommonService.get(ConfSessionManager).getUserName(
            ConfSessionManager.components.userComponent.getUserKey(
                renderConfInstInfo,
                userID
            )
        )
        Logger2.log(
            LOG_TAG2,
            "$mId->startRunning called, confInstInfo=$renderConfInstInfo, userID=$userID, userName=$userName, videoType=$videoType"
        )
        // Drops any leftover avatar so that showAvatarOnRender cannot return early on a stale
        // avatarShown.
        removeAvatarOnRender()
        // Type 0 is shown as an avatar and type 2 as video; any other type, such as 1, or a failed
        // show lands in the failure branch and clears the stream.
        if (videoType == 0 && showAvatarOnRender()) {
            Logger2.log(LOG_TAG2, "$mId->startRunning called, show avatar success")
            mRunning = true
        } else if (videoType == 2 && showVideoOnRender()) {
            Logger2.log(LOG_TAG2, "$mId->startRunning called, show video success")
            mRunning = true
        } else {
            Logger2.log(LOG_TAG2, "$mId->startRunning failed")
            this.streamId = null
            mRunning = false
        }
        if (mRunning) {
            if (isVideoMaskEnabled) {
                // The transparency comes from the instance ConfInstProvider returns, not from the
                // stream's instance.
                val confInstInfo2 = ConfInstProvider.get(ConfSessionManager)
                val transparency =
                    ConfSessionManager.components.confComponent.confSettings.getVideoMaskTransparency(confInstInfo2)
                applyVideoMask(transparency)
            }
            // Listening starts only after a successful start, and stopRunning removes it again.
            observeMeetingCallback(true)
            startExtensions()
        }
        return mRunning
    }

    override fun stopRunning(clearRender: Boolean): Boolean {
        Logger2.log(LOG_TAG2, "$mId->stopRunning called, clearRender=$clearRender")
        // With clearRender set, the avatar is removed and extensions are stopped even when the
        // unit is not running.
        if (isInitialized() && clearRender) {
            removeAvatarOnRender()
            stopExtensions()
        }
        // A unit that is not running still has its streamId cleared, which leaves it ready for
        // startRunning.
        if (!isInRunning()) {
            Logger2.log(LOG_TAG2, "stopRunning return, unit isn't running")
            streamId = null
            return false
        }
        val streamId = streamId ?: run {
            Logger2.log(LOG_TAG2, "stopRunning return, streamID is null")
            return false
        }
        Logger2.log(LOG_TAG2, "$mId->stopRunning called, streamID=$streamId")
        // The clearRender flag is passed on to the unsubscribe call, and true is returned only
        // when a running unit with a stream was stopped.
        VideoServiceProvider.get(ConfSessionManager).unsubscribeVideo(
            streamId.confInstInfo,
            getRenderInfo(),
            clearRender
        )
        this.streamId = null
        mRunning = false
        observeMeetingCallback(false)
        return true
    }

    private fun showVideoOnRender(): Boolean {
        Logger2.log(LOG_TAG2, "$mId->showVideoOnRender called")
        removeAvatarOnRender()
        val streamId = streamId ?: return false
        val videoService = VideoServiceProvider.get(ConfSessionManager)
        // The subscribe size is the larger side of the area, capped at 360 when restricted: a
        // 1280x720 area asks for 1280, or 360 when restricted, and a 200x150 area asks for 200
        // either way.
        val renderSize = max(getRenderUnitArea().width, getRenderUnitArea().height)
        val restrictSize: Boolean = LeavingHandler.isVideoSizeRestricted()
        val subscribeSize = if (restrictSize) min(360, renderSize) else renderSize
        val ret = videoService.subscribeVideo(
            streamId.confInstInfo,
            getRenderInfo(),
            streamId.userId,
            subscribeSize
        )
        Logger2.log(
            LOG_TAG2,
            "$mId->showVideoOnRender, renderSize=$renderSize, subscribeSize=$subscribeSize, restrict=$restrictSize, ret=$ret"
        )
        return ret
    }

    private fun showAvatarOnRender(): Boolean {
        Logger2.log(LOG_TAG2, "$mId->showAvatarOnRender called")
        // Repeat calls do nothing while an avatar is shown.
        if (avatarShown) {
            Logger2.log(LOG_TAG2, "$mId->showAvatarOnRender return, already set")
            return true
        }
        // The renderer is cleared before the bitmap is added, and a missing stream or bitmap
        // returns false.
        clearRender()
        val streamId = streamId ?: return false
        val userKey = ConfSessionManager.components.userComponent.createUserKey(
            streamId.confInstInfo,
            streamId.userId,
            0L
        )
        val bitmap = AvatarBitmapFactory.createAvatarBitmap(userKey) ?: return false
        // addRenderImage returns a handle; any non-zero handle counts as success and sets
        // avatarShown.
        val ret = addRenderImage(
            bitmap,
            AvatarBitmapFactory.getAvatarRenderRect(
                mRenderUnitArea.width,
                mRenderUnitArea.height,
                bitmap.width,
                bitmap.height
            ),
            1
        )
        avatarShown = ret != 0L
        Logger2.log(LOG_TAG2, "$mId->showAvatarOnRender called, ret=$avatarShown")
        return avatarShown
    }

    private fun removeAvatarOnRender(): Boolean {
        // Nothing to remove returns true; a failed removal returns false and leaves avatarShown
        // true.
        if (!avatarShown) {
            Logger2.log(LOG_TAG2, "$mId->removeAvatarOnRender return, already removed")
            return true
        }
        val removed = removeRenderImage(1)
        if (!removed) {
            Logger2.log(LOG_TAG2, "$mId->removeAvatarOnRender return, remove failed")
            return false
        }
        Logger2.log(LOG_TAG2, "$mId->removeAvatarOnRender called, success")
        avatarShown = false
        return true
    }

    private fun applyVideoMask(transparency: Int) {
        Logger2.log(LOG_TAG2, "$mId->setVideoMask called, transparency=$transparency")
        // Applies only while masking is enabled and the unit runs; startRunning calls it after
        // mRunning has been set.
        if (!isVideoMaskEnabled) {
            Logger2.log(LOG_TAG2, "setVideoMask return, enableVideoMask is false")
            return
        }
        if (!mRunning) {
            Logger2.log(LOG_TAG2, "setVideoMask return, unit isn't running")
            return
        }
        // A negative transparency removes the mask and restores the unit's own background color.
        if (transparency < 0) {
            clearVideoMask()
            mSession.setRendererBackgroudColor(this, mBgColor)
            Logger2.log(
                LOG_TAG2,
                "setVideoMask called, transparency < 0, clear video mask, reset bg color"
            )
            return
        }
        val bgColor = mBgColor
        // The alpha is the background alpha bitwise ANDed with the transparency, not the minimum
        // of the two: alpha 255 with 128 gives 128, but alpha 128 with 127 gives 0, while RGB are
        // kept.
        mSession.setRendererBackgroudColor(
            this,
            Color.argb(
                bgColor shr 24 and 255 and transparency,
                bgColor shr 16 and 255,
                bgColor shr 8 and 255,
                bgColor and 255
            )
        )
        val userKeyLookup = ConfSessionManager.components.userComponent.userKeyLookup
        val szrService = ZmCommonService.get(ConfSessionManager)
        val streamId = streamId
        if (streamId != null) {
            val smallUserData = userKeyLookup.findUserKey(
                streamId.confInstInfo,
                streamId.userId
            )
            if (smallUserData != null) {
                // For a user matched by isSzrUser whose video status reports sending, the mask is
                // cleared, while the tinted background set above stays.
                if (szrService.isSzrUser(smallUserData)) {
                    val userStatus = szrService.getVideoStatus(smallUserData)
                    val isSending = userStatus != null && userStatus.getIsSending()
                    if (isSending) {
                        clearVideoMask()
                        Logger2.log(
                            LOG_TAG2,
                            "setVideoMask called, SZRUser is sending video, clear video mask"
                        )
                        return
                    }
                }
            }
        }
        // Otherwise an oval mask is set with the transparency capped at 255, so 300 becomes 255.
        setVideoMask(I420BitmapMaskType.OVAL, min(transparency, 255))
    }

    private fun rerunWhenVideoTypeMismatch() {
        if (!isInRunning()) {
            return
        }
        val streamId = streamId ?: return
        var needRerun: Boolean
        val videoType: Int
        VideoServiceProvider.get(ConfSessionManager).also {
            videoType = it.getVideoType(
                streamId.confInstInfo,
                streamId.userId
            )
            // A rerun is needed when the shown form no longer fits the type: the avatar is shown
            // and the type is now 2, or video is shown and the type is 0, or the type is 2 but the
            // render is not subscribed in the video service; precedence groups the last case as
            // type 0 or (type 2 and not subscribed).
            needRerun = if (isSubscribeAvatar) {
                videoType == 2
            } else if (!isSubscribeVideo) {
                false
            } else {
                videoType == 0 || videoType == 2 && !it.isRenderSubscribed(
                    streamId.confInstInfo,
                    mRenderInfo
                )
            }
        }
        Logger2.log(
            LOG_TAG2,
            "$mId->rerunWhenVideoTypeMismatch called, isSubscribeAvatar=$isSubscribeAvatar, videoType=$videoType, needRerun=$needRerun"
        )
        // Uses the local streamId copy because stopRunning nulls the field; the copy already holds
        // the resolved user id, so the restart keeps the same user.
        if (needRerun) {
            stopRunning(true)
            startRunning(streamId)
        }
    }

    private fun checkRenewAvatar() {
        Logger2.log(LOG_TAG2, "$mId->checkRenewAvatar called, ret=${avatarShown}")
        if (isSubscribeAvatar) {
            removeAvatarOnRender()
            showAvatarOnRender()
        }
    }

    /**
     * The same listener object is added and removed, so observe and unobserve calls pair up.
     */
    private fun observeMeetingCallback(listen: Boolean) {
        if (listen) {
            ConfSessionManager.eventHub.userEvents.observe(meetingCallback)
        } else {
            ConfSessionManager.eventHub.userEvents.unobserve(meetingCallback)
        }
    }

    private fun handleUserStatus(confInstInfo: ConfInstInfo, userID: Long, unit: () -> Unit) {
        if (isInRunning()) {
            val streamId = streamId ?: return
            // Keys are built for each side's own instance and compared with isSameUser, so an
            // event from another instance can still match the shown user.
            val currentUserKey = ConfSessionManager.components.userComponent.getUserKey(
                streamId.confInstInfo, streamId.userId
            )
            val changedUserKey = ConfSessionManager.components.userComponent.getUserKey(
                confInstInfo, userID
            )
            if (ConfSessionManager.components.userComponent.isSameUser(currentUserKey, changedUserKey)) {
                unit()
            }
        }
    }

    private fun handleBatchUserStatus(
        confInstInfo: ConfInstInfo,
        userIDArray: LongArray,
        unit: () -> Unit
    ) {
        if (isInRunning()) {
            val streamId = streamId ?: return
            val currentUserKey = ConfSessionManager.components.userComponent.getUserKey(
                streamId.confInstInfo, streamId.userId
            )
            // The action runs at most once per batch, on the first matching id.
            for (userID in userIDArray) {
                val changedUserKey = ConfSessionManager.components.userComponent.getUserKey(
                    confInstInfo, userID
                )
                if (ConfSessionManager.components.userComponent.isSameUser(currentUserKey, changedUserKey)) {
                    unit()
                    return
                }
            }
        }
    }
}
