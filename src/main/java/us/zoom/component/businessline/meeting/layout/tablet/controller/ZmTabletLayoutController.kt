/*
 * Keeps the content route of the tablet right-side panel as a StateFlow, updated from feature
 * display events on the event bus. After onCreate() subscribes, each right-side show or hide event
 * is mapped to a target route, and its action decides whether that route replaces or clears the
 * current one. Callers observe the result through currentState().
 */
package us.zoom.component.businessline.meeting.layout.tablet.controller

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.businessline.meeting.events.ZmFeatureDisplayEvent
import us.zoom.component.businessline.meeting.layout.tablet.page.ZmTabletRightSidePage
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.proguard.EventBus
import us.zoom.proguard.MeetingSdk
import us.zoom.proguard.RightSidePageState

class ZmTabletLayoutController(
    private val sdk: MeetingSdk,
    private val eventBus: EventBus,
    private val appCtx: Context
) : ZmAbsComposePageController() {

    companion object {
        private const val LOG_TAG = "ZmTabletLayoutController"
    }

    private val _state = MutableStateFlow(RightSidePageState())
    private val state: StateFlow<RightSidePageState> = _state

    override fun onCreate() {
        super.onCreate()
        listenToFeatureDisplayEvents()
    }

    fun currentState(): StateFlow<RightSidePageState> {
        return state
    }

    private fun listenToFeatureDisplayEvents() {
        // Events of any other type map to null and leave the state unchanged.
        val eventHandler: suspend (ZmFeatureDisplayEvent) -> Unit = { event ->
            val targetRoute = when (event) {
                is ZmFeatureDisplayEvent.RightSideShowEvent ->
                    ZmTabletRightSidePage.rightSideRoute()
                is ZmFeatureDisplayEvent.RightSideHideEvent ->
                    ZmTabletRightSidePage.rightSideHiddenRoute()

                else -> null
            }
            if (targetRoute != null) {
                val currentRoute = state.value.rightSidePageContentRoute
                when (event.action()) {
                    ZmFeatureDisplayEvent.Action.SHOW -> {
                        _state.value = state.value.copy(rightSidePageContentRoute = targetRoute)
                    }

                    ZmFeatureDisplayEvent.Action.HIDE -> {
                        // Clears only when the target is the route currently shown, so a HIDE
                        // whose target differs from the current route leaves it alone.
                        if (currentRoute == targetRoute) {
                            _state.value = state.value.copy(rightSidePageContentRoute = "")
                        }
                    }

                    ZmFeatureDisplayEvent.Action.TOGGLE -> {
                        // Toggle alternates between the target and the empty route: two TOGGLEs
                        // with target A go from another route to A, then to empty.
                        if (currentRoute == targetRoute) {
                            _state.value = state.value.copy(rightSidePageContentRoute = "")
                        } else {
                            _state.value = state.value.copy(rightSidePageContentRoute = targetRoute)
                        }
                    }
                }
            }
        }
        // The handler is subscribed with controllerScope().
        eventBus.subscribe(controllerScope(), eventHandler)
    }

    override fun appContext(): Context {
        return appCtx
    }
}
