/*
 * Singleton sink that decodes raise hand change events and forwards the decoded ConfInstInfo to
 * RaiseHandUniversalUiObserver instances kept by an ObservableDelegate. Observers must be
 * registered through observe before an event arrives to be notified of it.
 */
package us.zoom.component.sdk.meetingsdk.sink.universalui

import us.zoom.proguard.ConfInstDecoder
import us.zoom.proguard.ConfInstInfo
import us.zoom.proguard.Logger2
import us.zoom.proguard.MeetingUIObservable
import us.zoom.proguard.ObservableDelegate
import us.zoom.proguard.RaiseHandUniversalUiObserver

/**
 * Dispatches raise hand index changes to registered RaiseHandUniversalUiObserver instances.
 */
object ZmRaiseHandUniversalUISink : MeetingUIObservable<RaiseHandUniversalUiObserver> {

    private const val TAG = "ZmRaiseHandUniversalUISink"

    private val observable = ObservableDelegate<RaiseHandUniversalUiObserver>(TAG)

    private fun decode(confInst: ByteArray): ConfInstInfo? = ConfInstDecoder.decode(confInst)

    fun OnRaiseHandIndexArrayChanged(confInstBytes: ByteArray) {
        // Bytes that fail to decode drop the event silently, with no log line and no dispatch, so
        // observers never see a null ConfInstInfo.
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.i(TAG, "OnRaiseHandIndexArrayChanged called, confInstInfo=$confInstInfo")
        dispatchToObservers { onRaiseHandIndexArrayChanged(confInstInfo) }
    }

    override fun observe(observer: RaiseHandUniversalUiObserver) = observable.observe(observer)

    override fun unobserve(observer: RaiseHandUniversalUiObserver) = observable.unobserve(observer)

    override fun dispatchToObservers(block: RaiseHandUniversalUiObserver.() -> Unit) {
        observable.dispatchToObservers(block)
    }
}
