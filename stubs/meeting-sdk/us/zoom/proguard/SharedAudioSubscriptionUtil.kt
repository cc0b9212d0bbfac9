// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

class SharedAudioSubscriptionUtil(private val providerManager: ProviderManager) {
    fun unsubscribeAll() {
    }

    fun startSubscription(confInstanceType: Int, shareSourceId: Long) {
    }

    fun unsubscribe(confInstanceType: Int, shareSourceId: Long) {
    }

    fun isSubscribed(confInstanceType: Int, shareSourceId: Long): Boolean = false
}
