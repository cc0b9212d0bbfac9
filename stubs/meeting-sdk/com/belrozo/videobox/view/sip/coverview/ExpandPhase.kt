// Stand-in for a piece of the meeting SDK that is not served: why the voicemail cover view asks for a new height.
package com.belrozo.videobox.view.sip.coverview

enum class ExpandPhase {
    EXPAND_PHASE_INITIALIZE,
    EXPAND_PHASE_CONTENT_CHANGED
}
