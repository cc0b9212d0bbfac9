/*
 * Defines a page that adds nothing to its base page, so whatever the inherited composable draws is
 * all it shows.
 */
package us.zoom.component.businessline.meeting.layout.common.page

import androidx.compose.runtime.Composable
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.PageController
import us.zoom.proguard.PageHost

/**
 * Blank page with no content of its own.
 */
class ZmBlankPage(
    private val controller: PageController,
    private val host: PageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {
    companion object {
        private const val TAG = "ZmBlankPage"
    }

    @Composable
    override fun MainPage() {
        // Only delegates, so any change to the base page shows up here unchanged.
        super.MainPage()
    }
}
