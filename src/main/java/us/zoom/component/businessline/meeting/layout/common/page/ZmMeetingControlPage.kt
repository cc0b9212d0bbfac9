/*
 * Lays out the meeting top bar and toolbar as child pages over the full screen, only while the
 * controller's state says visible. Both children are built once at construction. Each gets a
 * controller taken from the app-wide meeting component tree, along with the same host and this
 * page as parent. They are stored in subPages under fixed keys, and MainPage looks them up by
 * those keys and draws each inside a positioned box.
 */
package us.zoom.component.businessline.meeting.layout.common.page

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.businessline.meeting.feature.bar.tool.page.ZmToolbarPage
import us.zoom.component.businessline.meeting.feature.bar.top.page.ZmTopbarPage
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingControlPageController
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.AppContextHolder
import us.zoom.proguard.PageHost

class ZmMeetingControlPage(
    private val pageController: ZmMeetingControlPageController,
    private val host: PageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller = pageController, host = host, parent = parent) {
    companion object {
        private const val TAG = "ZmMeetingControlPage"

        /**
         * These keys both store and later retrieve the child pages from subPages, so both places
         * must use the same constants.
         */
        private const val TOPBAR_KEY = "meeting_control_topbar"
        private const val TOOLBAR_KEY = "meeting_control_toolbar"
    }

    init {
        // Filled at construction because MainPage reads this map and assumes both entries are
        // present.
        subPages = mapOf(
            TOPBAR_KEY to ZmTopbarPage(
                controller = AppContextHolder.instance
                    .meetingComponent().barComponent().topbarComponent().pageController(),
                host = host,
                parent = this,
            ),
            TOOLBAR_KEY to ZmToolbarPage(
                controller = AppContextHolder.instance
                    .meetingComponent().barComponent().toolbarComponent().pageController(),
                host = host,
                parentPage = this,
            ),
        )
    }

    @Composable
    override fun MainPage() {
        super.MainPage()

        val state by pageController.state.collectAsStateWithLifecycle()

        // When not visible, neither child is composed, so none of their composables run.
        if (state.visible) {
            Box(modifier = Modifier.fillMaxSize()) {
                // The top bar spans the full width and is pinned to the top center of the
                // full-size box.
                Box(modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter)) {
                    // remember runs the lookup and cast only on the first composition
                    // of this slot, and later recompositions reuse the cached page. Hiding and
                    // then re-showing drops that slot, so the lookup runs again. A
                    // missing key or a different type makes the safe cast null, and the top bar is
                    // skipped.
                    remember { subPages?.get(TOPBAR_KEY) as? ZmTopbarPage }
                        ?.MainPage()
                }

                // The toolbar keeps its own size and sits at the bottom center with a 10 dp gap
                // below it.
                Box(modifier = Modifier.wrapContentSize().align(Alignment.BottomCenter).padding(bottom = 10.dp)) {
                    // Same remember-and-cast pattern as the top bar, with the same skip when the
                    // lookup yields null.
                    remember { subPages?.get(TOOLBAR_KEY) as? ZmToolbarPage }
                        ?.MainPage()
                }
            }
        }
    }

}
