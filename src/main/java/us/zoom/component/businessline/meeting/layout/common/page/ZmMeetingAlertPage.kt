/*
 * Shows the dialog held in the controller's state and returns through the host once the controller
 * reports the alert as dismissed. State decides what is drawn on each recomposition, while events
 * are collected separately in a one-time effect.
 */
package us.zoom.component.businessline.meeting.layout.common.page

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingAlertPageController
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.AlertPageEvent
import us.zoom.proguard.PageHost

class ZmMeetingAlertPage(
    private val pageController: ZmMeetingAlertPageController,
    private val host: PageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller = pageController, host = host, parent = parent) {
    companion object {
        private const val TAG = "ZmMeetingAlertPage"
    }

    @Composable
    override fun MainPage() {
        super.MainPage()

        // The base page is drawn before the dialog.
        val state by pageController.state.collectAsStateWithLifecycle()

        // When the state holds no dialog, nothing is drawn beyond the base page.
        state.dialog?.Content()

        // With a constant key, the collector starts once when this composable enters composition
        // and is cancelled when it leaves. Recomposition does not restart it.
        LaunchedEffect(true) {
            pageController.events.collect {
                // Other event types are ignored here.
                if (it is AlertPageEvent.Dismissed) {
                    host.back()
                }
            }
        }
    }

}
