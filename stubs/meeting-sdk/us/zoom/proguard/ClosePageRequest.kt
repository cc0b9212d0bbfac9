// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

class ClosePageRequest(private val leave: Boolean) {
    fun shouldLeave(): Boolean = leave

    fun shouldMinimize(): Boolean = !leave
}
