// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.component.businessline.meeting.layout.tablet.page

import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.PageHost
import us.zoom.proguard.RightSidePageController

class ZmTabletRightSidePage(
    controller: RightSidePageController,
    host: PageHost,
    parent: ZmAbsComposePage?,
) : ZmAbsComposePage(controller, host, parent) {
    companion object {
        fun rightSideRoute(): String = "tablet_right_side"

        fun rightSideHiddenRoute(): String = ""
    }
}
