// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.component.businessline.meeting.business.dialog

import androidx.compose.runtime.Composable
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingAlertPageController
import us.zoom.proguard.ComposableDialog
import us.zoom.proguard.DialogParams

class RequestNamePwdDialog(
    private val controller: ZmMeetingAlertPageController,
    private val params: DialogParams,
) : ComposableDialog {
    @Composable
    override fun MainPage() {
    }
}
