// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController

abstract class PrimarySceneController : ZmAbsComposePageController() {
    private val route = MutableStateFlow("")

    fun routeState(): StateFlow<String> = route

    fun setCurrentRoute(route: String?) {
    }
}
