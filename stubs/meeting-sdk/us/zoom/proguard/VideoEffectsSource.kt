// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

/** The video-effect settings of the meeting; the values set are kept. */
class VideoEffectsSource {
    var userSelectedCamera: String? = null
    var mirrorEffectStatus: Pair<Boolean, Boolean> = Pair(false, false)
        private set
    var isKeepVBInAllInstance: Boolean = false
    var isKeepVFInAllInstance: Boolean = false
    var isKeepAvatarInAllInstance: Boolean = false

    fun setMirrorEffect(enabled: Boolean) {
        mirrorEffectStatus = Pair(true, enabled)
    }
}
