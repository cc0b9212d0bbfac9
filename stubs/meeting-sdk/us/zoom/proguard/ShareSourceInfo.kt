// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

data class ShareSourceInfo(val shareSourceType: ShareSourceType) {
    val shareType: ShareSourceType
        get() = shareSourceType

    fun getSourceType(): ShareSourceType = shareSourceType
}
