// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard

import androidx.fragment.app.Fragment
import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.zmsg.view.mm.MessageItemContext

class MessageMenuConfigBuilder(private val fragment: Fragment) {
    fun enableCopy(): MessageMenuConfigBuilder = this
    fun enableReply(): MessageMenuConfigBuilder = this
    fun enableReaction(): MessageMenuConfigBuilder = this
    fun enableShare(): MessageMenuConfigBuilder = this
    fun enableStar(): MessageMenuConfigBuilder = this
    fun enableEdit(): MessageMenuConfigBuilder = this
    fun enablePin(): MessageMenuConfigBuilder = this
    fun enableDelete(): MessageMenuConfigBuilder = this
    fun enableMarkUnread(): MessageMenuConfigBuilder = this
    fun enableBookmark(): MessageMenuConfigBuilder = this

    fun setDialogFactory(factory: (String?, String?) -> MessageDialog): MessageMenuConfigBuilder = this

    fun setFeatureOffChecker(checker: () -> Boolean): MessageMenuConfigBuilder = this

    fun setForwardAction(action: (MessageItemContext) -> Unit): MessageMenuConfigBuilder = this

    fun setThreadMode(threadMode: Boolean): MessageMenuConfigBuilder = this

    fun setJumpAction(action: (MessageItemContext) -> Unit): MessageMenuConfigBuilder = this

    fun setPinMessageProviders(
        isTopPin: (MessageItemContext?) -> Boolean,
        topPinInfo: () -> IMProtos.PinMessageInfo?
    ): MessageMenuConfigBuilder = this

    fun setCustomAction(action: ((IMProtos.PinMessageInfo) -> Unit) -> Unit): MessageMenuConfigBuilder = this

    fun build(): MessageMenuConfig = MessageMenuConfig()
}
