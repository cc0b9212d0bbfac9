// Stand-in for a piece of the meeting SDK that is not served: the audio-file player's events as the voicemail screens listen to them.
package com.belrozo.videobox.sip.server

import us.zoom.proguard.ListenerBase

class ISIPAudioFilePlayerEventSinkListenerUI {

    /** Empty defaults, so a listener overrides only the events it needs. */
    interface SimpleListener : ListenerBase {
        fun onPlayCompleted() {}
        fun onPlayProgress(pos: Int) {}
        fun onPlayStatusChanged(playbackState: Int, errorCode: Int) {}
    }
}
