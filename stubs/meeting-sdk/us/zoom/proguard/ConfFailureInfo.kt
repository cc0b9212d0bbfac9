// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

data class ConfFailureInfo(
    val ret: Long,
    val getEasConfirmType: Int,
    val cmdText: String,
) {
    fun errorCode(): Long = ret

    fun netErrorCode(): Long = 0L

    fun joinMessageArg(): String = cmdText
}
