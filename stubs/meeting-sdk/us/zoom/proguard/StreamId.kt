// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

data class StreamId(val confInstInfo: ConfInstInfo, val userId: Long) {
    val isValid: Boolean
        get() = userId != 0L
}
