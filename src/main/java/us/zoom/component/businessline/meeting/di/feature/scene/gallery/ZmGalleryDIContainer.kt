/*
 * Supplies the gallery scene's page controller, wired to the shared SDK, event bus and application
 * context.
 */
package us.zoom.component.businessline.meeting.di.feature.scene.gallery

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.proguard.EventBus
import us.zoom.proguard.GalleryPageController
import us.zoom.proguard.MeetingSdk

class ZmGalleryDIContainer(
    private val appCtx: Context,
    private val sdk: MeetingSdk,
    private val eventBus: EventBus,
    private val mainScope: CoroutineScope,
) {

    companion object {
        private const val TAG = "ZmGalleryDIContainer"
    }

    /**
     * Not constructed until first read; the synchronized lazy then hands back that one instance.
     */
    val galleryPageCtrl: GalleryPageController by lazy {
        GalleryPageController(sdk, eventBus, appCtx)
    }

}
