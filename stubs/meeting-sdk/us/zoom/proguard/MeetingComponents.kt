// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

import us.zoom.component.businessline.meeting.di.ZmMeetingDIContainer

/** The one container of the meeting's controllers that the context holders hand out from. */
internal object MeetingComponents {
    val container: ZmMeetingDIContainer by lazy { ZmMeetingDIContainer() }
}
