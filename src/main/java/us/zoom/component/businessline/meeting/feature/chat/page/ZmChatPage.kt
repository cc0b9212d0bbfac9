/*
 * Composes a placeholder chat screen: a full-screen cyan box with the label "Chat Page" centred in
 * black. The controller, host and optional parent pass straight to ZmAbsComposePage, and this
 * class only overrides MainPage to add its own content.
 */
package us.zoom.component.businessline.meeting.feature.chat.page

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
import us.zoom.proguard.ChatPageController
import us.zoom.proguard.PageHost

/**
 * parent is nullable, so this page can be built without an enclosing page.
 */
class ZmChatPage(
    private val controller: ChatPageController,
    private val host: PageHost,
    private val parent: ZmAbsComposePage?
) :
    ZmAbsComposePage(controller, host, parent) {

    companion object {
        private const val TAG = "ZmChatPage"
    }


    @Composable
    override fun MainPage() {
        // The base MainPage is called before the Box, so the base page's content stays in the
        // composition; removing this call would leave only the Box.
        super.MainPage()

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Cyan)
        ) {
            Text(
                "Chat Page",
                modifier = Modifier.align(Alignment.Center),
                color = Color.Black,
                fontSize = 30.sp, fontWeight = FontWeight.W400, textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        }
    }
}
