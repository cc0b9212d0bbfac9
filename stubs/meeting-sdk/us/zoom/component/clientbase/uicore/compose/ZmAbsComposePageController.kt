// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.component.clientbase.uicore.compose

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class ZmAbsComposePageController {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    open fun appContext(): Context? = null

    open fun getAppContext(): Context? = null

    open fun getContext(): Context? = null

    fun controllerScope(): CoroutineScope = scope

    fun getControllerScope(): CoroutineScope = scope

    fun getEventScope(): CoroutineScope = scope

    fun getCoroutineScope(): CoroutineScope = scope

    fun coroutineScope(): CoroutineScope = scope

    fun lifecycleCoroutineScope(): CoroutineScope = scope

    fun preload() {
        onPrepare()
    }

    fun load() {
        onCreate()
        onInitData()
        onStart()
    }

    fun clear() {
        onClear()
    }

    fun release() {
        onStop()
        onDestroy()
        scope.cancel()
    }

    open fun onPrepare() {
    }

    open fun onCreate() {
    }

    open fun onInitData() {
    }

    open fun onStart() {
    }

    open fun onStop() {
    }

    open fun onClear() {
    }

    open fun onDestroy() {
    }
}
