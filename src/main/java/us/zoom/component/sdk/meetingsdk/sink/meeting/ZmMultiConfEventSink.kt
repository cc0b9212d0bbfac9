/*
 * Receives sub-conference events as a serialized conference-instance byte array plus plain
 * arguments, decodes the bytes into a ConfInstInfo and forwards the result to registered
 * MultiConfEventObserver instances. Every callback takes the same path: decode, log, sometimes
 * update SubConfTransitionTracker, then dispatch. If decoding yields null, the callback does
 * nothing: no log, no tracker change, no dispatch. The begin-join, begin-leave and begin-switch
 * callbacks mark a transition start, join and switch completions record the entered room, and
 * leave completion clears it, each before observers run. Registration and fan-out go through one
 * shared ObservableDelegate.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.ConfInstDecoder
import us.zoom.proguard.ConfInstInfo
import us.zoom.proguard.Logger2
import us.zoom.proguard.MeetingUIObservable
import us.zoom.proguard.MultiConfEventObserver
import us.zoom.proguard.ObservableDelegate
import us.zoom.proguard.SubConfTransitionTracker

/**
 * Being an object, every caller shares one observer list and one path into the tracker.
 */
object ZmMultiConfEventSink : MeetingUIObservable<MultiConfEventObserver> {
    private const val TAG = "ZmMultiConfEventSink"
    /**
     * observe, unobserve and dispatchToObservers all use this one delegate, so a registered
     * observer is the one that gets dispatched to.
     */
    private val observableDelegate =
        ObservableDelegate<MultiConfEventObserver>("MultiConfEventSink")

    // Decodes the serialized conference instance info passed in by the native layer.
    private fun decode(bytes: ByteArray): ConfInstInfo? {
        return ConfInstDecoder.decode(bytes)
    }

    fun OnSubConfCreated(
        confInstBytes: ByteArray,
        nRoomID: Int,
        isOK: Boolean,
        subInstHandle: Long
    ) {
        // A null decode result skips both the log and the dispatch, so observers never receive a
        // null ConfInstInfo.
        decode(confInstBytes)?.let { it ->
            Logger2.i(
                TAG,
                "OnSubConfCreated called, confInstInfo=$it, nRoomID=$nRoomID, isOK=$isOK, subInstHandle=$subInstHandle"
            )
            dispatchToObservers { onSubConfCreated(it, nRoomID, isOK, subInstHandle) }
        }
    }

    fun OnSubConfDestroying(
        confInstBytes: ByteArray,
        nRoomID: Int,
        subInstHandle: Long
    ) {
        decode(confInstBytes)?.let { it ->
            Logger2.i(
                TAG,
                "OnSubConfDestroying called, confInstInfo=$it, nRoomID=$nRoomID, subInstHandle=$subInstHandle"
            )
            dispatchToObservers { onSubConfDestroying(it, nRoomID, subInstHandle) }
        }
    }

    fun OnPrepareSubConfMaterial(confInstBytes: ByteArray, nRoomID: Int) {
        decode(confInstBytes)?.let { it ->
            Logger2.i(
                TAG,
                "OnPrepareSubConfMaterial called, confInstInfo=$it, nRoomID=$nRoomID"
            )
            dispatchToObservers { onPrepareSubConfMaterial(it, nRoomID) }
        }
    }

    fun OnBeginJoinSub(
        confInstBytes: ByteArray,
        nRoomID: Int,
        reason: Int,
        sponsorJoinIndex: Int
    ) {
        decode(confInstBytes)?.let { it ->
            Logger2.i(
                TAG,
                "OnBeginJoinSub called, confInstInfo=$it, nRoomID=$nRoomID, reason=$reason, sponsorJoinIndex=$sponsorJoinIndex"
            )
            // The transition is marked before dispatch, so an observer that checks the tracker
            // inside onBeginJoinSub already sees the transition under way.
            SubConfTransitionTracker.beginTransition()
            dispatchToObservers { onBeginJoinSub(it, nRoomID, reason, sponsorJoinIndex) }
        }
    }

    fun OnJoinSub(confInstBytes: ByteArray, nRoomID: Int, errorCode: Int) {
        decode(confInstBytes)?.let { it ->
            Logger2.i(
                TAG,
                "OnJoinSub called, confInstInfo=$it, nRoomID=$nRoomID, errorCode=$errorCode"
            )
            // enterSubConf is called whatever errorCode holds, so a nonzero code still updates the
            // tracker with this room.
            SubConfTransitionTracker.enterSubConf(it, nRoomID)
            dispatchToObservers { onJoinSub(it, nRoomID, errorCode) }
        }
    }

    fun OnBeginLeaveSub(
        confInstBytes: ByteArray,
        nRoomID: Int,
        reason: Int,
        sponsorJoinIndex: Int
    ) {
        decode(confInstBytes)?.let { it ->
            Logger2.i(
                TAG,
                "OnBeginLeaveSub called, confInstInfo=$it, nRoomID=$nRoomID, reason=$reason, sponsorJoinIndex=$sponsorJoinIndex"
            )
            // Leaving starts a transition through the same call used for joining and switching.
            SubConfTransitionTracker.beginTransition()
            dispatchToObservers { onBeginLeaveSub(it, nRoomID, reason, sponsorJoinIndex) }
        }
    }

    fun OnLeaveSub(confInstBytes: ByteArray, nRoomID: Int, errorCode: Int) {
        decode(confInstBytes)?.let { it ->
            Logger2.i(
                TAG,
                "OnLeaveSub called, confInstInfo=$it, nRoomID=$nRoomID, errorCode=$errorCode"
            )
            // The tracker is cleared before observers run and regardless of errorCode.
            SubConfTransitionTracker.leaveSubConf()
            dispatchToObservers { onLeaveSub(it, nRoomID, errorCode) }
        }
    }

    fun OnBeginSwitchSub(
        confInstBytes: ByteArray,
        newRoomID: Int,
        oldRoomID: Int,
        reason: Int,
        sponsorJoinIndex: Int
    ) {
        decode(confInstBytes)?.let { it ->
            Logger2.i(
                TAG,
                "OnBeginSwitchSub called, confInstInfo=$it, newRoomID=$newRoomID, oldRoomID=$oldRoomID, reason=$reason, sponsorJoinIndex=$sponsorJoinIndex"
            )
            // Switching marks a transition start just as joining and leaving do.
            SubConfTransitionTracker.beginTransition()
            dispatchToObservers { onBeginSwitchSub(it, newRoomID, oldRoomID, reason, sponsorJoinIndex) }
        }
    }

    fun OnSwitchSub(confInstBytes: ByteArray, nRoomID: Int, errorCode: Int) {
        decode(confInstBytes)?.let { it ->
            Logger2.i(
                TAG,
                "OnSwitchSub called, confInstInfo=$it, nRoomID=$nRoomID, errorCode=$errorCode"
            )
            // Switch completion reuses enterSubConf, so the tracker ends up holding the room ID
            // passed here as nRoomID.
            SubConfTransitionTracker.enterSubConf(it, nRoomID)
            dispatchToObservers { onSwitchSub(it, nRoomID, errorCode) }
        }
    }

    fun OnSignDisclaimer(
        confInstBytes: ByteArray,
        nRoomID: Int,
        reason: Int,
        sponsorJoinIndex: Int
    ) {
        decode(confInstBytes)?.let { it ->
            Logger2.i(
                TAG,
                "OnSignDisclaimer called, confInstInfo=$it, nRoomID=$nRoomID, reason=$reason, sponsorJoinIndex=$sponsorJoinIndex"
            )
            // Disclaimer and local-state events go straight to observers without touching the
            // tracker.
            dispatchToObservers { onSignDisclaimer(it, nRoomID, reason, sponsorJoinIndex) }
        }
    }

    fun OnLocalStateChanged(
        confInstBytes: ByteArray,
        hasOldState: Boolean,
        oldState: Int,
        newState: Int
    ) {
        decode(confInstBytes)?.let { it ->
            Logger2.i(
                TAG,
                "OnLocalStateChanged called, confInstInfo=$it, hasOldState=$hasOldState, oldState=$oldState, newState=$newState"
            )
            dispatchToObservers { onLocalStateChanged(it, hasOldState, oldState, newState) }
        }
    }

    override fun observe(observer: MultiConfEventObserver) {
        observableDelegate.observe(observer)
    }

    override fun unobserve(observer: MultiConfEventObserver) {
        observableDelegate.unobserve(observer)
    }

    /**
     * block runs with each observer as its receiver; for example, OnJoinSub's block calls
     * onJoinSub on every registered observer, in whatever order and on whatever thread the
     * delegate uses.
     */
    override fun dispatchToObservers(block: MultiConfEventObserver.() -> Unit) {
        observableDelegate.dispatchToObservers(block)
    }
}
