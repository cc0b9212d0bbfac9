// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.component.businessline.meeting.feature.bar.top.page

import us.zoom.component.businessline.meeting.feature.bar.top.controller.ZmTopbarPageController
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.PageHost

class ZmTopbarPage(
    controller: ZmTopbarPageController,
    host: PageHost,
    parent: ZmAbsComposePage?,
) : ZmAbsComposePage(controller, host, parent)
