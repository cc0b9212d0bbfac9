// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.meeting.inperson

import com.belrozo.videobox.confapp.personalmeeting.ZmPersonalMeetingDependencyImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import us.zoom.proguard.MeetingDependency

/** Holds what the in-person meeting page depends on. */
object ZmPersonalMeetingMgr {
    var dependency: MeetingDependency? = ZmPersonalMeetingDependencyImpl()

    fun runOnMainThread(scope: CoroutineScope, block: () -> Unit) {
        scope.launch { block() }
    }

    fun refreshActivity(host: Any?) {
    }
}
