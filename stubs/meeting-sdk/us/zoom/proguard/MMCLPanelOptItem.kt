// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard

import us.zoom.zimmsg.chatlist.panel.data.MMCLPanelOptTag
import us.zoom.zimmsg.chatlist.panel.data.UnreadType

class MMCLPanelOptItem(
    val tag: MMCLPanelOptTag,
    val titleRes: Int,
    val iconRes: Int,
    val customIconRes: Int,
    val sortOrder: Int,
    val showUnread: Boolean,
    val unreadType: UnreadType = UnreadType.NORMAL,
    val orderOnAddMoreGrid: Int = 0
) {
    val title: String? = null
}
