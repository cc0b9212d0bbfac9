/*
 * Keeps an ordered list of composable dialogs driven by dialog events from the event bus and
 * publishes the newest one as the page state. onCreate starts collecting events. A reset event
 * empties the list. Show and failure events build a dialog and apply SHOW, UPDATE or DISMISS to
 * it, matched by the dialog's runtime class, so SHOW never adds a second dialog of a class already
 * listed. Every change to the list is followed by a state rebuild, and leave requests are passed
 * out as one-shot page events.
 */
package us.zoom.component.businessline.meeting.layout.common.controller

import android.content.Context
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.businessline.meeting.business.dialog.JoinMeetingFailedDialog
import us.zoom.component.businessline.meeting.business.dialog.RequestNamePwdDialog
import us.zoom.component.businessline.meeting.events.ZmMeetingDialogEvent
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.proguard.AlertPageEvent
import us.zoom.proguard.AlertPageState
import us.zoom.proguard.ComposableDialog
import us.zoom.proguard.EventBus
import us.zoom.proguard.LeavingHandler
import us.zoom.proguard.MeetingSdk

class ZmMeetingAlertPageController(
    private val sdk: MeetingSdk,
    private val eventBus: EventBus,
    private val appCtx: Context,
) : ZmAbsComposePageController() {

    companion object {
        private const val TAG = "ZmMeetingAlertPageController"
    }

    private val _state = MutableStateFlow(AlertPageState())
    val state: StateFlow<AlertPageState> = _state

    /**
     * This flow has no replay, so an event emitted while no collector is active is lost rather
     * than delivered to a later collector.
     */
    private val _event = MutableSharedFlow<AlertPageEvent>()
    val events: SharedFlow<AlertPageEvent> = _event

    /**
     * Ordered from oldest to newest; only the last entry reaches the UI, and the others wait
     * underneath until it is removed.
     */
    private val dialogList = arrayListOf<ComposableDialog>()

    override fun getAppContext() = appCtx

    override fun onCreate() {
        super.onCreate()
        listenToDialogEvents()
    }

    // The topmost (last added) dialog is the one shown
    private fun updateUiState() {
        _state.value = AlertPageState(
            rootDialog = dialogList.lastOrNull()
        )
    }

    private fun clearDialogs() {
        dialogList.clear()
        updateUiState()
    }

    private fun listenToDialogEvents() {
        eventBus.collectDialogEvents(getEventScope()) { event ->
            when (event) {
                is ZmMeetingDialogEvent.ResetEvent -> {
                    clearDialogs()
                }
                is ZmMeetingDialogEvent.ShowDialogEvent -> {
                    // A fresh dialog instance is built for every event, even for UPDATE or
                    // DISMISS, where only its class is used to find the listed one.
                    applyDialogAction(
                        dialog = RequestNamePwdDialog(this, event.data),
                        action = event.action
                    )
                }
                is ZmMeetingDialogEvent.ShowFailureEvent -> {
                    applyDialogAction(
                        dialog = JoinMeetingFailedDialog(this, event.data),
                        action = event.action
                    )
                }
                else -> {}
            }
        }
    }

    fun onRequestLeaveMeeting() {
        LeavingHandler.instance.onLeaveMeeting()
        // The leaving handler is called at once, before the event is emitted, and the emit runs in
        // the controller scope.
        getControllerScope().launch {
            _event.emit(AlertPageEvent.RequestLeaveMeeting())
        }
    }

    /**
     * Removes by equality; if the dialog is not listed, the list stays the same but the state is
     * still republished.
     */
    fun dismissDialog(dialog: ComposableDialog) {
        dialogList.remove(element = dialog)
        updateUiState()
    }

    private fun applyDialogAction(
        dialog: ComposableDialog,
        action: ZmMeetingDialogEvent.Action,
    ) {
        // Matching is by exact runtime class, so a subclass instance does not match its parent
        // class.
        val currentDialog = getDialog(dialog::class)
        when (action) {
            ZmMeetingDialogEvent.Action.SHOW -> {
                // A repeated SHOW for a listed class is ignored, and the listed instance keeps its
                // original data.
                if (currentDialog == null) {
                    dialogList.add(element = dialog)
                    updateUiState()
                }
            }
            ZmMeetingDialogEvent.Action.UPDATE -> {
                // An UPDATE for a dialog that is not listed does nothing, and the state is not
                // rebuilt because the list is unchanged.
                currentDialog?.update()
            }
            ZmMeetingDialogEvent.Action.DISMISS -> {
                if (currentDialog != null) {
                    // Removes the listed instance, not the one just built for this event.
                    dialogList.remove(element = currentDialog)
                    updateUiState()
                }
            }
        }
    }

    /**
     * Returns the first match; for example, with list [A, B] and class B, it returns B.
     */
    private fun <T : ComposableDialog> getDialog(clazz: KClass<out T>): ComposableDialog? {
        return dialogList.firstOrNull { d ->
            d::class == clazz
        }
    }
}
