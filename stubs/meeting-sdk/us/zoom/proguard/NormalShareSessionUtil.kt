// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

object NormalShareSessionUtil {
    fun getNormalShareSession(manager: Any): NormalShareSession = NormalShareSession()

    class NormalShareSession {
        fun isSharing(confInstInfo: ConfInstInfo, shareSourceId: Long): Boolean = false

        fun isInRemoteControl(confInstInfo: ConfInstInfo, shareSourceId: Long, featureFlags: Long): Boolean = false
    }
}
