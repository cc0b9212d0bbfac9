// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.component.businessline.meeting.events

import us.zoom.proguard.ConfFailureInfo
import us.zoom.proguard.DialogParams

abstract class ZmMeetingDialogEvent {
    enum class Action { SHOW, UPDATE, DISMISS }

    class ResetEvent : ZmMeetingDialogEvent()

    class ShowDialogEvent(val action: Action, val dialogParams: DialogParams) : ZmMeetingDialogEvent() {
        val data: DialogParams
            get() = dialogParams
    }

    class ShowFailureEvent(val action: Action, val confFailureInfo: ConfFailureInfo) : ZmMeetingDialogEvent() {
        val data: ConfFailureInfo
            get() = confFailureInfo
    }
}
