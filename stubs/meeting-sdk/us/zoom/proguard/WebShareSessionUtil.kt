// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

object WebShareSessionUtil {
    fun getWebShareSession(manager: Any): WebShareSession = WebShareSession()

    class WebShareSession {
        fun isWhiteboardSharing(confInstInfo: ConfInstInfo, shareSourceId: Long): Boolean = false

        fun isDocsSharing(confInstInfo: ConfInstInfo, shareSourceId: Long): Boolean = false
    }
}
