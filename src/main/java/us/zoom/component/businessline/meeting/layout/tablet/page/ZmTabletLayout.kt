package us.zoom.component.businessline.meeting.layout.tablet.page

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.businessline.meeting.layout.common.page.ZmMeetingControlPage
import us.zoom.component.businessline.meeting.layout.common.page.ZmMeetingPopupPage
import us.zoom.component.businessline.meeting.layout.common.page.ZmMeetingTipPage
import us.zoom.component.businessline.meeting.layout.common.ui.DragHandle
import us.zoom.component.businessline.meeting.layout.tablet.controller.ZmTabletLayoutController
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.AppContextHolder
import us.zoom.proguard.PageHost

/**
 * Tablet meeting layout, composed of several sub-pages
 */
public class ZmTabletLayout(
    private val controller: ZmTabletLayoutController,
    private val host: PageHost,
    private val parentPage: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parentPage) {

    /**
     * The right side page gets this same instance, so routes opened below go to the controller
     * that page uses.
     */
    private val sideController = AppContextHolder.getMyComponent().getMeetingComponent()
        .getSideController()

    companion object {

        private const val TAG = "ZmTabletLayout"

        /**
         * The default width of the right side pane
         */
        private val panelMinWidth = 300.dp

        /**
         * The route name of the root page
         */
        val rootRoute = "root_route"

        /**
         * The route name of the right side page
         */
        val rightSideRoute = "right_side_route"

        /**
         * The route name of the meeting control page
         */
        val ctrlRoute = "ctrl_route"

        /**
         * The route name of the meeting tip page
         */
        val tipRoute = "tip_route"

        /**
         * The route name of the meeting popup page
         */
        val popupRoute = "popup_route"
    }

    init {
        val appContextHolder = AppContextHolder.getMyComponent()
        // MainPage looks pages up by these route keys, and a key with no entry renders nothing.
        subPages =
            mapOf<String, ZmAbsComposePage>(
                rootRoute to ZmTabletRootPage(
                    appContextHolder.getMeetingComponent().getRootController(),
                    host, this
                ),
                rightSideRoute to ZmTabletRightSidePage(sideController, host, this),
                ctrlRoute to ZmMeetingControlPage(
                    appContextHolder.getMeetingComponent().getControlController(),
                    host, this
                ),
                tipRoute to ZmMeetingTipPage(
                    appContextHolder.getMeetingComponent()
                        .getTipController(), host, this
                ),
                popupRoute to ZmMeetingPopupPage(
                    appContextHolder.getMeetingComponent()
                        .getPopupController(), host, this
                )
            )
    }

    /**
     * Lays out the root, control and tip pages beside the resizable right side page
     */
    @Composable
    override fun MainPage() {
        super.MainPage()
        // Remember the drag offset between "root" and "right side" page
        val dragOffset = remember { mutableStateOf(0f) }
        // The drag delta arrives in pixels and must be turned into dp before it is taken from the
        // dp width.
        val density = LocalDensity.current
        // The drag offset converted to dp
        val dragOffsetDp = with(density) { dragOffset.value.toDp() }
        // Dragging right gives a positive delta and narrows the pane; dragging left widens it. For
        // example, a 150 px offset at density 2 is 75 dp, so the pane is 300 - 75 = 225 dp.
        val sideWidth = panelMinWidth - dragOffsetDp
        // Monitor the route of the right side page in the controller state
        val rightSidePageRoute =
            controller.currentState().collectAsStateWithLifecycle().value.rightSidePageContentRoute
        // Root row view, drag handle and right side view will be layout on this row view
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start
        ) {
            // Root view
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
            ) {
                // Box stacks later children on top, so the control and tip pages draw over the
                // root page.
                subPages?.get(rootRoute)?.MainPage()
                subPages?.get(ctrlRoute)?.MainPage()
                subPages?.get(tipRoute)?.MainPage()
            }
            // An empty route hides both the handle and the pane. The drag offset is remembered
            // outside this branch, so the width is kept when the pane comes back.
            if (rightSidePageRoute.isNotEmpty()) {
                // Drag handle
                DragHandle(modifier = Modifier
                    .padding(4.dp)
                    .align(Alignment.CenterVertically)
                    .draggable(
                        orientation = Orientation.Horizontal,
                        state = rememberDraggableState { delta ->
                            dragOffset.value += delta
                        }
                    )
                )
                // Right side view
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(sideWidth)
                ) {
                    subPages?.get(rightSideRoute)?.MainPage()
                }
            }
        }
        // This sits outside the Row, so the popup page takes no share of the row's width.
        subPages?.get(popupRoute)?.MainPage()
        // Open the right side page whenever its route changes
        LaunchedEffect(rightSidePageRoute) {
            // This runs on first composition and again only when the route value changes, so the
            // same route emitted twice opens the page once.
            sideController.openPage(rightSidePageRoute)
        }
    }

}
