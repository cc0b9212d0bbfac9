// Stand-in for a piece of the meeting SDK that is not served: the meeting's share state; no meeting runs here, so sharing is off and the user is not presenting.
package us.zoom.proguard

class WebWbShareState private constructor() {

    fun isShareEnabled(): Boolean = false

    fun isPresenter(): Boolean = false

    companion object {
        @JvmStatic
        val instance: WebWbShareState by lazy { WebWbShareState() }
    }
}
