/*
 * Launcher that stops the current share and starts the new whiteboard share.
 */
package com.belrozo.videobox.webwb.launcher

import androidx.fragment.app.FragmentActivity
import us.zoom.proguard.ConfSessionManager2

internal object MeetingWbLauncher : WebWbLauncherIntent() {

    override fun launch(fromStart: Boolean, activity: FragmentActivity) {
        stopNormalShare()
        startWhiteboardShare(activity)
    }

    override fun prepare() {
        // Runs before launch, because launcherWebWb calls prepare first.
        ConfSessionManager2.getInstance().getWhiteboardState().setPreparing(true)
    }
}
