// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.component.businessline.meeting.feature.bar.top.controller

import android.content.Context
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.proguard.EventBus
import us.zoom.proguard.MeetingSdk
import us.zoom.proguard.StatusQueryProvider

class ZmTopbarPageController(
    private val meetingSdk: MeetingSdk,
    private val eventBus: EventBus,
    private val statusQuerier: StatusQueryProvider,
    private val appContext: Context,
) : ZmAbsComposePageController()
