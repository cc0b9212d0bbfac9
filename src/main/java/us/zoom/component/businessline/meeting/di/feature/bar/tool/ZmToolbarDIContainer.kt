/*
 * Builds the toolbar page controller from the SDK, event bus and application context on first
 * access, and returns that same instance on every later read.
 */
package us.zoom.component.businessline.meeting.di.feature.bar.tool

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.businessline.meeting.feature.bar.tool.controller.ZmToolbarPageController
import us.zoom.proguard.EventBus
import us.zoom.proguard.MeetingSdk

class ZmToolbarDIContainer(
    private val appCtx: Context,
    private val sdk: MeetingSdk,
    private val eventBus: EventBus,
    private val mainScope: CoroutineScope
) {
    /**
     * The default lazy mode is synchronized, so concurrent first reads still create only one
     * controller.
     */
    val toolbarPageController: ZmToolbarPageController by lazy {
        ZmToolbarPageController(
            meetingSdk = sdk,
            eventBus = eventBus,
            appContext = appCtx
        )
    }

    companion object {
        private const val TAG = "ZmToolbarDIContainer"
    }
}
