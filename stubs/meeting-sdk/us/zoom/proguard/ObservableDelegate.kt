// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

/** Keeps the registered observers and runs a block on each of them. */
class ObservableDelegate<T>(private val name: String) : MeetingUIObservable<T> {
    private val observers = LinkedHashSet<T>()

    override fun observe(observer: T) {
        observers.add(observer)
    }

    override fun unobserve(observer: T) {
        observers.remove(observer)
    }

    override fun dispatchToObservers(block: T.() -> Unit) {
        observers.toList().forEach(block)
    }
}
