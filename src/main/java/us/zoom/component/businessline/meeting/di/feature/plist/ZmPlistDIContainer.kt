/*
 * Supplies the plist feature's page controller from the shared SDK, event bus and application
 * context.
 */
package us.zoom.component.businessline.meeting.di.feature.plist

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.proguard.EventBus
import us.zoom.proguard.MeetingSdk
import us.zoom.proguard.PlistPageController

class ZmPlistDIContainer(
    private val appCtx: Context,
    private val sdk: MeetingSdk,
    private val eventBus: EventBus,
    private val mainScope: CoroutineScope,
) {

    companion object {
        private const val TAG = "ZmPlistDIContainer"
    }

    /**
     * Built on first read under Kotlin's synchronized lazy; every later read returns that same
     * instance.
     */
    val plistPageCtrl: PlistPageController by lazy {
        PlistPageController(sdk, eventBus, appCtx)
    }

}
