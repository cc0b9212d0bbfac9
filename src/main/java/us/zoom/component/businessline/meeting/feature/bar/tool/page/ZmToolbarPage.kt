/*
 * Renders the meeting toolbar as a Compose page driven by its controller. MainPage reads the
 * controller's UI state and splits it into start, middle and end item lists for ToolbarLayout. A
 * launched effect feeds the controller's event flow into a PageEventCollector, which closes the
 * page through the same host this page was built with.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.page

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.businessline.meeting.feature.bar.tool.controller.ZmToolbarPageController
import us.zoom.component.businessline.meeting.feature.bar.tool.ui.ToolbarLayout
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.PageHost

class ZmToolbarPage(
    private val controller: ZmToolbarPageController,
    private val host: PageHost,
    private val parentPage: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parentPage) {

    companion object {
        private const val TAG = "ZmToolbarPage"
    }

    @Composable
    override fun MainPage() {
        super.MainPage()
        // Collection pauses while the lifecycle is below STARTED, so the toolbar keeps the last
        // state received and recomposes on each new one.
        val pageUIState by controller.uiState().collectAsStateWithLifecycle()
        ToolbarLayout(
            toolList1 = pageUIState.itemsStart(),
            toolList2 = pageUIState.itemsMiddle(),
            toolList3 = pageUIState.itemsEnd(),
        )

        // Close the page when the controller asks for it
        LaunchedEffect(true) {
            // The constant key starts this collection once on entering composition and cancels it
            // on leaving; recomposition does not restart it.
            controller.uiEvents()
                .collect(
                    PageEventCollector(host)
                )
        }

    }
}
