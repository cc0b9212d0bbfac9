// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

/** Which conference instances have share rendering turned off, and the object kept for each. */
object ShareRenderProvider {
    private val disabled = HashSet<Int>()
    private val cached = HashMap<Int, Any?>()

    fun isRenderDisabled(confInstanceType: Int): Boolean = confInstanceType in disabled

    fun setRenderDisabled(confInstanceType: Int, isDisabled: Boolean) {
        if (isDisabled) disabled.add(confInstanceType) else disabled.remove(confInstanceType)
    }

    fun getCachedObject(confInstanceType: Int): Any? = cached[confInstanceType]
}
