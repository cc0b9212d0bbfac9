// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.component.businessline.meeting.feature.bar.tool.controller

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import us.zoom.component.businessline.meeting.feature.bar.tool.data.ZmToolbarItem
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.proguard.EventBus
import us.zoom.proguard.MeetingSdk
import us.zoom.proguard.ToolbarEvent2

class ZmToolbarPageController(
    private val meetingSdk: MeetingSdk,
    private val eventBus: EventBus,
    private val appContext: Context,
) : ZmAbsComposePageController() {
    private val uiState = MutableStateFlow(UiState())

    fun uiState(): StateFlow<UiState> = uiState

    fun uiEvents(): Flow<ToolbarEvent2> = emptyFlow()

    class UiState {
        fun itemsStart(): List<ZmToolbarItem> = emptyList()

        fun itemsMiddle(): List<ZmToolbarItem> = emptyList()

        fun itemsEnd(): List<ZmToolbarItem> = emptyList()
    }
}
