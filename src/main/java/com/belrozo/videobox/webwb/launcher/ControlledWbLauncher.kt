/*
 * Lets the user choose a whiteboard type in a dialog when the new whiteboard is enabled. Otherwise
 * it stops the current share and starts the classic one.
 */
package com.belrozo.videobox.webwb.launcher

import androidx.fragment.app.FragmentActivity
import us.zoom.proguard.WebWbShareHelper
import us.zoom.proguard.WebWbShareTypeDialog

internal object ControlledWbLauncher : WebWbLauncherIntent() {

    override fun launch(fromStart: Boolean, activity: FragmentActivity) {
        if (WebWbShareHelper.isNewWhiteboardEnabled()) {
            // If the dialog is null, no listener is attached and nothing starts.
            WebWbShareTypeDialog.show(activity.supportFragmentManager)?.mListener = LauncherActionListener(activity)
        } else {
            stopNormalShare()
            startSharing(activity)
        }
    }

    private class LauncherActionListener(
        private val activity: FragmentActivity
    ) : WebWbShareTypeDialog.OnActionListener {
        override fun onAction(type: Int) {
            // Runs for any type, even one that starts nothing.
            stopNormalShare()
            if (type == 154) {
                startWhiteboardShare(activity)
            } else if (type == 155) {
                startSharing(activity)
            }
        }
    }
}
