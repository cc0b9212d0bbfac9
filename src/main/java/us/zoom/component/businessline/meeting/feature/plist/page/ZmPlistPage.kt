/*
 * Composes a placeholder participant-list screen: a full-screen yellow box with the label "Plist
 * Page" centred in black. The constructor forwards the controller, host and optional parent to
 * ZmAbsComposePage, and MainPage adds this page's content on top of the base composable.
 */
package us.zoom.component.businessline.meeting.feature.plist.page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.PageHost
import us.zoom.proguard.PlistPageController

/**
 * parent may be null, in which case this page has no enclosing page.
 */
class ZmPlistPage(
    private val controller: PlistPageController,
    private val host: PageHost,
    private val parent: ZmAbsComposePage?
) :
    ZmAbsComposePage(controller, host, parent) {

    companion object {
        private const val TAG = "ZmPlistPage"
    }


    @Composable
    override fun MainPage() {
        // Calling the base MainPage first keeps its content in the composition before the Box is
        // added; skipping the call would drop it.
        super.MainPage()

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Yellow)
        ) {
            Text(
                "Plist Page",
                modifier = Modifier.align(Alignment.Center),
                color = Color.Black,
                fontSize = 30.sp, fontWeight = FontWeight.W400, textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        }
    }
}
