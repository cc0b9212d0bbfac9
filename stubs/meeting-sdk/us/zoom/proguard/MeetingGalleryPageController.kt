// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

import android.content.Context
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController


class MeetingGalleryPageController(private val sdk: MeetingSdk, private val eventBus: EventBus, private val context: Context) : ZmAbsComposePageController()
