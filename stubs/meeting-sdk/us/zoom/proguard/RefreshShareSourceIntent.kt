// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

abstract class RefreshShareSourceIntent : ShareSourceIntent() {
    object Refresh : RefreshShareSourceIntent()

    object SourceUpdated : RefreshShareSourceIntent()

    object Display : RefreshShareSourceIntent()

    object ShareList : RefreshShareSourceIntent()

    object ClearSelection : RefreshShareSourceIntent()

    class SelectSource(private val info: ShareSourceInfo?) : RefreshShareSourceIntent() {
        fun getInfo(): ShareSourceInfo? = info
    }
}
