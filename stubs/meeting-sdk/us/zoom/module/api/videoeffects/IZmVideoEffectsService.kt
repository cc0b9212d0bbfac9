// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.module.api.videoeffects

import androidx.fragment.app.FragmentActivity
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.PageHost

interface IZmVideoEffectsService {
    fun <T> createDisplayPage(host: T): ZmAbsComposePage? where T : FragmentActivity, T : PageHost
}
