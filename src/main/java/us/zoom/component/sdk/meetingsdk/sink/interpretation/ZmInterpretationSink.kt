/*
 * Receives interpretation events through @Keep entry points whose first argument is an encoded
 * conference instance, and passes each event on to registered InterpretationObserver instances.
 * Every handler follows the same order: decode the bytes, return silently if that yields null, log
 * the call, then dispatch. Registration and dispatch are handed to one ObservableDelegate, so an
 * observer added through observe keeps receiving events until unobserve removes it. Because the
 * sink is an object, all callers share a single observer set.
 */
package us.zoom.component.sdk.meetingsdk.sink.interpretation

import androidx.annotation.Keep
import us.zoom.proguard.ConfInstDecoder
import us.zoom.proguard.ConfInstInfo
import us.zoom.proguard.InterpretationObserver
import us.zoom.proguard.Logger2
import us.zoom.proguard.MeetingUIObservable
import us.zoom.proguard.ObservableDelegate

internal object ZmInterpretationSink : MeetingUIObservable<InterpretationObserver> {

    private const val TAG = "ZmInterpretationSink"

    /**
     * Backs observe, unobserve and dispatchToObservers, so all three work on one shared observer
     * set.
     */
    private val delegate = ObservableDelegate<InterpretationObserver>("InterpretationSink")

    /**
     * A null result makes each handler return before logging or dispatching, so observers never
     * see that event.
     */
    private fun decode(bytes: ByteArray): ConfInstInfo? {
        return ConfInstDecoder.fromBytes(bytes)
    }

    @Keep
    fun OnInterpretationStart(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnInterpretationStart called, confInstInfo=$confInstInfo")
        dispatchToObservers { onInterpretationStart(confInstInfo) }
    }

    @Keep
    fun OnInterpretationStop(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnInterpretationStop called, confInstInfo=$confInstInfo")
        dispatchToObservers { onInterpretationStop(confInstInfo) }
    }

    @Keep
    fun OnInterpreterInfoChanged(confInstBytes: ByteArray, userID: Long, changeType: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnInterpreterInfoChanged called, confInstInfo=$confInstInfo, userID=$userID, changeType=$changeType")
        dispatchToObservers { onInterpreterInfoChanged(confInstInfo, userID, changeType) }
    }

    @Keep
    fun OnInterpreterListChanged(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnInterpreterListChanged called, confInstInfo=$confInstInfo")
        dispatchToObservers { onInterpreterListChanged(confInstInfo) }
    }

    @Keep
    fun OnInterpreterListenLanChanged(confInstBytes: ByteArray, listenLanguage: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnInterpreterListenLanChanged called, confInstInfo=$confInstInfo, listenLanguage=$listenLanguage")
        dispatchToObservers { onInterpreterListenLanChanged(confInstInfo, listenLanguage) }
    }

    @Keep
    fun OnParticipantActiveLanChanged(confInstBytes: ByteArray, userID: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnParticipantActiveLanChanged called, confInstInfo=$confInstInfo, userID=$userID")
        dispatchToObservers { onParticipantActiveLanChanged(confInstInfo, userID) }
    }

    @Keep
    fun OnParticipantActiveLanInvalid(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnParticipantActiveLanInvalid called, confInstInfo=$confInstInfo")
        dispatchToObservers { onParticipantActiveLanInvalid(confInstInfo) }
    }

    override fun observe(observer: InterpretationObserver) {
        delegate.observe(observer)
    }

    override fun unobserve(observer: InterpretationObserver) {
        delegate.unobserve(observer)
    }

    /**
     * Each handler passes a lambda that runs with an observer as its receiver and calls the
     * matching observer method.
     */
    override fun dispatchToObservers(block: InterpretationObserver.() -> Unit) {
        delegate.dispatchToObservers(block)
    }
}
