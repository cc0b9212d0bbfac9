// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

/** A share source: the one I send, or one I receive. */
abstract class ASShareSource(private val confInstanceType: Int, private val shareSourceId: Long) {
    fun getConfInstanceType(): Int = confInstanceType

    fun getShareSourceId(): Long = shareSourceId

    abstract fun isMyShareSource(): Boolean

    open fun isInvalid(): Boolean = false

    companion object {
        fun create(confInstanceType: Int, shareSourceId: Long): ASShareSource =
            ReceivingShareSource(confInstanceType, shareSourceId)
    }

    class SendingShareSource(source: Pair<Int, Long> = Pair(0, 0L)) : ASShareSource(source.first, source.second) {
        override fun isMyShareSource(): Boolean = true
    }

    class ReceivingShareSource(confInstanceType: Int, shareSourceId: Long) :
        ASShareSource(confInstanceType, shareSourceId) {
        override fun isMyShareSource(): Boolean = false
    }
}
