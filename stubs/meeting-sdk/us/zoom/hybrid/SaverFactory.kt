// Stand-in for a piece of the meeting SDK that is not served: makes the file savers of the web views and keeps the picker each fragment registered.
package us.zoom.hybrid

import androidx.fragment.app.Fragment

class SaverFactory private constructor() {

    private val launchers = mutableMapOf<Fragment, ActivityResultLauncher.LaunchParams>()

    fun createSaverExternal(fragment: Fragment, data: ByteArray, fileName: String?, mime: String, folder: String): SaverExternal =
        SaverExternal()

    fun registerLauncher(fragment: Fragment, params: ActivityResultLauncher.LaunchParams) {
        launchers[fragment] = params
    }

    companion object {
        @JvmStatic
        val instance: SaverFactory by lazy { SaverFactory() }
    }
}
