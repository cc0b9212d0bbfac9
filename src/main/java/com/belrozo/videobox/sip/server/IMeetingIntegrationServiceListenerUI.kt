/*
 * Relays meeting-integration events from native code first to a shared manager (CmmSIPCallManager,
 * or SipMeetingAudioManager for audio status) and then to every registered listener. Most
 * capitalized entry points call a private Impl method inside a try/catch that hands any Throwable
 * to the default uncaught exception handler, so nothing is thrown back to the caller. Each Impl
 * logs a begin line, updates the manager if it has one, loops over mListenerList in its own order,
 * and logs an end line. One lazily created instance is shared, and nativeInit and nativeUninit
 * obtain and release the native handle kept in mNativeHandler.
 */
package com.belrozo.videobox.sip.server

import us.zoom.proguard.ListenerBase
import us.zoom.proguard.Logger2

class IMeetingIntegrationServiceListenerUI : NativeListenerBase() {
    companion object {
        @JvmStatic
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { IMeetingIntegrationServiceListenerUI() }
        const val TAG = "IMeetingIntegrationServiceListenerUI"
    }
    
    /**
     * Returns the native handle that nativeInit passes back unchanged; nativeUninitImpl takes that
     * same handle to release it.
     */
    private external fun nativeInitImpl(): Long
    private external fun nativeUninitImpl(nativeHandle: Long)
    
    override fun nativeInit(): Long {
        return nativeInitImpl()
    }
    
    override fun nativeUninit() {
        // Release runs only when initialized() reports true, and mNativeHandler is set to 0 right
        // after so the freed handle is not kept.
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0L
        }
    }
    
    private fun onPeerJoinMeetingResultImpl(callId: String, meetingNumber: Long, result: Int) {
        Logger2.e(TAG, "OnPeerJoinMeetingResultImpl begin, %s, %d, %d", callId, meetingNumber, result)
        // The manager is called before the loop, so it sees the event before any listener does.
        CmmSIPCallManager.getInstance().onPeerJoinMeetingResult(callId, meetingNumber, result)
        // Every registered listener must implement IMeetingIntegrationServiceListener, or the cast
        // throws ClassCastException; in the wrapped entry points that exception goes to the
        // uncaught handler and the listeners after it are skipped.
        for (l in mListenerList.all) {
            (l as IMeetingIntegrationServiceListener).onPeerJoinMeetingResult(callId, meetingNumber, result)
        }
        Logger2.e(TAG, "OnPeerJoinMeetingResultImpl end")
    }
    
    /**
     * This overload updates no manager, accepts a null callId and has no try/catch, so an
     * exception from a listener reaches whoever called it; listeners get it through
     * onPeerJoinMeetingResultInvite.
     */
    protected fun OnPeerJoinMeetingResult(callId: String?, meetingNumber: Long, result: Int, isInviteToMeeting: Boolean) {
        Logger2.e(TAG, "OnPeerJoinMeetingResult begin, %s, %d, %d, %b", callId, meetingNumber, result, isInviteToMeeting)
        for (l in mListenerList.all) {
            (l as IMeetingIntegrationServiceListener).onPeerJoinMeetingResultInvite(callId, meetingNumber, result, isInviteToMeeting)
        }
        Logger2.e(TAG, "OnPeerJoinMeetingResult end")
    }
    
    private fun onReceivedJoinMeetingRequestImpl(callId: String, meetingNumber: Long, strPwd: String, delyJoin: Int) {
        // The password is passed on but left out of the log line, while the call id, meeting
        // number and delay are logged.
        Logger2.e(TAG, "OnReceivedJoinMeetingRequestImpl begin, %s, %d, %d", callId, meetingNumber, delyJoin)
        // A join request by meeting number passes null as the PMI link; the PMI variant below
        // calls the same manager method with 0 as the number and the link instead.
        CmmSIPCallManager.getInstance().onReceivedJoinMeetingRequest(callId, meetingNumber, null, strPwd, delyJoin)
        for (l in mListenerList.all) {
            (l as IMeetingIntegrationServiceListener).onReceivedJoinMeetingRequest(callId, meetingNumber, strPwd, delyJoin)
        }
        Logger2.e(TAG, "OnReceivedJoinMeetingRequestImpl end")
    }
    
    private fun onMeetingStartedResultImpl(callId: String, meetingNumber: Long, pwd: String, isOK: Boolean) {
        Logger2.e(TAG, "OnMeetingStartedResultImpl begin, %s, %d, %b", callId, meetingNumber, isOK)
        CmmSIPCallManager.getInstance().onMeetingStartedResult(callId, meetingNumber, pwd, isOK)
        for (l in mListenerList.all) {
            (l as IMeetingIntegrationServiceListener).onMeetingStartedResult(callId, meetingNumber, pwd, isOK)
        }
        Logger2.e(TAG, "OnMeetingStartedResultImpl end")
    }
    
    private fun onReceivedJoinMeetingRequestByPMIImpl(callId: String, pmiLink: String, pwd: String, delyJoin: Int) {
        Logger2.e(TAG, "OnReceivedJoinMeetingRequestByPMIImpl begin, %s, %s, %d", callId, pmiLink, delyJoin)
        // For example, a PMI request for call "a" reaches the manager as ("a", 0, pmiLink, pwd,
        // delyJoin), while a numbered request reaches it as ("a", number, null, pwd, delyJoin).
        CmmSIPCallManager.getInstance().onReceivedJoinMeetingRequest(callId, 0L, pmiLink, pwd, delyJoin)
        for (l in mListenerList.all) {
            (l as IMeetingIntegrationServiceListener).onReceivedJoinMeetingRequestByPMI(callId, pmiLink, pwd, delyJoin)
        }
        Logger2.e(TAG, "OnReceivedJoinMeetingRequestByPMIImpl end")
    }
    
    private fun onMeetingAudioSessionStatusImpl(isOK: Boolean) {
        Logger2.e(TAG, "OnMeetingAudioSessionStatusImpl begin,%b", isOK)
        // Audio session status goes to SipMeetingAudioManager rather than to the call manager.
        SipMeetingAudioManager.getInstance().onMeetingAudioSessionStatus(isOK)
        for (l in mListenerList.all) {
            (l as IMeetingIntegrationServiceListener).onMeetingAudioSessionStatus(isOK)
        }
        Logger2.e(TAG, "OnMeetingAudioSessionStatusImpl end")
    }
    
    private fun onMeetingAskToEnableSipAudioImpl(isAudioOnly: Boolean) {
        Logger2.e(TAG, "OnMeetingAskToEnableSipAudioImpl begin,%b", isAudioOnly)
        // No manager takes this event; only the registered listeners are told.
        for (l in mListenerList.all) {
            (l as IMeetingIntegrationServiceListener).onMeetingAskToEnableSipAudio(isAudioOnly)
        }
        Logger2.e(TAG, "OnMeetingAskToEnableSipAudioImpl end")
    }
    
    private fun onMeetingJoinedResultImpl(callId: String, isOK: Boolean) {
        Logger2.e(TAG, "OnMeetingJoinedResultImpl begin, %s, %b", callId, isOK)
        CmmSIPCallManager.getInstance().onMeetingJoinedResult(callId, isOK)
        for (l in mListenerList.all) {
            (l as IMeetingIntegrationServiceListener).onMeetingJoinedResult(callId, isOK)
        }
        Logger2.e(TAG, "OnMeetingJoinedResultImpl end")
    }
    
    private fun onMeetingCancelResultImpl(callId: String?, result: Int) {
        Logger2.e(TAG, "OnPeerJoinMeetingResultImpl begin, %s, %d", callId, result)
        // callId may be null here and is passed on unchanged to the manager and to the listeners.
        CmmSIPCallManager.getInstance().onMeetingCancelResult(callId, result)
        for (l in mListenerList.all) {
            (l as IMeetingIntegrationServiceListener).onMeetingCancelResult(callId, result)
        }
        Logger2.e(TAG, "OnPeerJoinMeetingResultImpl end")
    }
    
    private fun onMeetingStateChangedImpl(state: Int) {
        Logger2.e(TAG, "OnMeetingStateChangedImpl begin, %d", state)
        CmmSIPCallManager.getInstance().onMeetingStateChanged(state)
        for (l in mListenerList.all) {
            (l as IMeetingIntegrationServiceListener).onMeetingStateChanged(state)
        }
        Logger2.e(TAG, "OnMeetingStateChangedImpl end")
    }
    
    // Entry points called from native code; any error goes to the default uncaught exception handler.
    protected fun OnMeetingAskToEnableSipAudio(isAudioOnly: Boolean) {
        try {
            onMeetingAskToEnableSipAudioImpl(isAudioOnly)
        } catch (e: Throwable) {
            // The safe call means that when no default handler is installed, the Throwable is
            // dropped with nothing logged.
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }
    
    protected fun OnMeetingAudioSessionStatus(isOK: Boolean) {
        try {
            onMeetingAudioSessionStatusImpl(isOK)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }
    
    protected fun OnMeetingCancelResult(callId: String?, result: Int) {
        try {
            onMeetingCancelResultImpl(callId, result)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }
    
    protected fun OnMeetingJoinedResult(callId: String, isOK: Boolean) {
        try {
            onMeetingJoinedResultImpl(callId, isOK)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }
    
    protected fun OnMeetingStartedResult(callId: String, meetingNumber: Long, pwd: String, isOK: Boolean) {
        try {
            onMeetingStartedResultImpl(callId, meetingNumber, pwd, isOK)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }
    
    protected fun OnMeetingStateChanged(state: Int) {
        try {
            onMeetingStateChangedImpl(state)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }
    
    protected fun OnPeerJoinMeetingResult(callId: String, meetingNumber: Long, result: Int) {
        try {
            onPeerJoinMeetingResultImpl(callId, meetingNumber, result)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }
    
    protected fun OnReceivedJoinMeetingRequest(callId: String, meetingNumber: Long, strPwd: String, delyJoin: Int) {
        try {
            onReceivedJoinMeetingRequestImpl(callId, meetingNumber, strPwd, delyJoin)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }
    
    protected fun OnReceivedJoinMeetingRequestByPMI(callId: String, pmiLink: String, pwd: String, delyJoin: Int) {
        try {
            onReceivedJoinMeetingRequestByPMIImpl(callId, pmiLink, pwd, delyJoin)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }
    
    /**
     * Has one method for each event; onPeerJoinMeetingResultInvite is fed only by the
     * four-argument OnPeerJoinMeetingResult, and its callId, like onMeetingCancelResult's, may be
     * null.
     */
    interface IMeetingIntegrationServiceListener : ListenerBase {
        fun onPeerJoinMeetingResult(callId: String, meetingNumber: Long, result: Int)
        fun onPeerJoinMeetingResultInvite(callId: String?, meetingNumber: Long, result: Int, isInviteToMeeting: Boolean)
        fun onReceivedJoinMeetingRequest(callId: String, meetingNumber: Long, strPwd: String, delyJoin: Int)
        fun onMeetingStartedResult(callId: String, meetingNumber: Long, pwd: String, isOK: Boolean)
        fun onReceivedJoinMeetingRequestByPMI(callId: String, pmiLinkName: String, pwd: String, delyJoin: Int)
        fun onMeetingAudioSessionStatus(isOK: Boolean)
        fun onMeetingAskToEnableSipAudio(isAudioOnly: Boolean)
        fun onMeetingJoinedResult(callId: String, isOK: Boolean)
        fun onMeetingCancelResult(callId: String?, result: Int)
        fun onMeetingStateChanged(state: Int)
    }
    
    /**
     * Every method has an empty body, so a subclass overrides only the events it needs and ignores
     * the rest.
     */
    open class IMeetingIntegrationServiceListenerAdapter : IMeetingIntegrationServiceListener {
        override fun onPeerJoinMeetingResult(callId: String, meetingNumber: Long, result: Int) {}
        override fun onPeerJoinMeetingResultInvite(callId: String?, meetingNumber: Long, result: Int, isInviteToMeeting: Boolean) {}
        override fun onReceivedJoinMeetingRequest(callId: String, meetingNumber: Long, strPwd: String, delyJoin: Int) {}
        override fun onMeetingStartedResult(callId: String, meetingNumber: Long, pwd: String, isOK: Boolean) {}
        override fun onReceivedJoinMeetingRequestByPMI(callId: String, pmiLinkName: String, pwd: String, delyJoin: Int) {}
        override fun onMeetingAudioSessionStatus(isOK: Boolean) {}
        override fun onMeetingAskToEnableSipAudio(isAudioOnly: Boolean) {}
        override fun onMeetingJoinedResult(callId: String, isOK: Boolean) {}
        override fun onMeetingCancelResult(callId: String?, result: Int) {}
        override fun onMeetingStateChanged(state: Int) {}
    }
}
