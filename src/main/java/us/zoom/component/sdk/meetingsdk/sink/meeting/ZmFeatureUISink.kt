/*
 * Receives feature lifecycle and room-switch callbacks, decodes the leading byte array of each
 * into a ConfInstInfo, logs it, and forwards the event to every registered FeatureUIObserver.
 * Every entry point decodes first and returns early when decoding yields null, so observers never
 * get an event without its ConfInstInfo. The other byte arrays pass through undecoded.
 * Registration and dispatch share one delegate owned by this singleton, so an observer only
 * receives events that arrive after observe.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.ConfInstDecoder
import us.zoom.proguard.ConfInstInfo
import us.zoom.proguard.FeatureUIObserver
import us.zoom.proguard.Log2
import us.zoom.proguard.MeetingUIObservable
import us.zoom.proguard.ObservableDelegate

object ZmFeatureUISink : MeetingUIObservable<FeatureUIObserver> {

    private const val TAG = "ZmFeatureUISink"
    /**
     * Single observer registry shared by all callbacks of this process-wide object.
     */
    private val delegate = ObservableDelegate<FeatureUIObserver>("FeatureUISink")

    private fun decode(bytes: ByteArray): ConfInstInfo? {
        return ConfInstDecoder.decode(bytes)
    }

    fun OnBeginSwitchFeature(
        confInstBytes: ByteArray,
        newRoomBytes: ByteArray,
        oldRoomBytes: ByteArray,
        swithDetailsBytes: ByteArray,
    ) {
        // A null decode drops the whole event, with no log and no dispatch; the room and detail
        // bytes go to observers raw.
        val confInstInfo = decode(confInstBytes) ?: return
        Log2.i(TAG, "OnBeginSwitchFeature called, confInstInfo=$confInstInfo")
        dispatchToObservers { it.onBeginSwitchFeature(confInstInfo, newRoomBytes, oldRoomBytes, swithDetailsBytes) }
    }

    /**
     * isOK and featureType are forwarded unchanged and are not interpreted here.
     */
    fun OnFeatureCreated(confInstBytes: ByteArray, isOK: Boolean, featureType: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Log2.i(TAG, "OnFeatureCreated called, confInstInfo=$confInstInfo, isOK=$isOK, featureType=$featureType")
        dispatchToObservers { it.onFeatureCreated(confInstInfo, isOK, featureType) }
    }

    fun OnFeatureDestroying(confInstBytes: ByteArray, featureType: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Log2.i(TAG, "OnFeatureDestroying called, confInstInfo=$confInstInfo, featureType=$featureType")
        dispatchToObservers { it.onFeatureDestroying(confInstInfo, featureType) }
    }

    fun OnPrepareFeatureMaterial(confInstBytes: ByteArray, featureType: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Log2.i(TAG, "OnPrepareFeatureMaterial called, confInstInfo=$confInstInfo, featureType=$featureType")
        dispatchToObservers { it.onPrepareFeatureMaterial(confInstInfo, featureType) }
    }

    fun OnSwitchFeature(
        confInstBytes: ByteArray,
        finalRoomBytes: ByteArray,
        switchResultBytes: ByteArray,
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Log2.i(TAG, "OnSwitchFeature called, confInstInfo=$confInstInfo")
        dispatchToObservers { it.onSwitchFeature(confInstInfo, finalRoomBytes, switchResultBytes) }
    }

    override fun observe(observer: FeatureUIObserver) = delegate.observe(observer)
    override fun unobserve(observer: FeatureUIObserver) = delegate.unobserve(observer)
    /**
     * Every callback dispatches through here, so delivery order and threading are set by the
     * delegate, not by this object.
     */
    override fun dispatchToObservers(block: (FeatureUIObserver) -> Unit) = delegate.dispatchToObservers(block)
}
