/*
 * Gathers the read-only facts the share render view needs: which video to subscribe to, the proper
 * share source, a stored preference flag and render-mode checks. Host-dependent answers come from
 * an IMeetingShareControllerHost looked up through ModuleServiceLocator on each call, with the
 * owning FragmentActivity passed as owner. When no host is registered, PiP counts as off and the
 * share source is null. Every other answer comes from static helpers, so the class keeps no state
 * of its own.
 */
package us.zoom.meeting.share.controller.datasource

import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.module.api.meeting.IMeetingShareControllerHost
import us.zoom.proguard.ASShareSource
import us.zoom.proguard.ConfInstInfo
import us.zoom.proguard.ModuleServiceLocator
import us.zoom.proguard.ShareInstanceTypeUtil
import us.zoom.proguard.VideoSubscribeInfo
import us.zoom.share.base.ShareComponent
import us.zoom.uicommon.datasource.BaseLifecycleDataSource

class RenderViewInfoDataSource(viewModelScope: FragmentActivity): BaseLifecycleDataSource<FragmentActivity>(viewModelScope) {

    companion object {
        private const val TAG = "RenderViewInfoDataSource"
    }

    private fun getShareSourceInfo(): ConfInstInfo {
        val confInstType = ShareComponent.instance.getConfInstanceType()
        return ShareInstanceTypeUtil.toConfInstInfo(confInstType)
    }

    private fun getShareHost(): IMeetingShareControllerHost? {
        return ModuleServiceLocator.getService(IMeetingShareControllerHost::class.java) as IMeetingShareControllerHost?
    }

    /**
     * Falls back to false when no host service is registered, so getVideoToSubscribe then asks the
     * helper for the non-PiP choice.
     */
    private fun isPipMode() = getShareHost()?.isPipMode(owner) ?: false

    fun getVideoToSubscribe(): VideoSubscribeInfo {
        return ZmVideoMultiInstHelper.getProperVideoToSubscribeInShareView(isPipMode())
    }

    fun getProperShareSource(): ASShareSource? {
        // The host returns a pair whose first and second parts feed ASShareSource.create. A
        // missing host or a null pair makes the elvis expression return null early.
        val properShareSource = getShareHost()?.getProperShareSource(owner) ?: return null
        return ASShareSource.create(properShareSource.first, properShareSource.second)
    }

    fun isNoVideoTileOnShareScreen(): Boolean {
        // Reads the stored boolean under this key and gives false when the key was never written.
        return PreferenceUtil.readBooleanValue("no_video_tile_on_share_screen", false)
    }

    fun isVideoSwitchEnabled(): Boolean {
        return ZmVideoMultiInstHelper.isVideoSwitchEnabled()
    }

    /**
     * 判断当前是否正在渲染共享
     */
    fun isShareRendering(): Boolean {
        // True if either full-screen share mode or the multi-instance share render mode is on.
        // Full screen is checked first and short-circuits the second call.
        return ShareComponent.instance.getFullScreenModeUtil().isInFullScreenMode() || ZmVideoMultiInstHelper.isInShareRenderMode()
    }

    fun canRenderVideo(): Boolean {
        return ZmVideoMultiInstHelper.canRenderVideo()
    }
}
