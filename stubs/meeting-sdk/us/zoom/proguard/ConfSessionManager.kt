// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard

class ConfSessionManager {
    private val confStatusObservable = ConfStatusObservable()

    fun getConfStatusObservable(): ConfStatusObservable = confStatusObservable

    class ConfStatusObservable {
        private val observers = mutableListOf<ConfStatusObserver>()

        fun unobserve(observer: ConfStatusObserver) {
            observers.remove(observer)
        }
    }

    companion object {
        val instance: ConfSessionManager = ConfSessionManager()
    }

    val currentSessionStateMachine: SessionStateMachine = SessionStateMachine()

    /** The state of the current meeting session; no meeting runs here, so nothing is shared. */
    class SessionStateMachine {
        private val shareModule = ShareModule()

        fun shareModule(): ShareModule = shareModule

        class ShareModule {
            private val shareChecker = ShareChecker()

            fun shareChecker(): ShareChecker = shareChecker
        }

        class ShareChecker {
            fun isInShare(shareInstanceType: Int): Boolean = false
        }
    }
}
