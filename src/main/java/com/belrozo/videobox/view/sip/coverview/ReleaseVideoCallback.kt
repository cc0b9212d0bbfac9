package com.belrozo.videobox.view.sip.coverview

/**
 * Lets the content view's stopVideo be passed wherever a no-argument function is expected.
 */
internal class ReleaseVideoCallback(
    private val receiver: PBXVoicemailContentView
) : Function0<Unit> {
    override fun invoke() {
        receiver.stopVideo()
    }
}
