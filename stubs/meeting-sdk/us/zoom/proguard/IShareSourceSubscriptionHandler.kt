// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

interface IShareSourceSubscriptionHandler {
    fun getSelectedShareSource(): ShareSourceInfo?

    fun setSelectedShareSource(info: ShareSourceInfo?)

    fun addShareSourceChangedListener(listener: ShareSourceChangedListener)

    fun removeShareSourceChangedListener(listener: ShareSourceChangedListener)

    fun reset()

    fun refreshShareSourceList(reason: ShareSourceChangeReason)

    fun findShareSubscriptionInfo(instanceType: Int, shareSourceId: Long): ShareSourceInfo?

    fun isShareSubscriptionInfoValid(info: ShareSourceInfo): Boolean

    fun synchronizeSpecificShareSource(info: ShareSourceInfo)

    fun isShareSessionCompleted(instanceType: Int): Boolean

    fun notifyShareSourceRequiredAutoChanged(newInfo: ShareSourceInfo?)
}
