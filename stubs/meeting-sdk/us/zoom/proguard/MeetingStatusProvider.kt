// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

interface MeetingStatusProvider {
    fun isInMbo(): Boolean = false

    fun isInBo(): Boolean = false

    fun isInNewBo(): Boolean = false

    fun isInGR(): Boolean = false

    fun isGRShareEnabled(): Boolean = false

    fun isInImmersiveShareMode(): Boolean = false

    fun isImmersiveOn(): Boolean = false

    fun isInFullShareScreen(): Boolean = false

    fun shouldIgnoreMainSession(): Boolean = false

    fun getShareSourceInfo(confInstanceType: Int, shareSourceId: Long): Long = 0L

    fun getShareContentViewHandle(confInstanceType: Int): Long = 0L
}
