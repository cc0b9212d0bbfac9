// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

import android.os.Bundle

interface MeetingController {
    fun getMeetingPid(): Int

    fun getPtPid(): Int

    fun isMeetingRunning(): Boolean

    fun addListener(listener: MeetingListener): Boolean

    fun removeListener(listener: MeetingListener): Boolean

    fun launchMeeting(commandLine: String, ptServiceName: String, args: Bundle): Int

    fun terminateMeeting(pid: Int): Boolean

    fun leaveMeeting(calledInMeeting: Boolean): Boolean
}
