// Stand-in for a piece of the meeting SDK that is not served: whiteboard sharing in a meeting. No meeting runs here, so sharing is neither enabled nor allowed and nothing starts.
package us.zoom.proguard

class WebWbShareHelper private constructor() {

    fun launchWhiteboard() {
    }

    companion object {
        @JvmStatic
        val instance: WebWbShareHelper by lazy { WebWbShareHelper() }

        @JvmStatic
        fun isNewWhiteboardEnabled(): Boolean = false

        @JvmStatic
        fun isShareAllowed(): Boolean = false

        @JvmStatic
        fun startClassicWhiteboardShare() {
        }
    }
}
