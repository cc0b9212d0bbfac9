// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

abstract class ShareSourceStatusIntent : ShareSourceIntent() {
    object SourceRemoved : ShareSourceStatusIntent()

    object SourceStopped : ShareSourceStatusIntent()

    object DisplaySourceSynced : ShareSourceStatusIntent()

    class RecommendedSourceChanged(private val info: ShareSourceInfo?) : ShareSourceStatusIntent() {
        fun getInfo(): ShareSourceInfo? = info
    }

    class SwitchChanged(private val on: Boolean) : ShareSourceStatusIntent() {
        fun isOn(): Boolean = on
    }

    class OptionChanged(private val on: Boolean) : ShareSourceStatusIntent() {
        fun isOn(): Boolean = on
    }

    class ModeChanged(private val on: Boolean) : ShareSourceStatusIntent() {
        fun isOn(): Boolean = on
    }

    class InfoChanged(private val info: ShareSourceInfo?) : ShareSourceStatusIntent() {
        fun getInfo(): ShareSourceInfo? = info
    }
}
