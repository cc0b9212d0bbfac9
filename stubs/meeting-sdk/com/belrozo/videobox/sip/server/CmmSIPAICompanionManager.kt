// Stand-in for a piece of the meeting SDK that is not served: the AI companion manager (voicemail topics). No account is signed in here, so it knows no topics.
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos

class CmmSIPAICompanionManager private constructor() {

    private val listeners = mutableListOf<ISIPAICompanionEventSinkUI.SimpleListener>()

    fun addListener(listener: ISIPAICompanionEventSinkUI.SimpleListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: ISIPAICompanionEventSinkUI.SimpleListener) {
        listeners.remove(listener)
    }

    fun getIntent(intentId: String?): PhoneProtos.CmmSIPCallVoicemailIntentProto? = null

    fun updateFlaggedIntents(voicemailId: String?, intentIds: List<String>): Boolean = false

    companion object {
        @JvmStatic
        val instance: CmmSIPAICompanionManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CmmSIPAICompanionManager() }
    }
}
