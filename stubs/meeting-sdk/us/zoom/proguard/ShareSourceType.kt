// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

abstract class ShareSourceType(val instType: Int, val shareSourceId: Long, val presenterId: Long) {
    val confInstanceType: Int
        get() = instType

    class ScreenShareType(instType: Int, shareSourceId: Long, presenterId: Long = 0L) :
        ShareSourceType(instType, shareSourceId, presenterId)

    class WebWhiteboardShareType(instType: Int, shareSourceId: Long, presenterId: Long = 0L) :
        ShareSourceType(instType, shareSourceId, presenterId)

    class DocsShareType(instType: Int, shareSourceId: Long, presenterId: Long = 0L) :
        ShareSourceType(instType, shareSourceId, presenterId)
}
