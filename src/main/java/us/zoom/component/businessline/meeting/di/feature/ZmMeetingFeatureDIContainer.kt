/*
 * Groups the meeting's per-feature dependency containers behind one object and hands each the same
 * context, SDK, event bus and main coroutine scope. Each child container is created by a lazy
 * delegate the first time it is read and reused afterwards, so a feature that is never opened
 * never builds its container or controllers. Of the six children, only the top bar container also
 * receives the status query provider.
 */
package us.zoom.component.businessline.meeting.di.feature

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.businessline.meeting.di.feature.bar.tool.ZmToolbarDIContainer
import us.zoom.component.businessline.meeting.di.feature.bar.top.ZmTopbarDIContainer
import us.zoom.component.businessline.meeting.di.feature.chat.ZmChatDIContainer
import us.zoom.component.businessline.meeting.di.feature.plist.ZmPlistDIContainer
import us.zoom.component.businessline.meeting.di.feature.scene.gallery.ZmGalleryDIContainer
import us.zoom.component.businessline.meeting.di.feature.scene.speaker.ZmSpeakerDIContainer
import us.zoom.proguard.EventBus
import us.zoom.proguard.MeetingSdk
import us.zoom.proguard.StatusQueryProvider

/**
 * The constructor parameters are kept only so the lazy initializers below can pass them on to the
 * child containers.
 */
class ZmMeetingFeatureDIContainer(
    private val appCtx: Context,
    private val sdk: MeetingSdk,
    private val eventBus: EventBus,
    private val statusQuerier: StatusQueryProvider,
    private val mainScope: CoroutineScope
) {
    val speakerContainer: ZmSpeakerDIContainer by lazy {
        ZmSpeakerDIContainer(appCtx, sdk, eventBus, mainScope)
    }
    val galleryContainer: ZmGalleryDIContainer by lazy {
        ZmGalleryDIContainer(appCtx, sdk, eventBus, mainScope)
    }
    /**
     * Unlike its siblings, this container also takes statusQuerier, so its argument list differs
     * from the others.
     */
    val topbarContainer: ZmTopbarDIContainer by lazy {
        ZmTopbarDIContainer(appCtx, sdk, eventBus, statusQuerier, mainScope)
    }
    val toolbarContainer: ZmToolbarDIContainer by lazy {
        ZmToolbarDIContainer(appCtx, sdk, eventBus, mainScope)
    }
    val plistContainer: ZmPlistDIContainer by lazy {
        ZmPlistDIContainer(appCtx, sdk, eventBus, mainScope)
    }
    val chatContainer: ZmChatDIContainer by lazy {
        ZmChatDIContainer(appCtx, sdk, eventBus, mainScope)
    }

    companion object {
        private const val TAG = "ZmMeetingFeatureDIContainer"
    }
}
