/*
 * Builds and holds the shared objects for a meeting session as lazy properties, so each one is
 * created on first access and then reused. mainScope, eventBus and sdk are handed to the lifecycle
 * manager and to the feature and layout containers, so all of them work with one scope and one
 * bus. Kotlin's default lazy is synchronized, so concurrent first reads still create a single
 * instance. context and sdk are plain getters rather than lazies and are evaluated on every
 * access.
 */
package us.zoom.component.businessline.meeting.di

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import us.zoom.component.businessline.meeting.ZmMeetingCtrl
import us.zoom.component.businessline.meeting.di.feature.ZmMeetingFeatureDIContainer
import us.zoom.component.businessline.meeting.di.layout.ZmMeetingLayoutDIContainer
import us.zoom.component.businessline.meeting.lifecycle.ZmMeetingLifecycleMgr
import us.zoom.proguard.AppContextHolder2
import us.zoom.proguard.ComponentProvider
import us.zoom.proguard.InstInfoHolder
import us.zoom.proguard.LayoutProvider
import us.zoom.proguard.MeetingController
import us.zoom.proguard.MeetingSdk
import us.zoom.proguard.MeetingSdkImpl
import us.zoom.proguard.StatusQueryProvider
import us.zoom.proguard.StatusQuerier
import us.zoom.proguard.EventBus

internal class ZmMeetingDIContainer {

    companion object {
        private const val TAG = "ZmMeetingDIContainer"
    }

    val mainScope: CoroutineScope by lazy {
        MainScope()
    }

    val eventBus: EventBus by lazy {
        EventBus()
    }

    /**
     * The instance is a ZmMeetingLifecycleMgr but is exposed as LayoutProvider, and
     * layoutContainer receives it through that type.
     */
    val lifecycleMgr: LayoutProvider by lazy {
        ZmMeetingLifecycleMgr(context, mainScope, sdk, eventBus)
    }

    val statusQuerier: StatusQueryProvider by lazy {
        StatusQuerier()
    }

    val instInfo: InstInfoHolder by lazy {
        InstInfoHolder()
    }

    val featureContainer: ZmMeetingFeatureDIContainer by lazy {
        ZmMeetingFeatureDIContainer(
            context,
            sdk,
            eventBus,
            statusQuerier,
            mainScope
        )
    }

    val layoutContainer: ZmMeetingLayoutDIContainer by lazy {
        ZmMeetingLayoutDIContainer(
            context,
            sdk,
            lifecycleMgr,
            eventBus,
            mainScope
        )
    }

    /**
     * The config, callbacks and notifier are read from ComponentProvider once, at first access;
     * the values returned at that moment are the ones the controller keeps.
     */
    val meetingCtrl: MeetingController by lazy {
        val meetingConfig =  ComponentProvider.getMeetingConfig()
        val meetingCallbacks = ComponentProvider.getMeetingCallbacks()
        val meetingNotifier = ComponentProvider.getMeetingNotifier()
        ZmMeetingCtrl(
            context,
            mainScope,
            meetingConfig,
            meetingCallbacks,
            meetingNotifier,
        )
    }

    /**
     * Fetched from AppContextHolder2 on each read and never cached here.
     */
    val context: Context
        get() = AppContextHolder2.getAppContext()

    /**
     * Always returns the MeetingSdkImpl object, so every consumer shares the same SDK instance.
     */
    val sdk: MeetingSdk
        get() = MeetingSdkImpl

}
