/*
 * Singleton sink that forwards AIC universal UI callbacks to observers registered through observe,
 * with storage and dispatch handled by an ObservableDelegate. Each incoming callback wraps its raw
 * argument with a ConfInstInfo2 and calls the matching observer method.
 */
package us.zoom.component.sdk.meetingsdk.sink.universalui

import us.zoom.proguard.AicUniversalUiObserver
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.MeetingUIObservable
import us.zoom.proguard.ObservableDelegate

/**
 * Dispatches AIC universal UI callbacks to registered observers.
 */
object ZmAicUniversalUiSink : MeetingUIObservable<AicUniversalUiObserver> {

    private const val TAG = "ZmAicUniversalUiSink"

    private val observable = ObservableDelegate<AicUniversalUiObserver>("AicUniversalUiSink")

    override fun observe(observer: AicUniversalUiObserver) {
        observable.observe(observer)
    }

    override fun unobserve(observer: AicUniversalUiObserver) {
        observable.unobserve(observer)
    }

    fun onAicUiNeedDoAction(params: String) {
        // No encoded bytes arrive here, so a new ConfInstInfo2 is built with 1 on each call, and
        // the same instance is passed to every observer in that dispatch.
        val confInstInfo = ConfInstInfo2(1)
        dispatchToObservers { onAicUiNeedDoAction(confInstInfo, params) }
    }

    fun onAicZappMsgRecevied(cmd: Int) {
        val confInstInfo = ConfInstInfo2(1)
        dispatchToObservers { onAicZappMsgReceived(confInstInfo, cmd) }
    }

    override fun dispatchToObservers(block: AicUniversalUiObserver.() -> Unit) {
        observable.dispatchToObservers(block)
    }
}
