/*
 * Base class for a Compose page that pairs a controller with a PageHost and may sit under a parent
 * page. A page starts with its parent's fold mode and window size, then keeps them in Compose
 * state that the change callbacks update and pass down to subPages. Activity results and
 * permission results go to childPage instead. MainPage ties the screen hooks to composition and
 * starts controller.preload or controller.load, chosen by LocalIsPreloadPage.
 */
package us.zoom.component.clientbase.uicore.compose

import android.content.Intent
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import us.zoom.component.clientbase.uicore.ScreenFoldMode
import us.zoom.proguard.Logger2
import us.zoom.proguard.PageHost

abstract class ZmAbsComposePage(
    private val controller: ZmAbsComposePageController,
    private val host: PageHost,
    private val parent: ZmAbsComposePage?,
) {

    protected var childPage: ZmAbsComposePage? = null

    /**
     * this is a special action to support sub composable page in the main composable page
     */
    protected var subPages: Map<String, ZmAbsComposePage>? = null

    /**
     * Observable by composables; stays null until a parent supplies a value or
     * onScreenFoldModeChanged runs.
     */
    val foldModeState = mutableStateOf<ScreenFoldMode?>(null)

    val windowSizeState = mutableStateOf<WindowSizeClass?>(null)

    protected open fun onRequestClear() {
        logInfo("onRequestClear")
    }

    protected open fun onAddToScreen() {
        logInfo("onAddToScreen")
    }

    protected open fun onRemoveFromScreen() {
        logInfo("onRemoveFromScreen")
    }

    init {
        // A one-time copy: later changes on the parent reach this page only through its own change
        // callbacks.
        foldModeState.value = parent?.foldModeState?.value
        windowSizeState.value = parent?.windowSizeState?.value
    }

    /**
     * Clears sub pages before this page's controller; release below touches only this page's
     * controller.
     */
    fun clear() {
        onRequestClear()
        subPages?.values?.forEach { it.clear() }
        controller.clear()
    }

    fun release() {
        controller.release()
    }

    @Composable
    open fun MainPage() {
        // Keyed on a constant, so the add hook runs once each time MainPage enters composition and
        // the remove hook runs when it leaves.
        DisposableEffect(true) {
            onAddToScreen()
            onDispose {
                onRemoveFromScreen()
            }
        }
        // Defaults to false, so a page loads unless an enclosing provider marks it as a preload
        // page.
        if (LocalIsPreloadPage.current) {
            LaunchedEffect(true) {
                controller.preload()
            }
        } else {
            LaunchedEffect(true) {
                controller.load()
            }
        }
    }

    private fun logInfo(info: String) {
        Logger2.info(TAG, "(${this.javaClass.simpleName})->$info")
    }

    protected fun runWhenStarted(block: () -> Unit): Job? {
        // Returns null when no activity is attached. Otherwise block runs each time the activity
        // reaches STARTED, again after every stop and restart, until the returned Job is cancelled
        // or the activity is destroyed.
        val activity = host.attachedActivity ?: return null
        return activity.lifecycleScope.launch {
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                block()
            }
        }
    }

    /*
     * window/fold mode change processing.
     */

    open fun onScreenFoldModeChanged(mode: ScreenFoldMode) {
        logInfo("onScreenFoldModeChanged, mode=$mode")
        foldModeState.value = mode
        // Sub pages follow the fold mode, but childPage is not notified here.
        subPages?.values?.forEach { it.onScreenFoldModeChanged(mode) }
    }

    open fun onWindowSizeChanged(size: WindowSizeClass) {
        logInfo(
            "onWindowSizeChanged, with=${size.widthSizeClass}, height=${size.heightSizeClass}"
        )
        windowSizeState.value = size
        subPages?.values?.forEach { it.onWindowSizeChanged(size) }
    }

    /*
     * onActivityResult processing.
     */
    open fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        logInfo("onActivityResult, requestCode=$requestCode, resultCode=$resultCode")
        // Forwarded only to childPage, not to subPages; a null childPage ends the chain.
        childPage?.onActivityResult(requestCode, resultCode, data)
    }

    open fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        logInfo("onRequestPermissionsResult, requestCode=$requestCode")
        childPage?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        private const val TAG = "ZmAbsComposePage"
        val LocalIsPreloadPage: ProvidableCompositionLocal<Boolean> = compositionLocalOf { false }
    }

}
