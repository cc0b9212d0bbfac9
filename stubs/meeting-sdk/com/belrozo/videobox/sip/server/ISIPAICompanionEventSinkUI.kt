// Stand-in for a piece of the meeting SDK that is not served: the AI companion's events (voicemail topics) as the voicemail screens listen to them.
package com.belrozo.videobox.sip.server

import us.zoom.proguard.ListenerBase

class ISIPAICompanionEventSinkUI {

    /** Empty defaults, so a listener overrides only the events it needs. */
    interface SimpleListener : ListenerBase {
        fun onIntentsDeleted(result: Int, removedIds: List<String>?, reqId: String?) {}
        fun onVoicemailIntentsUpdated(result: Int, voicemailId: String?, flaggedIntentIds: List<String>?, reqId: String?) {}
    }
}
