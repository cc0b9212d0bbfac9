// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.proguard.InfoViewState
import us.zoom.proguard.ShareInfoLabelAction
import us.zoom.proguard.ShareUserInfoViewState
import us.zoom.proguard.ToolbarEvent

class ShareInfoLabelViewModel : ViewModel() {
    val waitingInfoViewState: StateFlow<InfoViewState> = MutableStateFlow(InfoViewState())
    val shareUserInfoViewState: StateFlow<ShareUserInfoViewState> = MutableStateFlow(ShareUserInfoViewState())

    fun handleAction(action: ShareInfoLabelAction) {
    }

    fun handleToolbarEvent(event: ToolbarEvent) {
    }
}
