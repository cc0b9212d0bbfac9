// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

interface ShareUISinkNotificationListener {
    fun OnNormalShareStartReceiving(confInstanceType: Int, shareSourceId: Long) {
    }

    fun OnNormalShareContentSizeChanged(confInstanceType: Int, shareSourceId: Long) {
    }

    fun onStartReceivingShareContent(confInstanceType: Int, shareSourceId: Long) {
        OnNormalShareStartReceiving(confInstanceType, shareSourceId)
    }

    fun onShareContentChanged(confInstanceType: Int, shareSourceId: Long) {
        OnNormalShareContentSizeChanged(confInstanceType, shareSourceId)
    }
}
