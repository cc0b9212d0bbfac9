// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

/** The share status last set, in the meeting and in picture-in-picture. */
class LocalShareStatusUtil {
    private var status = ShareStatus.IdleShareStatus
    private var pipStatus = ShareStatus.IdleShareStatus

    fun getShareStatus(isInPip: Boolean): ShareStatus = if (isInPip) pipStatus else status

    fun setShareStatus(newStatus: ShareStatus, isInPip: Boolean) {
        if (isInPip) pipStatus = newStatus else status = newStatus
    }
}
