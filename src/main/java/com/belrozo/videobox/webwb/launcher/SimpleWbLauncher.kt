/*
 * Launcher that stops the current share, then opens the whiteboard through the share helper
 * instance.
 */
package com.belrozo.videobox.webwb.launcher

import androidx.fragment.app.FragmentActivity
import us.zoom.proguard.WebWbShareHelper

internal object SimpleWbLauncher : WebWbLauncherIntent() {

    override fun launch(fromStart: Boolean, activity: FragmentActivity) {
        stopNormalShare()
        WebWbShareHelper.instance.launchWhiteboard()
    }
}
