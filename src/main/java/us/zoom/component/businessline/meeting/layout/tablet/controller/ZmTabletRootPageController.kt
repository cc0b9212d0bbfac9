/*
 * Decides which top-level route the tablet root page shows and publishes it as a StateFlow.
 * onCreate() registers a conference-instance listener and an event-bus handler, then sets the
 * route to main or loading from the meeting state. onDestroy() removes that listener. Afterwards a
 * matching conference-instance event re-runs the meeting-state check, while a root-page show event
 * sets the route directly, so whichever source writes last wins.
 */
package us.zoom.component.businessline.meeting.layout.tablet.controller

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.businessline.meeting.api.enums.IZmMeetingState
import us.zoom.component.businessline.meeting.events.ZmFeatureDisplayEvent
import us.zoom.component.businessline.meeting.layout.tablet.page.ZmTabletRootPage
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.proguard.ConfInstInfo
import us.zoom.proguard.ConfInstInfoListener
import us.zoom.proguard.EventBus
import us.zoom.proguard.LayoutProvider
import us.zoom.proguard.MeetingSdk

class ZmTabletRootPageController(
    private val lifecycleMgr: LayoutProvider,
    private val sdk: MeetingSdk,
    private val eventBus: EventBus,
    private val appCtx: Context
) : ZmAbsComposePageController() {

    companion object {
        private const val LOG_TAG = "ZmTabletRootPageController"
    }

    /**
     * Starts at initialRoute(), but onCreate() replaces it at once through updateRoute().
     */
    private val _currentRouteState = MutableStateFlow(ZmTabletRootPage.initialRoute())
    private val currentRouteState: StateFlow<String> = _currentRouteState
    private var currentRoute: String? = null

    private val confInstListener = object : ConfInstInfoListener {
        override fun onConfInstEvent(confInstInfo: ConfInstInfo, cmd: Int, ret: Long) {
            // Only command 8 is forwarded; every other command is dropped here.
            if (cmd == 8) {
                onConfInstInfo(confInstInfo)
            }
        }
    }

    fun setCurrentRoute(route: String?) {
        currentRoute = route
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the observe() call in onCreate(), so the listener is not kept after the
        // controller is destroyed.
        sdk.confInst().confInstObservable().unobserve(confInstListener)
    }

    override fun onCreate() {
        super.onCreate()
        sdk.confInst().confInstObservable().observe(confInstListener)
        listenToFeatureDisplayEvents()
        updateRoute()
    }

    fun currentRouteState(): StateFlow<String> {
        return currentRouteState
    }

    private fun listenToFeatureDisplayEvents() {
        val eventHandler: suspend (ZmFeatureDisplayEvent) -> Unit = { event ->
            val targetRoute = when (event) {
                is ZmFeatureDisplayEvent.RootPageShowEvent -> {
                    ZmTabletRootPage.mainRoute()
                }

                is ZmFeatureDisplayEvent.RootPageHideEvent -> {
                    ZmTabletRootPage.hiddenRoute()
                }

                else -> null
            }
            if (targetRoute != null) {
                // Only SHOW moves the route, so HIDE and TOGGLE events of these types are ignored.
                // A SHOW of RootPageHideEvent therefore switches to hiddenRoute().
                if (event.action() == ZmFeatureDisplayEvent.Action.SHOW) {
                    _currentRouteState.value = targetRoute
                }
            }
        }
        eventBus.subscribe(controllerScope(), eventHandler)
    }

    override fun appContext(): Context {
        return appCtx
    }

    private fun onConfInstInfo(instInfo: ConfInstInfo) {
        // Other instance types leave the root route unchanged.
        if (instInfo.confInstType == 1) {
            updateRoute()
        }
    }

    private fun updateRoute() {
        // Any state other than Ready selects the loading route. This overwrites any route set
        // earlier by a show event.
        if (lifecycleMgr.meetingState() == IZmMeetingState.Ready) {
            _currentRouteState.value = ZmTabletRootPage.mainRoute()
        } else {
            _currentRouteState.value = ZmTabletRootPage.loadingRoute()
        }
    }
}
