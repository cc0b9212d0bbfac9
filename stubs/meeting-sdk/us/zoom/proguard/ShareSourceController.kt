// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

/** What the share-source data source, sink and source use cases offer; each offers its part. */
interface ShareSourceController {
    fun isShareSessionCompleted(instanceType: Int): Boolean = false

    fun reset() {
    }

    fun refreshShareSourceList(changeReason: ShareSourceChangeReason) {
    }

    fun addShareSourceChangedListener(listener: ShareSourceChangedListener) {
    }

    fun removeShareSourceChangedListener(listener: ShareSourceChangedListener) {
    }

    fun getSelectedShareSource(): ShareSourceInfo? = null

    fun setSelectedShareSource(em: ShareSourceInfo?) {
    }

    fun notifyShareSourceRequiredAutoChanged(newInfo: ShareSourceInfo?) {
    }

    fun findShareSubscriptionInfo(instanceType: Int, shareSourceId: Long): ShareSourceInfo? = null

    fun synchronizeSpecificShareSource(info: ShareSourceInfo) {
    }

    fun isShareSubscriptionInfoValid(info: ShareSourceInfo): Boolean = false

    fun setShareState(reason: ShareSourceChangeReason) {
    }

    fun release() {
    }

    fun isSessionReady(instanceType: Int): Boolean = false

    fun getShareInfo(): ShareSourceInfo? = null

    fun getShareInfoById(instanceType: Int, shareSourceId: Long): ShareSourceInfo? = null

    fun registerRepositoryListener(listener: ShareSourceChangedListener) {
    }

    fun unregisterRepositoryListener(listener: ShareSourceChangedListener) {
    }

    fun checkShareInfo(info: ShareSourceInfo): Boolean = false

    fun setShareInfo(newInfo: ShareSourceInfo?) {
    }

    fun clearShareInfo(info: ShareSourceInfo) {
    }

    fun onShareInfoUpdated(em: ShareSourceInfo?) {
    }

    fun onStart() {
    }

    fun isInstanceSharing(instanceType: Int): Boolean = false

    fun getDisplayShareSource(): ShareSourceInfo? = null

    fun getShareSourceById(instanceType: Int, shareSourceId: Long): ShareSourceInfo? = null

    fun isValidShareSource(info: ShareSourceInfo): Boolean = false

    fun updateShareSource(info: ShareSourceInfo?) {
    }

    fun stopShareSource(reason: ShareSourceChangeReason) {
    }

    fun setDisplayShareSource(newInfo: ShareSourceInfo?) {
    }

    fun removeShareSource(info: ShareSourceInfo) {
    }

    fun addListener(listener: ShareSourceChangedListener) {
    }

    fun removeListener(listener: ShareSourceChangedListener) {
    }
}
