/*
 * Builds the phone meeting page out of four child pages (root, control, tip and popup), each
 * created with its own controller from the meeting component and stored under a route key.
 * MainPage runs the base page's MainPage, then picks a layout from the current fold mode. In
 * Tabletop mode the screen is split into stacked halves. In Book mode it is split into
 * side-by-side halves. Any other mode draws the four pages straight into the caller's layout. The
 * subPages map is filled once in init and read by every layout function, and a key with no page is
 * simply skipped.
 */
package us.zoom.component.businessline.meeting.layout.phone.page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import us.zoom.component.businessline.meeting.layout.common.page.ZmMeetingControlPage
import us.zoom.component.businessline.meeting.layout.common.page.ZmMeetingPopupPage
import us.zoom.component.businessline.meeting.layout.common.page.ZmMeetingTipPage
import us.zoom.component.clientbase.uicore.ScreenFoldMode
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.AppContextHolder2
import us.zoom.proguard.PageHost
import us.zoom.proguard.ZmMeetingLayoutController

class ZmPhoneLayout(
    private val controller: ZmMeetingLayoutController,
    private val host: PageHost,
    private val parent: ZmAbsComposePage?,
) : ZmAbsComposePage(controller, host, parent) {

    companion object {
        private const val TAG = "ZmPhoneLayout"

        private const val rootRouteKey = "root_route"
        private const val ctrlRouteKey = "ctrl_route"
        private const val tipRouteKey = "tip_route"
        private const val popupRouteKey = "popup_route"

        /**
         * These public getters return the same keys used in subPages, so other code can name a
         * child route without reaching the private constants.
         */
        val rootRoute: String get() = rootRouteKey
        val ctrlRoute: String get() = ctrlRouteKey
        val tipRoute: String get() = tipRouteKey
        val popupRoute: String get() = popupRouteKey
    }

    init {
        // Each child page is created once per layout instance, with this layout as its parent. Its
        // controller is fetched from AppContextHolder2 while the layout is being constructed, so
        // the app context's meeting component must already be available then.
        subPages = mutableMapOf<String, ZmAbsComposePage>().apply {
            put(
                rootRouteKey,
                ZmPhoneRootPage(
                    AppContextHolder2.appContext.meetingComponent.getPhoneRootController(),
                    host,
                    this@ZmPhoneLayout
                )
            )
            put(
                ctrlRouteKey,
                ZmMeetingControlPage(
                    AppContextHolder2.appContext.meetingComponent.getControlPageController(),
                    host,
                    this@ZmPhoneLayout
                )
            )
            put(
                tipRouteKey,
                ZmMeetingTipPage(
                    AppContextHolder2.appContext.meetingComponent.getTipController(),
                    host,
                    this@ZmPhoneLayout
                )
            )
            put(
                popupRouteKey,
                ZmMeetingPopupPage(
                    AppContextHolder2.appContext.meetingComponent.getPopupController(),
                    host,
                    this@ZmPhoneLayout
                )
            )
        }
    }

    /**
     * 手机折叠态 - 桌面模式
     */
    @Composable
    private fun LayoutForTabletopMode() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
        ) {
            // Both halves have weight 1, so the height left after the 10dp spacer is shared
            // evenly. For example, 810dp of height gives each Box 400dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1.0f)
            ) {
                // Later children in a Box are drawn on top, so the tip page overlays the root page
                // here, and the popup page overlays the control page in the lower Box.
                subPages?.get(rootRouteKey)?.MainPage()
                subPages?.get(tipRouteKey)?.MainPage()
            }
            Spacer(modifier = Modifier.height(10.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1.0f)
            ) {
                subPages?.get(ctrlRouteKey)?.MainPage()
                subPages?.get(popupRouteKey)?.MainPage()
            }
        }
    }

    /**
     * 手机折叠态 - 书本模式
     */
    @Composable
    private fun LayoutForBookMode() {
        Row(
            modifier = Modifier.fillMaxSize(), horizontalArrangement = Arrangement.Start
        ) {
            // This is the same even split as in tabletop mode but across the width: two equally
            // weighted Boxes with a 10dp gap between them.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1.0f)
            ) {
                subPages?.get(rootRouteKey)?.MainPage()
                subPages?.get(tipRouteKey)?.MainPage()
            }
            Spacer(modifier = Modifier.width(10.dp))
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1.0f)
            ) {
                subPages?.get(ctrlRouteKey)?.MainPage()
                subPages?.get(popupRouteKey)?.MainPage()
            }
        }
    }

    /**
     * 手机折叠态 - 平板模式
     */
    @Composable
    private fun LayoutForFlatMode() {
        // There is no container here, so the pages are emitted in the order root, control, tip,
        // popup, and their placement depends on the layout that hosts MainPage.
        subPages?.get(rootRouteKey)?.MainPage()
        subPages?.get(ctrlRouteKey)?.MainPage()
        subPages?.get(tipRouteKey)?.MainPage()
        subPages?.get(popupRouteKey)?.MainPage()
    }

    @Composable
    override fun MainPage() {
        super.MainPage()
        // 当前折叠状态
        when (foldModeState.value) {
            // Only Tabletop and Book get a split layout, and every other fold mode value falls
            // through to the flat layout.
            ScreenFoldMode.Tabletop -> LayoutForTabletopMode()
            ScreenFoldMode.Book -> LayoutForBookMode()
            else -> LayoutForFlatMode()
        }
    }

}
