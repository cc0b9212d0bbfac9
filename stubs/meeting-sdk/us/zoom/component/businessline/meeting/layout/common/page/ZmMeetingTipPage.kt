// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.component.businessline.meeting.layout.common.page

import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.MeetingTipController
import us.zoom.proguard.PageHost

class ZmMeetingTipPage(
    controller: MeetingTipController,
    host: PageHost,
    parent: ZmAbsComposePage?,
) : ZmAbsComposePage(controller, host, parent)
