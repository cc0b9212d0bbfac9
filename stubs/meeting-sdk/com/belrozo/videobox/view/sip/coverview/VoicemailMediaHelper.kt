// Stand-in for a piece of the meeting SDK that is not served: the player behind the voicemail detail view. No media file is downloaded here, so nothing becomes ready to play.
package com.belrozo.videobox.view.sip.coverview

import com.belrozo.videobox.view.sip.AudioPlayerControllerButton
import us.zoom.proguard.PbxCallHistoryItem

class VoicemailMediaHelper(private val item: PbxCallHistoryItem) {

    /** Player events for the view. */
    interface Listener {
        fun onPrepared()
        fun onProgress()
        fun onPlayStarted()
        fun onPause()
        fun onBuffering()
        fun onCompleted()
    }

    private var listener: Listener? = null
    private var autoPlay = false
    private var speakerStatusAction: ((Int) -> Unit)? = null
    private var videoSeekAction: ((Int) -> Unit)? = null
    private var videoToggleAction: (() -> Unit)? = null
    private var videoStopAction: (() -> Unit)? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
    }

    fun setSpeakerStatusAction(action: (Int) -> Unit) {
        speakerStatusAction = action
    }

    fun setVideoSeekAction(action: (Int) -> Unit) {
        videoSeekAction = action
    }

    fun setVideoToggleAction(action: () -> Unit) {
        videoToggleAction = action
    }

    fun setVideoStopAction(action: () -> Unit) {
        videoStopAction = action
    }

    fun isVideo(): Boolean = false

    fun isReady(): Boolean = false

    fun isPrepared(): Boolean = false

    fun playAudio(): Boolean = false

    fun playUri(uri: String) {
    }

    fun seekTo(position: Int) {
    }

    fun position(): Long = 0L

    fun duration(): Long = 0L

    fun onToggleClicked(button: AudioPlayerControllerButton) {
        button.setIdleState()
    }

    fun toggleSpeaker() {
    }

    fun pause() {
        listener?.onPause()
    }

    fun onVolumeKeyPressed() {
    }

    fun release() {
        listener = null
    }
}
