// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

/** Where the share use cases keep and look up share sources; values set are kept. */
open class ShareSourceRepository {
    private val listeners = mutableListOf<ShareSourceChangedListener>()
    private var displayShareSource: ShareSourceInfo? = null
    private var selectedShareSource: ShareSourceInfo? = null

    fun addListener(listener: ShareSourceChangedListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: ShareSourceChangedListener) {
        listeners.remove(listener)
    }

    fun getDisplayShareSource(): ShareSourceInfo? = displayShareSource

    fun setDisplayShareSource(info: ShareSourceInfo?) {
        displayShareSource = info
    }

    fun setSelectedShareSource(info: ShareSourceInfo?) {
        selectedShareSource = info
    }

    fun getPendingDisplayShareSource(): ShareSourceInfo? = null

    fun onStart() {
    }

    fun isInstanceSharing(instanceType: Int): Boolean = false

    fun getShareSourceById(instanceType: Int, shareSourceId: Long): ShareSourceInfo? = null

    fun isValidShareSource(info: ShareSourceInfo): Boolean = false

    fun updateShareSource(info: ShareSourceInfo?) {
    }

    fun changeRecommendedShareSource(info: ShareSourceInfo?) {
    }

    fun syncDisplayShareSource(info: ShareSourceInfo?) {
    }

    fun stopShareSource(reason: ShareSourceChangeReason) {
    }

    fun removeShareSource(info: ShareSourceInfo) {
    }

    fun updateDisplayShareSubscription(info: ShareSourceInfo?) {
    }

    fun onDisplayShareSourceChanged(oldInfo: ShareSourceInfo?, newInfo: ShareSourceInfo?) {
    }

    fun setShareState(reason: ShareSourceChangeReason) {
    }

    fun release() {
    }

    fun isSessionReady(instanceType: Int): Boolean = false

    fun getShareInfo(): ShareSourceInfo? = null

    fun getShareInfoById(instanceType: Int, shareSourceId: Long): ShareSourceInfo? = null

    fun registerRepositoryListener(listener: ShareSourceChangedListener) {
        addListener(listener)
    }

    fun unregisterRepositoryListener(listener: ShareSourceChangedListener) {
        removeListener(listener)
    }

    fun checkShareInfo(info: ShareSourceInfo): Boolean = false

    fun setShareInfo(newInfo: ShareSourceInfo?) {
    }

    fun clearShareInfo(info: ShareSourceInfo) {
    }

    fun onShareInfoUpdated(info: ShareSourceInfo?) {
    }

    fun onShareSourceClosed() {
    }

    fun onShareSpotlightChanged(shareSourceId: Long) {
    }

    fun onShareDisabledByBarrier() {
    }

    fun synchronizeRecommendedShareSource() {
    }

    fun attachToOwner(owner: androidx.fragment.app.FragmentActivity) {
    }

    fun clear() {
    }

    fun updateShareSource(type: ShareSourceType) {
    }
}
