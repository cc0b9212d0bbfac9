/*
 * Builds the top bar page controller from the SDK, event bus, status query provider and
 * application context on first read, then keeps and returns that single instance.
 */
package us.zoom.component.businessline.meeting.di.feature.bar.top

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.businessline.meeting.feature.bar.top.controller.ZmTopbarPageController
import us.zoom.proguard.EventBus
import us.zoom.proguard.MeetingSdk
import us.zoom.proguard.StatusQueryProvider

class ZmTopbarDIContainer(
    private val appCtx: Context,
    private val sdk: MeetingSdk,
    private val eventBus: EventBus,
    private val statusQuerier: StatusQueryProvider,
    private val mainScope: CoroutineScope
) {
    /**
     * Named arguments map this container's shorter field names onto the controller's parameters,
     * for example appCtx to appContext.
     */
    val topbarPageController: ZmTopbarPageController by lazy {
        ZmTopbarPageController(
            meetingSdk = sdk,
            eventBus = eventBus,
            statusQuerier = statusQuerier,
            appContext = appCtx
        )
    }

    companion object {
        private const val TAG = "ZmToolbarDIContainer"
    }
}
