/*
 * Supplies the chat feature's page controller, built from the shared SDK, event bus and
 * application context.
 */
package us.zoom.component.businessline.meeting.di.feature.chat

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.proguard.ChatPageController
import us.zoom.proguard.EventBus
import us.zoom.proguard.MeetingSdk

class ZmChatDIContainer(
    private val appCtx: Context,
    private val sdk: MeetingSdk,
    private val eventBus: EventBus,
    private val mainScope: CoroutineScope,
) {

    companion object {
        private const val TAG = "ZmChatDIContainer"
    }

    /**
     * Synchronized lazy: it is built once on first read, even under concurrent reads, and then
     * reused.
     */
    val chatPageCtrl: ChatPageController by lazy {
        ChatPageController(sdk, eventBus, appCtx)
    }

}
