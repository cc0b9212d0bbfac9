// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard

import android.content.Context
import androidx.fragment.app.FragmentActivity
import us.zoom.zmsg.model.MMZoomFile
import us.zoom.zmsg.view.mm.MessageItemContext

class MessageMenuProvider {
    fun getMenuItems(
        activity: FragmentActivity,
        message: MessageItemContext?,
        deepLinkEnabled: Boolean?,
        isTopPinMessage: (MessageItemContext?) -> Boolean,
        context: Context?
    ): ArrayList<MessageMenuItem> = ArrayList()

    fun getFileMenuItems(message: MessageItemContext, activity: FragmentActivity?, file: MMZoomFile): List<FileMenuItem>? = null
}
