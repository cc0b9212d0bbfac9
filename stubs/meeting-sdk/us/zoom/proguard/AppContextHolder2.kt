// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import us.zoom.component.businessline.meeting.ZmMeetingUIMode
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingAlertPageController
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingControlPageController
import us.zoom.component.businessline.meeting.layout.tablet.controller.ZmTabletLayoutController

/** The meeting process's context, scopes and controllers. */
object AppContextHolder2 {
    private lateinit var context: Context
    private val meetingScope = MainScope()
    private val appScope = MainScope()

    fun setAppContext(appContext: Context) {
        context = appContext.applicationContext
    }

    @JvmStatic
    fun getAppContext(): Context = context

    @get:JvmName("meetingAppContext")
    val appContext: MeetingAppContext = MeetingAppContext()

    fun instance(): AppContextHolder2 = this

    fun meetingSdk(): MeetingSdkHolder = MeetingSdkHolder()

    fun getMeetingScope(): CoroutineScope = meetingScope

    fun getAppCoroutineScope(): CoroutineScope = appScope

    fun getUIMode(): ZmMeetingUIMode = ZmMeetingUIMode.PHONE

    fun getMeetingController(): MeetingController = MeetingComponents.container.meetingCtrl

    fun getMeetingStateHolder(): LayoutProvider = MeetingComponents.container.lifecycleMgr

    fun getEventDispatcher(): EventBus = MeetingComponents.container.eventBus

    fun getEventTarget(): Any? = null

    fun getContainer(): Container = Container()

    class Container {
        fun getPageKeys(): PageKeys = PageKeys()
    }

    class PageKeys {
        fun getPhoneLayoutKey(): ZmMeetingLayoutController =
            MeetingComponents.container.layoutContainer.phoneLayoutCtrl

        fun getTabletLayoutKey(): ZmTabletLayoutController =
            MeetingComponents.container.layoutContainer.tabletLayoutCtrl

        fun getAlertPageKey(): ZmMeetingAlertPageController =
            MeetingComponents.container.layoutContainer.alertPageCtrl
    }

    class MeetingAppContext {
        val meetingComponent = LayoutControllers()
    }

    class LayoutControllers {
        fun getPhoneRootController(): PhoneRootController =
            MeetingComponents.container.layoutContainer.phoneRootPageCtrl

        fun getControlPageController(): ZmMeetingControlPageController =
            MeetingComponents.container.layoutContainer.controlPageCtrl

        fun getTipController(): MeetingTipController = MeetingComponents.container.layoutContainer.tipPageCtrl

        fun getPopupController(): MeetingPopupController = MeetingComponents.container.layoutContainer.popupPageCtrl
    }

    class MeetingSdkHolder {
        fun speakerSource(): SpeakerSource = SpeakerSource()
    }

    class SpeakerSource {
        fun create(): SpeakerPageController =
            MeetingComponents.container.featureContainer.speakerContainer.speakerPageCtrl
    }
}
