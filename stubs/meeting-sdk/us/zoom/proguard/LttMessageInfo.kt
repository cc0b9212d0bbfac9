// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

import com.belrozo.videobox.confapp.ConfAppProtos

data class LttMessageInfo(val op: Int, val message: ConfAppProtos.CCMessage?)
