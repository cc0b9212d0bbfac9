/*
 * Hosts the in-meeting screen as a Compose activity that holds a phone layout, a tablet layout and
 * an alert page, and forwards window size, fold mode, activity results and permission results to
 * all three. On every start it reads the meeting state and sets one of three flags (starting, main
 * content, error); only the main-content flag decides whether the phone or tablet layout is drawn,
 * while the alert page is always composed on top. Leaving the screen takes one of two paths. It
 * either finishes and shows the floating picture-in-picture controller, first asking for the
 * draw-over-other-apps permission if needed, or it finishes and shows a leaving bar. A static
 * reference tracks the live instance.
 */
package us.zoom.component.businessline.meeting

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup

import androidx.activity.compose.setContent
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.window.layout.WindowMetricsCalculator

import kotlinx.coroutines.launch

import us.zoom.component.businessline.meeting.api.enums.IZmMeetingState
import us.zoom.component.businessline.meeting.layout.common.page.ZmMeetingAlertPage
import us.zoom.component.businessline.meeting.layout.phone.page.ZmPhoneLayout
import us.zoom.component.businessline.meeting.layout.tablet.page.ZmTabletLayout
import us.zoom.component.clientbase.uicore.ScreenFoldMode
import us.zoom.component.clientbase.uicore.activity.ZMBLLeavingActivity
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.prism.compose.theme.PrismTheme
import us.zoom.prism.compose.theme.ZmMeetingTheme
import us.zoom.proguard.AppContextHolder2
import us.zoom.proguard.AppStateNotifier
import us.zoom.proguard.ActivityLauncher
import us.zoom.proguard.ActivityResolver
import us.zoom.proguard.ClickEvent
import us.zoom.proguard.ClosePageRequest
import us.zoom.proguard.ConfigurationListener
import us.zoom.proguard.LeavingHandler
import us.zoom.proguard.Logger2
import us.zoom.proguard.OverlayPermissionHelper
import us.zoom.proguard.PackageNameHelper
import us.zoom.proguard.PageHost
import us.zoom.proguard.PipManager
import us.zoom.proguard.RequestCodeGenerator
import us.zoom.uicommon.activity.ZMActivity

class ZmMainMeetingActivity : ZMActivity(), PageHost {

    companion object {
        private const val TAG = "ZmMainMeetingActivity"

        /**
         * Set in onCreate and cleared in onDestroy only when it still points to the instance being
         * destroyed, so an older instance dying late cannot null out a newer one.
         */
        private var runningInst: ZmMainMeetingActivity? = null

        fun getRunningInst(): ZmMainMeetingActivity? {
            return runningInst
        }

        fun setRunningInst(runningInst: ZmMainMeetingActivity?) {
            Companion.runningInst = runningInst
        }

        /**
         * Drawn once when the companion is first initialised, so every instance in the process
         * shares the same code to match in onActivityResult.
         */
        private val REQUEST_DISPLAY_OVER_OTHER_APPS_PERMISSION = RequestCodeGenerator.next()
    }

    /**
     * Filled once by createPages in a fixed order (phone, tablet, alert); every forwarding loop
     * walks this list and skips null entries.
     */
    private val allPages: MutableList<ZmAbsComposePage?> = mutableListOf()

    private var phoneLayout: ZmPhoneLayout? = null
    private var tabletLayout: ZmTabletLayout? = null
    private var alertPage: ZmMeetingAlertPage? = null
    /**
     * Set only by closeAndTermMeeting and read in onDestroy, so the meeting is left once the
     * activity is actually destroyed rather than at the moment of the request.
     */
    private var needTermOnDestroy: Boolean = false

    @JvmField
    val screenFoldMode = mutableStateOf<ScreenFoldMode?>(null)

    override fun getAttachedActivity(): FragmentActivity {
        return this
    }

    private fun addGestureDetector() {
        Logger2.e(TAG, "addGestureDetector called")
    }

    /**
     * Does nothing in tablet mode. Otherwise it shows the floating controller if overlays are
     * allowed and it is not already up, or opens the permission screen if the helper says to ask.
     * If neither holds, nothing is shown.
     */
    private fun checkShowPip() {
        Logger2.e(TAG, "checkShowPip() called")
        if (AppContextHolder2.getUIMode() == ZmMeetingUIMode.TABLET) {
            return
        }
        if (OverlayPermissionHelper.canDrawOverlays(this)) {
            if (!PipManager.getPipController().isShowing()) {
                PipManager.getPipController().show()
            }
        } else if (OverlayPermissionHelper.shouldRequestDrawOverlays(this)) {
            requestDrawOverlaysPermission()
        }
    }

    /**
     * Called from finish so each layout releases its state before the activity goes away.
     */
    private fun clearMainUI() {
        Logger2.e(TAG, "clearMainUI called")
        phoneLayout?.clear()
        tabletLayout?.clear()
        alertPage?.clear()
    }

    /**
     * Must run before the listen methods in onCreate, because they push their first values only to
     * pages already in allPages.
     */
    private fun createPages() {
        Logger2.e(TAG, "createPages called")
        phoneLayout = ZmPhoneLayout(AppContextHolder2.getContainer().getPageKeys().getPhoneLayoutKey(), this, null)
        allPages.add(phoneLayout)

        tabletLayout = ZmTabletLayout(AppContextHolder2.getContainer().getPageKeys().getTabletLayoutKey(), this, null)
        allPages.add(tabletLayout)

        alertPage = ZmMeetingAlertPage(AppContextHolder2.getContainer().getPageKeys().getAlertPageKey(), this, null)
        allPages.add(alertPage)
    }

    private val windowSize = mutableStateOf<WindowSizeClass?>(null)

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    private fun computeWindowSizeClasses(): WindowSizeClass {
        val m = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this)

        val d = resources.displayMetrics.density
        val width = m.bounds.width() / d
        val height = m.bounds.height() / d
        val size = DpSize(width.dp, height.dp)

        return WindowSizeClass.calculateFromSize(size)
    }

    /**
     * Seeds the state and every page with Flat; the lifecycle-bound coroutine started here runs
     * its empty block on each STARTED transition.
     */
    private fun listenToFoldableEvents() {
        Logger2.e(TAG, "listenToFoldableEvents called")
        screenFoldMode.value = ScreenFoldMode.Flat
        allPages.forEach {
            it?.onScreenFoldModeChanged(ScreenFoldMode.Flat)
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }
    }

    private fun listenToScreenSizeEvents() {
        Logger2.e(TAG, "listenToScreenSizeEvents called")

        //init
        val wsc = computeWindowSizeClasses()
        windowSize.value = wsc
        allPages.forEach {
            it?.onWindowSizeChanged(wsc)
        }

        // A blank child view is attached to the decor view only to receive configuration
        // callbacks. Pages are notified only when the size class really changes, for example when
        // rotation moves a phone from a compact to an expanded width, and not on every change.
        window?.decorView?.let { decorView ->
            if (decorView is ViewGroup) {
                decorView.addView(object : View(this) {
                    override fun onConfigurationChanged(newConfig: Configuration) {
                        super.onConfigurationChanged(newConfig)
                        val wsc = computeWindowSizeClasses()
                        if (windowSize.value != wsc) {
                            windowSize.value = wsc
                            allPages.forEach {
                                it?.onWindowSizeChanged(wsc)
                            }
                        }
                    }
                })
            }
        }
    }

    fun onClickGlobalArea(x: Float, y: Float) {
        // Coordinates are the tap position inside the full-screen Box in MainContent, sent to the
        // shared event target as a global-area click.
        Logger2.d(TAG, "onClickBlankArea called, x=$x, y=$y")
        AppContextHolder2.getEventDispatcher()
            .dispatch(AppContextHolder2.getEventTarget(), ClickEvent.GlobalArea(x, y))
    }

    private fun requestDrawOverlaysPermission() {
        Logger2.d(TAG, "requestDrawOverlaysPermission() called")
        // Opens the system overlay-permission screen scoped to this app's package.
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:" + PackageNameHelper.getPackageName(this))
        )
        // If no activity can handle the intent, or launching it throws, the activity finishes
        // without a picture-in-picture window.
        if (ActivityResolver.canResolve((this), intent)) {
            try {
                ActivityLauncher.startForResult((this), intent, REQUEST_DISPLAY_OVER_OTHER_APPS_PERMISSION)
            } catch (ignored: Exception) {
                finish()
            }
        } else {
            finish()
        }
    }

    private fun showError() {
        Logger2.e(TAG, "showError called")
        window?.let {
            // A colour of 0 is fully transparent, so whatever lies beneath the window shows
            // through; only showMainContent paints the background black.
            it.decorView?.setBackgroundColor(0)
        }

        // Each of the three show methods leaves exactly one flag true.
        showError.value = true
        showMainContent.value = false
        showStarting.value = false
    }

    private fun showLeavingBar() {
        Logger2.e(TAG, "showLeavingBar called")
        // Hands the leaving indicator to a separate activity, which lets it outlive this one.
        ZMBLLeavingActivity.requestDoingAction(this, "action_show_leaving")
    }

    private fun showMainContent() {
        Logger2.e(TAG, "showMainContent called")
        window?.let {
            it.decorView?.setBackgroundColor(Color.BLACK)
        }

        showStarting.value = false
        showError.value = false
        showMainContent.value = true
    }

    private fun showStarting() {
        Logger2.e(TAG, "showStarting called")
        window?.let {
            it.decorView?.setBackgroundColor(0)
        }

        showMainContent.value = false
        showError.value = false
        showStarting.value = true
    }

    private val showMainContent = mutableStateOf(false)
    private val showStarting = mutableStateOf(false)
    private val showError = mutableStateOf(false)

    fun checkProperContent() {
        Logger2.e(TAG, "checkShowContent called")
        // Relies on the meeting state being ordered: anything below Ready counts as still
        // starting. A state that is none of below Ready, Ready or Failed leaves the flags as they
        // were.
        val meetingState = AppContextHolder2.getMeetingStateHolder().getState()
        if (meetingState < IZmMeetingState.Ready) {
            showStarting()
        } else if (meetingState == IZmMeetingState.Ready) {
            showMainContent()
        } else if (meetingState == IZmMeetingState.Failed) {
            showError()
        }
    }

    @Composable
    fun MainContent() {
        // The UI mode is captured at first composition and is not read again while this composable
        // stays composed.
        val mode = remember { AppContextHolder2.getUIMode() }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    detectTapGestures(onTap = { onClickGlobalArea(it.x, it.y) })
                }) {
            when (mode) {
                ZmMeetingUIMode.PHONE -> phoneLayout?.MainPage()
                ZmMeetingUIMode.TABLET -> tabletLayout?.MainPage()
                else -> {
                }
            }
        }
    }

    fun closeAndTermMeeting() {
        Logger2.e(TAG, "closeMyselfAndTermMeeting called")
        // Set before finish so that onDestroy leaves the meeting with the true argument.
        needTermOnDestroy = true
        finish()
        showLeavingBar()
    }

    override fun finish() {
        // Guards against running clearMainUI twice when several paths call finish in a row, such
        // as onActivityResult followed by checkShowPip.
        if (isFinishing || isDestroyed) {
            return
        }
        clearMainUI()
        super.finish()
        // A zero/zero transition turns off the close animation.
        overridePendingTransition(0, 0)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every page sees every result, so each page must filter by its own request code.
        allPages.forEach {
            it?.onActivityResult(requestCode, resultCode, data)
        }

        // Once the user returns from the overlay settings screen, the activity closes either way;
        // the floating controller appears only if the permission was granted.
        if (requestCode == REQUEST_DISPLAY_OVER_OTHER_APPS_PERMISSION) {
            finish()
            if (OverlayPermissionHelper.canDrawOverlays(this)) {
                checkShowPip()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        Logger2.e(TAG, "onBackPressed called")
        // Back during a ready meeting minimises the activity. Back in any other state prepares a
        // leave and shows the leaving bar.
        if (AppContextHolder2.getMeetingStateHolder().getState() == IZmMeetingState.Ready) {
            if (AppContextHolder2.getUIMode() != ZmMeetingUIMode.TABLET
                && !OverlayPermissionHelper.canDrawOverlays(this)
                && OverlayPermissionHelper.shouldRequestDrawOverlays(this)
            ) {
                // The activity stays open until the permission result arrives.
                requestDrawOverlaysPermission()
            } else {
                finish()
                // Called after finish, so checkShowPip can still ask for the permission through
                // its own path if the helper says to.
                checkShowPip()
            }
        } else {
            LeavingHandler.prepareLeave()
            finish()
            showLeavingBar()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ConfigurationListener.onConfigurationChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger2.e(TAG, "onCreate called")
        super.onCreate(savedInstanceState)
        // A second instance is only logged; the reference is still moved to the newest one.
        if (runningInst != null) {
            Logger2.w(
                TAG,
                "warning, duplicate ZmMainMeetingActivity instance!"
            )
        }
        runningInst = this
        window?.let {
            it.decorView?.setBackgroundColor(0)
        }
        // Turns off finishing this activity by gesture, so leaving goes through back,
        // requestClosePage or closeAndTermMeeting.
        disableFinishActivityByGesture(true)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR

        createPages()

        listenToFoldableEvents()

        listenToScreenSizeEvents()

        // Two themed roots are composed in order, so the alert page is drawn after, and above, the
        // main content.
        setContent {
            ZmMeetingTheme(
                PrismTheme.Primary,
                {
                    if (showMainContent.value) {
                        MainContent()
                    }
                }
            )
            ZmMeetingTheme(
                PrismTheme.Secondary,
                {
                    alertPage?.MainPage()
                }
            )
        }
    }

    override fun onDestroy() {
        Logger2.e(TAG, "onDestroy called")
        super.onDestroy()
        if (needTermOnDestroy) {
            AppContextHolder2.getMeetingController().leaveMeeting(true)
            needTermOnDestroy = false
        }
        // Identity check, so that a newer instance which took over runningInst stays registered.
        if (runningInst === this) {
            runningInst = null
        }
    }

    override fun onPause() {
        Logger2.e(TAG, "onPause called")
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Forwarded to every page without filtering; each page decides whether the request code is
        // its own.
        allPages.forEach {
            it?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        Logger2.e(TAG, "onResume called")
        super.onResume()
    }

    override fun onStart() {
        Logger2.e(TAG, "onStart called")
        super.onStart()
        AppStateNotifier.getAppStateListener().notifyAppActive()
        // The floating controller is dismissed whenever the full screen is visible again, and the
        // content flags are refreshed from the current meeting state.
        PipManager.getPipController().dismiss()
        checkProperContent()
    }

    override fun onStop() {
        Logger2.e(TAG, "onStop called")
        super.onStop()
        AppStateNotifier.getAppStateListener().notifyAppInactive()
    }

    override fun requestClosePage(param: Any?) {
        // A null or non-ClosePageRequest parameter is ignored. When both checks would hold,
        // leaving wins over minimising.
        val p: ClosePageRequest? = param as? ClosePageRequest
        p?.let {
            if (it.shouldLeave()) {
                finish()
                showLeavingBar()
            } else if (it.shouldMinimize()) {
                finish()
                checkShowPip()
            }
        }
    }
}
