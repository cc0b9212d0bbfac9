/*
 * Singleton sink that turns encoded video order updates into ConfInstInfo objects and passes them
 * to layout observers held in an ObservableDelegate. OnVideoOrderUpdated decodes first, logs, then
 * dispatches, so observers only ever receive decoded info.
 */
package us.zoom.component.sdk.meetingsdk.sink.universalui

import us.zoom.proguard.ConfInstDecoder
import us.zoom.proguard.ConfInstInfo
import us.zoom.proguard.LayoutUniversalUiObserver
import us.zoom.proguard.Logger2
import us.zoom.proguard.MeetingUIObservable
import us.zoom.proguard.ObservableDelegate

/**
 * Dispatches video order updates to registered layout observers.
 */
object ZmLayoutUniversalUISink : MeetingUIObservable<LayoutUniversalUiObserver> {

    private const val TAG = "ZmLayoutUniversalUISink"

    private val observable = ObservableDelegate<LayoutUniversalUiObserver>(TAG)

    private fun decode(confInst: ByteArray): ConfInstInfo? = ConfInstDecoder.decode(confInst)

    fun OnVideoOrderUpdated(confInstBytes: ByteArray) {
        // If ConfInstDecoder.decode returns null, the method ends here: nothing is logged and no
        // observer is notified.
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.i(TAG, "OnVideoOrderUpdated called, confInstInfo=$confInstInfo")
        dispatchToObservers { onVideoOrderUpdated(confInstInfo) }
    }

    override fun observe(observer: LayoutUniversalUiObserver) = observable.observe(observer)

    override fun unobserve(observer: LayoutUniversalUiObserver) = observable.unobserve(observer)

    override fun dispatchToObservers(block: LayoutUniversalUiObserver.() -> Unit) {
        observable.dispatchToObservers(block)
    }
}
