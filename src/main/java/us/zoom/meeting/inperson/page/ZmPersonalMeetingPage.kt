/*
 * Runs an in-person meeting screen as a Compose page that hands its state and actions to its
 * controller. When the page is added to the screen, it starts up to three coroutines tied to the
 * attached activity: a deferred addToScreen call, a repeated state refresh, and bottom bar
 * collection. Removal cancels all three before the controller detaches. MainPage reads the
 * controller's flows with lifecycle-aware collection and draws a loading dialog, a rename dialog,
 * a scaffold with top bar, message list and type-chosen bottom bar, and a menu. Title clicks,
 * dialog buttons, menu dismissal and permission or activity results are sent back to the
 * controller.
 */
package us.zoom.meeting.inperson.page

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.meeting.inperson.controller.ZmPersonalMeetingPageController
import us.zoom.meeting.inperson.data.ZmTitleBarItem
import us.zoom.meeting.inperson.ui.ZmComposeableAlertDialog
import us.zoom.meeting.inperson.ui.ZmDefaultBottomControlbarElementUI
import us.zoom.meeting.inperson.ui.ZmMiniBottomBar
import us.zoom.meeting.inperson.ui.ZmRecordingControlElemetUI
import us.zoom.meeting.inperson.ui.topBar
import us.zoom.prism.compose.theme.PrismThemeStyle
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.widgets.menu.ZMPrismMenu
import us.zoom.prism.compose.widgets.textfield.TextFieldInputState
import us.zoom.proguard.MessageItem
import us.zoom.proguard.PageHost
import us.zoom.proguard.PrismTheme
import us.zoom.proguard.ZmBottomBarItem
import us.zoom.proguard.ZmLog
import us.zoom.videomeetings.R

/**
 * The same controller is passed to ZmAbsComposePage and kept here for the composables and the
 * lifecycle callbacks, so every read and action on this page goes through one instance.
 */
class ZmPersonalMeetingPage(
    private val controller: ZmPersonalMeetingPageController,
    private val host: PageHost,
    private val parent: ZmAbsComposePage?,
) : ZmAbsComposePage(controller, host, parent) {

    companion object {
        private const val TAG = "ZmPersonalMeetingPage"
    }

    /**
     * Jobs are held so onRemoveFromScreen can cancel them. Each is null before the first add and
     * after every removal.
     */
    private var startedJob: Job? = null
    private var refreshJob: Job? = null
    private var bottomBarJob: Job? = null

    /**
     * Asks the controller to show its floating page for the attached activity, passing false as
     * the second argument. Nothing happens when no activity is attached.
     */
    private fun attachActivity() {
        host.attachedActivity?.let { activity ->
            controller.showFloatingPage(activity, false)
        }
    }

    private fun onTitleBarClick() {
        controller.updateTopLeftBar()
    }

    private fun onTitleBarAction() {
        controller.refreshMiniBottomBar()
    }

    /**
     * Logs at error level, then asks the controller for its floating view. The More button of the
     * default bottom bar reaches this.
     */
    private fun onMore() {
        ZmLog.e(TAG, "onMore: ")
        controller.showFloatingView()
    }


    /**
     * super runs first, then the jobs start. refreshJob and bottomBarJob are created only when an
     * activity is attached; otherwise those fields stay null.
     */
    override fun onAddToScreen() {
        super.onAddToScreen()
        // addToScreen is deferred through runWhenStarted. The activity is read again inside the
        // block, so an activity detached by then is skipped.
        startedJob = runWhenStarted {
            host.attachedActivity?.let { activity ->
                controller.addToScreen(activity)
            }
        }
        // repeatOnLifecycle(CREATED) reruns refreshAllStates each time the activity reaches
        // CREATED and cancels it when the activity drops below. The outer coroutine stays
        // suspended until the page is removed from screen or the activity is destroyed.
        refreshJob = host.attachedActivity?.lifecycleScope?.launch {
            host.attachedActivity?.repeatOnLifecycle(Lifecycle.State.CREATED) {
                controller.refreshAllStates()
            }
        }
        // This collection runs in the activity's lifecycleScope and is cancelled in
        // onRemoveFromScreen, so a page that is added again does not keep an earlier
        // collector.
        host.attachedActivity?.let { activity ->
            bottomBarJob = activity.lifecycleScope?.launch {
                controller.collectBottomBarState(activity)
            }
        }

    }
    /**
     * The jobs are cancelled and cleared before controller.removeFromScreen. Clearing the fields
     * lets a later onAddToScreen start new jobs in place of the cancelled ones.
     */
    override fun onRemoveFromScreen() {
        super.onRemoveFromScreen()
        startedJob?.cancel()
        startedJob = null
        refreshJob?.cancel()
        refreshJob = null
        bottomBarJob?.cancel()
        bottomBarJob = null
        host.attachedActivity?.let { activity ->
            controller.removeFromScreen(activity)
        }
    }

    @Composable
    private fun CustomerScaffold(
        messages: List<MessageItem>,
        listState: LazyListState,
        coroutineScope: CoroutineScope,
    ) {

        // The outer box paints the theme background because the Scaffold's container is
        // transparent.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(PrismTheme.colors.background),
        ) {
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                topBar = { TopBar() },
                bottomBar = { BottomBtns() },
                containerColor = Color.Transparent,
            ) { paddingValues ->
                LazyColumn(
                    modifier = Modifier.padding(paddingValues),
                    state = listState,
                ) {
                    // Each message is drawn as its toString() text. An empty list leaves the
                    // column blank.
                    items(messages.size) { index ->
                        Text(text = messages[index].toString())
                    }
                }
            }
        }
    }

    fun getController(): ZmPersonalMeetingPageController {
        return controller
    }

    /**
     * handlePermissionResult returns true when the controller has consumed the result. Only when
     * it returns false does the base class receive it.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        if (!controller.handlePermissionResult(
                requestCode,
                permissions,
                grantResults
            )
        ) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    @Composable
    private fun ShowRecordingBottomUI(it: ZmBottomBarItem.RecordingItem) {
        ZmRecordingControlElemetUI(
            Modifier
                .padding(vertical = 8.dp),
            it.recordingState
        )
    }

    @Composable
    private fun ShowMiniBottomUI(it: ZmBottomBarItem.MiniItem) {
        // Collecting with the lifecycle means these three values follow the controller's timer,
        // audio levels and recording flag only while the lifecycle is at least STARTED.
        val elapsedTime by controller.elapsedTime.collectAsStateWithLifecycle()
        val audioLevels by controller.audioLevels.collectAsStateWithLifecycle()
        val isRecording by controller.isRecording.collectAsStateWithLifecycle()
        ZmMiniBottomBar(
            it,
            elapsedTime,
            audioLevels,
            isRecording
        )
    }

    @Composable
    private fun DefaultBottomUI(item: ZmBottomBarItem.DefaultItem) {
        // The same three flows as the mini bar are collected here. onMore is wired so the More
        // action opens the controller's floating view.
        val elapsedTime by controller.elapsedTime.collectAsStateWithLifecycle()
        val audioLevels by controller.audioLevels.collectAsStateWithLifecycle()
        val isRecording by controller.isRecording.collectAsStateWithLifecycle()
        ZmDefaultBottomControlbarElementUI(
            item,
            elapsedTime,
            isRecording,
            audioLevels,
            isRecording,
            onMore = {
                onMore()
            }

        )
    }

    @Composable
    private fun BottomBtns() {
        val bottomItem by controller.bottomItem.collectAsStateWithLifecycle()
        // One UI is chosen per ZmBottomBarItem subtype. The explicit casts are needed because
        // bottomItem is a delegated property, which Kotlin does not smart cast. HiddenItem and any
        // other subtype draw nothing.
        when (bottomItem) {
            is ZmBottomBarItem.DefaultItem -> {
                DefaultBottomUI(bottomItem as ZmBottomBarItem.DefaultItem)
            }

            is ZmBottomBarItem.MiniItem -> {
                ShowMiniBottomUI(bottomItem as ZmBottomBarItem.MiniItem)
            }

            is ZmBottomBarItem.RecordingItem -> {
                ShowRecordingBottomUI(bottomItem as ZmBottomBarItem.RecordingItem)
            }

            is ZmBottomBarItem.HiddenItem -> {
                // no bottom bar
            }

            else -> {}
        }

    }


    @Composable
    private fun TopBar() {
        val statusItems by controller.statusBarItemsState.collectAsStateWithLifecycle()
        ZmLog.d(TAG, "topBar: statusItem $statusItems")
        // When show is false, null is passed as statusBarItems, so the status items are left out
        // even if the controller holds some.
        val show by controller.showTopLeftBar.collectAsStateWithLifecycle()
        val topic by controller.meetingTopic.collectAsStateWithLifecycle()
        ZmLog.d(TAG, "TopBar: topic = $topic")
        // Title clicks call updateTopLeftBar, and the title action refreshes the mini bottom bar.
        topBar(
            modifier = Modifier,
            topBarItem = ZmTitleBarItem(
                topic,
                onTitleBarClick = { onTitleBarClick() },
                onTitlebarAction = { onTitleBarAction() }
            ),
            statusBarItems = when (show) {
                true -> statusItems
                else -> null
            }
        )

    }

    // show edit topic dialog
    @Composable
    private fun showEditMeetingTopicDlg() {
        // Visibility follows fullPageVisible. Nothing in this dialog is composed while it is
        // false.
        val show by controller.fullPageVisible.collectAsStateWithLifecycle()

        if (show) {
            val curTopic = controller.getMeetingTitleText()
            // A null or empty current title means the dialog is not drawn at all, so editing
            // always starts from a non-empty name.
            if (curTopic.isNullOrEmpty()) return
            // remember keeps the typed text across recompositions. The initial title is used only
            // when this state is first created, so a later title change does not overwrite an edit
            // in progress.
            var name by remember { mutableStateOf(curTopic) }
            val keyboardController = LocalSoftwareKeyboardController.current
            val inputState = if (name.isEmpty()) TextFieldInputState.Empty else TextFieldInputState.Filled
            val modifyStr = stringResource(R.string.zm_f2f_rename_meeting_dialog_title_801548)
            ZmComposeableAlertDialog(
                {
                    Text(text = modifyStr)
                },
                {
                    // The Done key only hides the soft keyboard; the name is submitted only
                    // through the OK button.
                    TextField(
                        value = name,
                        onValueChange = { name = it },
                        placeholder = { Text(text = modifyStr) },
                        keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                    )
                },
                {
                    TextButton(
                        onClick = {
                            controller.dismissEditTopicDialog()
                        },
                        colors = ButtonDefaults.textButtonColors(contentColor = PrismTheme.colors.buttonText)
                    ) {
                        Text(stringResource(android.R.string.cancel))
                    }
                },
                {
                    // OK passes the current text, which the user may have cleared to empty, to
                    // renameMeeting. Cancel instead calls dismissEditTopicDialog.
                    TextButton(
                        onClick = {
                            controller.renameMeeting(name)
                        },
                        colors = ButtonDefaults.textButtonColors(contentColor = PrismTheme.colors.buttonText)
                    ) {
                        Text(stringResource(android.R.string.ok))
                    }
                },
                {},
            )
        }
    }

    /**
     * Children of ZMPrismTheme are composed in order: the loading dialog, the rename dialog, the
     * scaffold, then the menu box.
     */
    @Composable
    override fun MainPage() {
        super.MainPage()
        val messages by controller.messageItems.collectAsStateWithLifecycle()
        ZmLog.d(TAG, "MainPage: controller = $controller, messages.size = ${messages.size}")
        val listState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()

        ZMPrismTheme(PrismThemeStyle.Default) {

            showLoadingUI()
            showEditMeetingTopicDlg()

            CustomerScaffold(messages, listState, coroutineScope)

            val doneClicked by controller.getDoneClickedState().collectAsStateWithLifecycle()
            // The effect restarts only when doneClicked changes, and onDoneClicked runs only when
            // the new value is true. For example, false to true calls it once, and later
            // recompositions that keep it true do not call it again.
            LaunchedEffect(
                key1 = doneClicked,
                block = {
                    if (doneClicked) {
                        controller.onDoneClicked()
                    }
                })
            // The menu's expansion follows moreMenuVisible, and dismissing it calls
            // pauseRecordingAction on the controller.
            val menuExpanded by controller.moreMenuVisible.collectAsStateWithLifecycle()
            // The box is 48dp tall and wraps its content to the top end, so the menu is anchored
            // at the upper right with 16dp horizontal and 50dp vertical padding.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .wrapContentSize(Alignment.TopEnd)
                    .padding(horizontal = 16.dp, vertical = 50.dp),
            ) {
                ZMPrismMenu(
                    modifier = Modifier
                        .wrapContentSize(Alignment.TopEnd),
                    expanded = menuExpanded,
                    onDismiss = {
                        controller.pauseRecordingAction()
                    },
                ) {
                }
            }
        }

    }

    @Composable
    private fun showLoadingUI() {
        val showLoading by controller.loadingVisible.collectAsStateWithLifecycle()
        // The dialog is shown only when an activity is attached and loadingVisible is true. Its
        // onDismissRequest does nothing, so back presses and outside taps leave it up until the
        // flag turns false.
        if (host.attachedActivity != null && showLoading) {
            Dialog(
                onDismissRequest = {},
            ) {
                CircularProgressIndicator()
            }
        }
    }

    /**
     * Every activity result is forwarded to onFloatingPermissionResult with the request code and
     * data. resultCode is not passed on, and nothing happens without an attached activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        host.attachedActivity?.let { activity ->
            controller.onFloatingPermissionResult(activity, requestCode, data)
        }
    }
}
