/*
 * Controls whether the meeting control toolbar is visible. onCreate registers a conference-info
 * listener with the SDK and starts collecting custom events, and onDestroy unregisters the same
 * listener. A toggle click flips visibility. Showing the toolbar starts a timer that hides it
 * again after five seconds, and hiding it cancels that timer.
 */
package us.zoom.component.businessline.meeting.layout.common.controller

import android.content.Context
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.proguard.ClickEvent
import us.zoom.proguard.ConfInstInfo
import us.zoom.proguard.ConfInstInfoListener
import us.zoom.proguard.ControlPanelState
import us.zoom.proguard.EventBus
import us.zoom.proguard.Logger2
import us.zoom.proguard.MeetingSdk

class ZmMeetingControlPageController(
    private val sdk: MeetingSdk,
    private val eventBus: EventBus,
    private val appCtx: Context,
) : ZmAbsComposePageController() {

    companion object {
        private const val TAG = "ZmMeetingControlPageController"
        private const val HIDE_DELAY_MS = 5000L // 5s后自动隐藏
    }

    // 控制工具栏显隐状态
    private val _state = MutableStateFlow(ControlPanelState(isVisible = false))
    val state: StateFlow<ControlPanelState> = _state

    /**
     * Holds the pending auto-hide; at most one is active, because each new schedule cancels the
     * previous one.
     */
    private var hideJob: Job? = null

    // 监听会议状态变化
    private val confInstObserver = object : ConfInstInfoListener {
        override fun onConfInstInfoEvent(
            confInstInfo: ConfInstInfo,
            cmd: Int,
            ret: Long,
        ) {
            // Only this one command code is passed on; every other callback is dropped.
            if (cmd != 8) {
                return
            }
            onConfInstInfoChanged(confInstInfo)
        }
    }

    override fun getAppContext() = appCtx

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the same instance registered in onCreate, so the listener has to stay a
        // single stored object.
        sdk.getMeeting().getConfInstInfoSource().unobserve(confInstObserver)
    }

    override fun onCreate() {
        super.onCreate()
        sdk.getMeeting().getConfInstInfoSource().observe(confInstObserver)
        listenToCustomEvents()
    }

    private fun onConfInstInfoChanged(info: ConfInstInfo) {
//            TODO: Not implement
    }

    // delayHideControlPanel 更新隐藏任务, 重制5s定时任务
    private fun delayHideControlPanel() {
        hideJob?.cancel()
        // Example: shown at 0 s and hidden by toggle at 2 s, which cancels the job; shown again at
        // 3 s, it hides on its own at 8 s.
        hideJob = getControllerScope().launch {
            delay(timeMillis = HIDE_DELAY_MS)
            // copy keeps every other field of the current state.
            _state.value = state.value.copy(isVisible = false)
        }
    }

    // 监听事件
    private fun listenToCustomEvents() {
        eventBus.collectCustomEvents(getEventScope()) { event ->
            when (event) {
                is ClickEvent.Toggle -> {
                    toggleControlPanel()
                }
                else -> {}
            }
        }
    }

    // toggleControlPanel toggle显隐事件
    private fun toggleControlPanel() {
        Logger2.e(TAG, "toggleControlPanel called")
        // Reads the latest state, so two toggles in a row restore the original visibility.
        setControlPanelVisible(isVisible = !state.value.isVisible)
    }

    // setControlPanelVisible 更新控制面板显隐状态
    private fun setControlPanelVisible(isVisible: Boolean) {
        _state.value = state.value.copy(
            isVisible = isVisible,
        )
        // Cancelling here stops a leftover timer from firing later while the toolbar is already
        // hidden.
        if (!isVisible) {
            hideJob?.cancel()
        } else {
            delayHideControlPanel()
        }
    }
}
