/*
 * Turns toolbar UI events into page-host actions: each emitted ToolbarEvent2 is matched by type,
 * and a close-toolbar event becomes a close request on the host given at construction.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.page

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.proguard.ClosePageRequest
import us.zoom.proguard.PageHost
import us.zoom.proguard.ToolbarEvent2

internal class PageEventCollector(
    private val host: PageHost
) : FlowCollector<ToolbarEvent2> {
    override suspend fun emit(value: ToolbarEvent2) {
        // Only the close event is handled; any other ToolbarEvent2 falls through this when and is
        // ignored.
        when (value) {
            is ToolbarEvent2.CloseToolbarEvent -> {
                host.requestClosePage(ClosePageRequest(true))
            }
        }
    }
}
