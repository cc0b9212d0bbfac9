// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

import com.belrozo.videobox.conference.model.message.ZmConfNativeMsgType

data class ConfMsgKey(val confInstType: Int, val msgType: ZmConfNativeMsgType)
