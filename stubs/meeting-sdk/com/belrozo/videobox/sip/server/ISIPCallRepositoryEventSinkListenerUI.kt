// Stand-in for a piece of the meeting SDK that is not served: the call-history repository's events (transcripts, downloads, voicemail updates) as the voicemail screens listen to them.
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.proguard.ListenerBase

class ISIPCallRepositoryEventSinkListenerUI {

    /** Empty defaults, so a listener overrides only the events it needs. */
    interface SimpleListener : ListenerBase {
        fun onTranscriptionResult(result: Int, voicemailId: String, transcription: String, asrEngineType: Int) {}
        fun onAudioFileDownloadProgress(reqId: String?, audioFileId: String?, ownerType: Int, percent: Int) {}
        fun onAudioFileDownloadFinished(reqId: String?, proto: PhoneProtos.CmmSIPMediaFileItemProto?, result: Int, errorCode: Int) {}
        fun onPlayUriResult(voicemailId: String, redirectPlayUri: String, result: Int, reqId: String?) {}
        fun onLanguageUpdated(result: Int, voicemailId: String?, language: String?, isSetDefault: Boolean, type: Int) {}
        fun onTranscriptTaskUpdated(result: Int, voicemailId: String?, task: PhoneProtos.CmmSIPCallTranscriptTaskProto?, action: Int) {}
        fun onVoicemailUpdated(result: PhoneProtos.CmmSIPCallVoicemailUpdateInfoProto?) {}
    }
}
