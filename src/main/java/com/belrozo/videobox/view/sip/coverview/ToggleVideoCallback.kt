package com.belrozo.videobox.view.sip.coverview

/**
 * Lets the content view's togglePlayPause be passed wherever a no-argument function is expected.
 */
internal class ToggleVideoCallback(
    private val receiver: PBXVoicemailContentView
) : Function0<Unit> {
    override fun invoke() {
        receiver.togglePlayPause()
    }
}
