// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

abstract class ShareSourceControlIntent : ShareSourceIntent() {
    object Stop : ShareSourceControlIntent()

    class StopRequest : ShareSourceControlIntent()

    class Switch(private val info: ShareSourceInfo) : ShareSourceControlIntent() {
        fun getInfo(): ShareSourceInfo = info
    }
}
