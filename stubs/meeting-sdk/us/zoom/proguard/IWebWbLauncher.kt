// Stand-in for a piece of the meeting SDK that is not served: a way to start the web whiteboard: check, prepare, launch.
package us.zoom.proguard

import androidx.fragment.app.FragmentActivity

interface IWebWbLauncher {
    fun checkLaunchable(activity: FragmentActivity): Boolean

    fun prepare() {
    }

    fun launch(fromStart: Boolean, activity: FragmentActivity)
}
