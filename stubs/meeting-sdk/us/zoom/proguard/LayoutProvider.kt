// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

import us.zoom.component.businessline.meeting.api.enums.IZmMeetingState

interface LayoutProvider {
    fun getState(): IZmMeetingState

    fun meetingState(): IZmMeetingState = getState()
}
