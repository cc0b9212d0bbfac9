/*
 * Supplies the speaker scene's page controller, wired to the shared SDK, event bus and application
 * context.
 */
package us.zoom.component.businessline.meeting.di.feature.scene.speaker

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.proguard.EventBus
import us.zoom.proguard.MeetingSdk
import us.zoom.proguard.SpeakerPageController

class ZmSpeakerDIContainer(
    private val appCtx: Context,
    private val sdk: MeetingSdk,
    private val eventBus: EventBus,
    private val mainScope: CoroutineScope,
) {

    companion object {
        private const val TAG = "ZmSpeakerDIContainer"
    }

    /**
     * Creating this container builds nothing; the controller is created on first read and reused
     * afterward.
     */
    val speakerPageCtrl: SpeakerPageController by lazy {
        SpeakerPageController(sdk, eventBus, appCtx)
    }

}
