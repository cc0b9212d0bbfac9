// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

/** Marks a stretch of updates during which change notifications are held back. */
class InfoLocker {
    private var locked = false

    fun isLocked(): Boolean = locked

    fun runLocked(block: () -> Unit) {
        locked = true
        try {
            block()
        } finally {
            locked = false
        }
    }
}
