// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

class LeavingHandler {
    fun onLeaveMeeting() {
    }

    companion object {
        val instance = LeavingHandler()

        fun isVideoSizeRestricted(): Boolean = false

        fun prepareLeave() {
        }
    }
}
