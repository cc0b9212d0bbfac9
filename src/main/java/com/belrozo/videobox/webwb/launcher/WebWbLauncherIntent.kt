/*
 * Base for the whiteboard launchers. launcherWebWb checks whether a launch is allowed and, if so,
 * asks the view model to continue; a later continue event runs the launcher's prepare and then
 * launch. checkLaunchable walks a fixed chain of blocking conditions, showing a tip and returning
 * false at the first one that holds. The protected helpers give subclasses one way to stop the
 * current share and start either the new or the classic whiteboard share.
 */
package com.belrozo.videobox.webwb.launcher

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper
import us.zoom.module.api.zoomdocs.IConfZoomDocsService
import us.zoom.proguard.ASShareSource
import us.zoom.proguard.AICompanionSettingsUtil
import us.zoom.proguard.ConfSessionManager
import us.zoom.proguard.IWebWbLauncher
import us.zoom.proguard.Logger2
import us.zoom.proguard.ModuleServiceLocator
import us.zoom.proguard.ShareInstanceTypeUtil
import us.zoom.proguard.WebWbJniProvider
import us.zoom.proguard.WebWbLaunchTips
import us.zoom.proguard.WebWbLauncherViewModel
import us.zoom.proguard.WebWbShareHelper
import us.zoom.proguard.WebWbSharePermission
import us.zoom.proguard.WebWbShareState
import us.zoom.share.base.ShareComponent

sealed class WebWbLauncherIntent : IWebWbLauncher {

    /**
     * 是否允许开启
     */
    override fun checkLaunchable(activity: FragmentActivity): Boolean {
        // The meeting launcher is rejected up front when the new whiteboard is off, before any
        // share state is read.
        if (this is MeetingWbLauncher && !WebWbShareHelper.isNewWhiteboardEnabled()) {
            WebWbLaunchTips.show(activity, 9)
            return false
        }
        val zoomDocsSrv = ModuleServiceLocator.getService(IConfZoomDocsService::class.java)
        // Blocks while docs are shared by someone other than this user; a missing docs service
        // skips the check.
        if (zoomDocsSrv != null && zoomDocsSrv.isSharingDocs && !zoomDocsSrv.isSharingPresenter) {
            // 非演示者
            WebWbLaunchTips.show(activity, 11)
            return false
        }
        if (isProctoringStarted()) {
            // 答题模式中
            WebWbLaunchTips.show(activity, 10)
            return false
        }
        val shareRlc = WebWbShareState.instance
        if (!shareRlc.isShareEnabled()) {
            // 共享没开启
            WebWbLaunchTips.show(activity, 7)
            return false
        }
        val presenter = shareRlc.isPresenter()
        // Under restricted sharing, a non-presenter also needs share to be allowed, and even a
        // presenter must pass canShare.
        if (WebWbSharePermission.isShareRestricted()) {
            if (!presenter && !WebWbShareHelper.isShareAllowed()) {
                WebWbLaunchTips.show(activity, 4)
                return false
            }

            if (!WebWbSharePermission.canShare()) {
                WebWbLaunchTips.show(activity, 3)
                return false
            }
        }

        // Any ongoing share blocks the launch. The branches only pick the tip, checked in this
        // order: a share already in the breakout room, then this user sharing (docs or not), then
        // someone else sharing.
        if (canShareToBo()) {
            if (hasShareToBo()) {
                WebWbLaunchTips.show(activity, 8)
            } else if (presenter || ShareComponent.shareCommonUtil.isSendingShareCurrent()) {
                if (zoomDocsSrv != null && zoomDocsSrv.isSharingDocs) {
                    WebWbLaunchTips.show(activity, 12)
                } else {
                    WebWbLaunchTips.show(activity, 1)
                }
            } else {
                WebWbLaunchTips.show(activity, 2)
            }
            return false
        }
        return true
    }

    private fun hasShareToBo(): Boolean {
        // Outside a breakout meeting there is no breakout share to look for.
        if (!AICompanionSettingsUtil.isInBOMeeting()) {
            return false
        }
        val firstSource: ASShareSource? =
            ShareComponent.shareCommonUtil.getFirstASShareSourceInInstance(2)
        // A source counts only if it is present and not invalid.
        if (null != firstSource && !firstSource.isInvalid()) {
            Logger2.e(TAG, "[hasShareToBO], shareSource:$firstSource")
            return true
        }
        return false
    }

    private fun isProctoringStarted(): Boolean {
        return ZmConfMultiInstHelper.getInstance().isProctoringModeStarted
    }

    protected fun startWhiteboardShare(activity: FragmentActivity) {
        if (WebWbShareHelper.isNewWhiteboardEnabled()) {
            // If the JNI manager is null, nothing starts and no tip is shown.
            WebWbJniProvider.getInstance().getMeetingWebWbJniMgr()?.startMeetingNewWhiteboardShare()
        } else {
            WebWbLaunchTips.show(activity, 9)
        }
    }

    protected fun startSharing(activity: FragmentActivity) {
        // Shows the same tip as checkLaunchable when share is off.
        if (WebWbShareState.instance.isShareEnabled()) {
            WebWbShareHelper.startClassicWhiteboardShare()
        } else {
            WebWbLaunchTips.show(activity, 7)
        }
    }

    protected fun stopNormalShare() {
        Logger2.e(TAG, "stopAllNormalShare")
        ShareComponent.shareCommonUtil.stopMyShareIfNeeded()
    }

    companion object {
        private const val TAG = "WebWbLauncher"

        fun launcherWebWb(intent: WebWbLauncherIntent, activity: FragmentActivity) {
            Logger2.e(TAG, "launcherWebWb $intent")
            val viewModel = ViewModelProvider(activity).get(WebWbLauncherViewModel::class.java)
            // Resets the view model and drops this activity's earlier observers, so a repeat call
            // does not also run a previous intent's launch.
            viewModel.clear()
            viewModel.continueEvent().removeObservers(activity)
            viewModel.continueEvent().observe(activity) { fromStart: Boolean? ->
                if (fromStart != null) {
                    Logger2.e(TAG, "continue event $intent fromStart=$fromStart")
                    // prepare runs before launch, so MeetingWbLauncher marks the whiteboard as
                    // preparing first. Null events are ignored.
                    intent.prepare()
                    intent.launch(fromStart, activity)
                }
            }
            // The observer is attached even when the check fails, but requestLaunch is made only
            // when it passes.
            if (intent.checkLaunchable(activity)) {
                // 允许开启
                viewModel.requestLaunch()
            }
        }

        internal fun canShareToBo() : Boolean {
            val shareCommonUtil = ShareComponent.shareCommonUtil
            // True if the current instance is sending or receiving share. Otherwise the session's
            // share checker is asked about the conference instance.
            if (shareCommonUtil.isSendingOrReceivingShare(
                    shareCommonUtil.currentInstanceType
                )
            ) {
                return true
            }

            return ConfSessionManager.instance.currentSessionStateMachine.shareModule()
                .shareChecker()
                .isInShare(ShareInstanceTypeUtil.fromConfInstType(ShareComponent.confInstanceType))
        }
    }

}
