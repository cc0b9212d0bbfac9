// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

import androidx.fragment.app.FragmentActivity

class ShareOutUtil(private val providerManager: ProviderManager) {
    val isDirectShareClient: Boolean = false

    fun isScreenSharing(): Boolean = false

    fun stopShare(activity: FragmentActivity?) {
    }
}
