// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

import android.content.Context

import us.zoom.component.businessline.meeting.feature.bar.tool.controller.ZmToolbarPageController
import us.zoom.component.businessline.meeting.feature.bar.top.controller.ZmTopbarPageController
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingControlPageController
import us.zoom.component.businessline.meeting.layout.tablet.controller.ZmTabletRootPageController

/** Where the meeting pages find their controllers. */
object AppContextHolder {
    @JvmStatic
    fun getAppContext(): Context? = null

    @JvmStatic
    fun getContext(): Context? = null

    val instance: AppContextHolder
        get() = this

    fun getMyComponent(): AppContextHolder = this

    fun getMeetingComponent(): MeetingComponent = MeetingComponent()

    fun meetingComponent(): MeetingComponent = MeetingComponent()

    class MeetingComponent {
        private val layouts get() = MeetingComponents.container.layoutContainer
        private val features get() = MeetingComponents.container.featureContainer

        fun getSideController(): RightSidePageController = layouts.rightSidePageCtrl

        fun getRootController(): ZmTabletRootPageController = layouts.tabletRootPageCtrl

        fun getControlController(): ZmMeetingControlPageController = layouts.controlPageCtrl

        fun getTipController(): MeetingTipController = layouts.tipPageCtrl

        fun getPopupController(): MeetingPopupController = layouts.popupPageCtrl

        fun barComponent(): BarComponent = BarComponent()

        inner class BarComponent {
            fun topbarComponent(): TopbarComponent = TopbarComponent()

            fun toolbarComponent(): ToolbarComponent = ToolbarComponent()
        }

        inner class TopbarComponent {
            fun pageController(): ZmTopbarPageController = features.topbarContainer.topbarPageController
        }

        inner class ToolbarComponent {
            fun pageController(): ZmToolbarPageController = features.toolbarContainer.toolbarPageController
        }
    }
}
