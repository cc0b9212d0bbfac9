// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.component.businessline.meeting.layout.tablet.page

import us.zoom.component.businessline.meeting.layout.tablet.controller.ZmTabletRootPageController
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.PageHost

class ZmTabletRootPage(
    controller: ZmTabletRootPageController,
    host: PageHost,
    parent: ZmAbsComposePage?,
) : ZmAbsComposePage(controller, host, parent) {
    companion object {
        fun initialRoute(): String = loadingRoute()

        fun loadingRoute(): String = "tablet_root_loading"

        fun mainRoute(): String = "tablet_root_main"

        fun hiddenRoute(): String = "tablet_root_hidden"
    }
}
