/*
 * Collects the meeting layout's page controllers in one place, each created lazily on first read
 * and then cached for the container's lifetime. Phone and tablet variants sit side by side, so
 * only those a given layout actually reads are ever built. Most controllers receive the SDK, event
 * bus and application context in that order; the few that differ are noted on their fields. Each
 * lazy is synchronized, so concurrent first reads still yield one instance.
 */
package us.zoom.component.businessline.meeting.di.layout

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingAlertPageController
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingControlPageController
import us.zoom.component.businessline.meeting.layout.tablet.controller.ZmTabletLayoutController
import us.zoom.component.businessline.meeting.layout.tablet.controller.ZmTabletRootPageController
import us.zoom.proguard.AslPageController
import us.zoom.proguard.BlankPageController
import us.zoom.proguard.DriverPageController
import us.zoom.proguard.EventBus
import us.zoom.proguard.LayoutProvider
import us.zoom.proguard.MeetingGalleryPageController
import us.zoom.proguard.MeetingScenePageController
import us.zoom.proguard.MeetingSdk
import us.zoom.proguard.MeetingTipController
import us.zoom.proguard.PhoneRootController
import us.zoom.proguard.MeetingPopupController
import us.zoom.proguard.PrimaryPageController
import us.zoom.proguard.RightSidePageController
import us.zoom.proguard.ZmMeetingLayoutController

class ZmMeetingLayoutDIContainer(
    private val appCtx: Context,
    private val sdk: MeetingSdk,
    private val lifecycleMgr: LayoutProvider,
    private val eventBus: EventBus,
    private val mainScope: CoroutineScope,
) {

    companion object {
        private const val TAG = "ZmMeetingLayoutDIContainer"
    }

    /**
     * Phone counterpart of tabletLayoutCtrl; reading one never forces creation of the other.
     */
    val phoneLayoutCtrl: ZmMeetingLayoutController by lazy {
        ZmMeetingLayoutController(sdk, eventBus, appCtx)
    }

    val tabletLayoutCtrl: ZmTabletLayoutController by lazy {
        ZmTabletLayoutController(sdk, eventBus, appCtx)
    }

    /**
     * One of two controllers here that also receive lifecycleMgr, passed ahead of the SDK, event
     * bus and context.
     */
    val tabletRootPageCtrl: ZmTabletRootPageController by lazy {
        ZmTabletRootPageController(
            lifecycleMgr,
            sdk,
            eventBus,
            appCtx,
        )
    }

    val rightSidePageCtrl: RightSidePageController by lazy {
        RightSidePageController(sdk, eventBus, appCtx)
    }

    val phoneRootPageCtrl: PhoneRootController by lazy {
        PhoneRootController(sdk, eventBus, appCtx)
    }

    val controlPageCtrl: ZmMeetingControlPageController by lazy {
        ZmMeetingControlPageController(sdk, eventBus, appCtx)
    }

    /**
     * Like tabletRootPageCtrl, gets lifecycleMgr as its first argument, ahead of the SDK.
     */
    val tipPageCtrl: MeetingTipController by lazy {
        MeetingTipController(
            lifecycleMgr,
            sdk,
            eventBus,
            appCtx,
        )
    }

    val popupPageCtrl: MeetingPopupController by lazy {
        MeetingPopupController(sdk, eventBus, appCtx)
    }

    val alertPageCtrl: ZmMeetingAlertPageController by lazy {
        ZmMeetingAlertPageController(sdk, eventBus, appCtx)
    }

    /**
     * Receives neither the SDK nor the event bus, only the application context.
     */
    val blankPageCtrl: BlankPageController by lazy {
        BlankPageController(appCtx)
    }

    val meetingScenePageCtrl: MeetingScenePageController by lazy {
        MeetingScenePageController(sdk, eventBus, appCtx)
    }

    val driverPageCtrl: DriverPageController by lazy {
        DriverPageController(sdk, eventBus, appCtx)
    }

    val primaryPageCtrl: PrimaryPageController by lazy {
        PrimaryPageController(sdk, eventBus, appCtx)
    }

    val aslPageCtrl: AslPageController by lazy {
        AslPageController(sdk, eventBus, appCtx)
    }

    /**
     * A MeetingGalleryPageController, a different type from the GalleryPageController held by
     * ZmGalleryDIContainer despite the shared property name.
     */
    val galleryPageCtrl: MeetingGalleryPageController by lazy {
        MeetingGalleryPageController(sdk, eventBus, appCtx)
    }

}
