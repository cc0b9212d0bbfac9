/*
 * Receives call-service events through the capitalized On methods, logs each one, and passes it on
 * to the listeners in mListenerList. Each On method only delegates to its private Impl method and
 * hands any Throwable to the current thread's default uncaught exception handler, so the exception
 * never reaches the caller. Avaya-specific events reach only listeners that implement
 * AvayaCallServiceListener, while the meeting-audio and WMI events cast every listener to
 * IPSICallServiceListener. Some events update shared state (SipAudioSessionManager,
 * CmmSIPCallManager, PushKeySchemaStore) before any listener runs. nativeInit needs
 * ICallServiceListenerUI.instance initialized first and builds on its native handle.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos
import kotlin.LazyThreadSafetyMode
import us.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.Logger2
import us.zoom.proguard.ListenerBase
import us.zoom.proguard.PushKeySchemaStore

/**
 * The constructor is private, so the only instance comes from the companion's lazy instance
 * property.
 */
open class IAvayaCallServiceListenerUI private constructor() : IPSICallServiceListenerUI() {
  /**
   * Every On method below follows this guard: a Throwable from the Impl call goes to the default
   * uncaught exception handler, and when none is set (null) the safe call does nothing and the
   * error is dropped.
   */
  protected fun OnAcceptPushCallResult(success: Boolean, gsid: String, peerName: String, peerNumber: String) {
    try {
      onAcceptPushCallResultImpl(success, gsid, peerName, peerNumber)
    } catch (e: Throwable) {
      val ueh: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
      ueh?.uncaughtException(Thread.currentThread(), e)
    }
  }
  
  protected fun OnMeetingAskToEnableSipAudio(turnOn: Boolean) {
    try {
      onMeetingAskToEnableSipAudioImpl(turnOn)
    } catch (e: Throwable) {
      val ueh: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
      ueh?.uncaughtException(Thread.currentThread(), e)
    }
  }
  
  protected fun OnMeetingAudioSessionStatus(isOn: Boolean) {
    try {
      onMeetingAudioSessionStatusImpl(isOn)
    } catch (e: Throwable) {
      val ueh: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
      ueh?.uncaughtException(Thread.currentThread(), e)
    }
  }
  
  /**
   * result may be null or empty here; both cases are filtered in onPushCallResultImpl.
   */
  protected fun OnPushCallResult(result: ByteArray?) {
    try {
      onPushCallResultImpl(result)
    } catch (e: Throwable) {
      val ueh: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
      ueh?.uncaughtException(Thread.currentThread(), e)
    }
  }
  
  protected fun OnPushPickupReady(gsid: String, result: Boolean) {
    try {
      onPushPickupReadyImpl(gsid, result)
    } catch (e: Throwable) {
      val ueh: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
      ueh?.uncaughtException(Thread.currentThread(), e)
    }
  }
  
  protected fun OnSetupPushTokenKeySchema(key: String, schema: String) {
    try {
      onSetupPushTokenKeySchemaImpl(key, schema)
    } catch (e: Throwable) {
      val ueh: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
      ueh?.uncaughtException(Thread.currentThread(), e)
    }
  }
  
  protected fun OnUpdateDialogId(callID: String, dialogID: String) {
    try {
      onUpdateDialogIdImpl(callID, dialogID)
    } catch (e: Throwable) {
      val ueh: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
      ueh?.uncaughtException(Thread.currentThread(), e)
    }
  }
  
  protected fun OnUpdateVMNumber(vmNumber: String) {
    try {
      onUpdateVMNumberImpl(vmNumber)
    } catch (e: Throwable) {
      val ueh: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
      ueh?.uncaughtException(Thread.currentThread(), e)
    }
  }
  
  protected fun OnWMIActive(activeOrNot: Boolean) {
    try {
      onWMIActiveImpl(activeOrNot)
    } catch (e: Throwable) {
      val ueh: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
      ueh?.uncaughtException(Thread.currentThread(), e)
    }
  }
  
  protected fun OnWMIMessageCountChanged(oldMsgCount: Int, newMsgCount: Int, haveNewMsg: Boolean) {
    try {
      onWMIMessageCountChangedImpl(oldMsgCount, newMsgCount, haveNewMsg)
    } catch (e: Throwable) {
      val ueh: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
      ueh?.uncaughtException(Thread.currentThread(), e)
    }
  }
  
  /**
   * Takes the native handle of the base call-service listener and returns a handle for this
   * listener.
   */
  private external fun nativeInitImpl(baseCallServiceListener: Long): Long
  
  private external fun nativeUninitImpl(nativeHandle: Long)
  
  /**
   * Order matters: the base listener is initialized on demand first, and if it was uninitialized
   * and its init() returns 0, this returns 0 without calling nativeInitImpl; an already
   * initialized base is reused as is.
   */
  override fun nativeInit(): Long {
    val baseProxy: NativeListenerBase = ICallServiceListenerUI.instance
    if (!baseProxy.initialized() && 0L == baseProxy.init()) {
      return 0L
    }
    return nativeInitImpl(baseProxy.mNativeHandler)
  }
  
  /**
   * Runs only while initialized(); mNativeHandler is set to 0 once nativeUninitImpl has been given
   * the old value.
   */
  override fun nativeUninit() {
    if (initialized()) {
      nativeUninitImpl(mNativeHandler)
      mNativeHandler = 0L
    }
  }
  
  /**
   * All callbacks have empty default bodies, so an implementer overrides only the events it cares
   * about; the meeting-audio and WMI callbacks come from the inherited IPSICallServiceListener.
   */
  interface AvayaCallServiceListener : IPSICallServiceListenerUI.IPSICallServiceListener {
    fun onAcceptPushCallResult(success: Boolean, gsid: String, peerName: String, peerNumber: String) {
      
    }
    
    fun onPushCallResult(result: PhoneProtos.AvayaPushCallResult) {
      
    }
    
    fun onUpdateVMNumber(vmNumber: String) {
      
    }
    
    fun onPushPickupReady(gsid: String, result: Boolean) {
      
    }
    
    fun onUpdateDialogId(callID: String, dialogID: String) {
      
    }
    
    fun onSetupPushTokenKeySchema(key: String, schema: String) {
      
    }
  }
  
  /**
   * Only AvayaCallServiceListener instances are notified and other listeners are skipped, so
   * listeners of other types can share mListenerList for this event.
   */
  private fun onAcceptPushCallResultImpl(success: Boolean, gsid: String, peerName: String, peerNumber: String) {
    Logger2.info(TAG, "OnAcceptPushCallResultImpl begin, %b, %s, %s, %s", success, gsid, peerName, peerNumber)
    val listeners: Array<ListenerBase> = mListenerList.all
    for (listener: ListenerBase in listeners) {
      if (listener is AvayaCallServiceListener) {
        listener.onAcceptPushCallResult(success, gsid, peerName, peerNumber)
      }
    }
    Logger2.info(TAG, "OnAcceptPushCallResultImpl end")
  }
  
  /**
   * Requires every registered listener to implement IPSICallServiceListener: the cast is
   * unchecked, so any other listener throws ClassCastException, which ends the loop before later
   * listeners are called and is passed to the uncaught handler by OnMeetingAskToEnableSipAudio.
   * The WMI methods below cast the same way.
   */
  private fun onMeetingAskToEnableSipAudioImpl(turnOn: Boolean) {
    Logger2.info(TAG, "OnMeetingAskToEnableSipAudioImpl begin,%b", turnOn)
    val listeners: Array<ListenerBase> = mListenerList.all
    for (listener: ListenerBase in listeners) {
      (listener as IPSICallServiceListenerUI.IPSICallServiceListener).onMeetingAskToEnableSipAudio(turnOn)
    }
    Logger2.info(TAG, "OnMeetingAskToEnableSipAudioImpl end")
  }
  
  private fun onMeetingAudioSessionStatusImpl(isOn: Boolean) {
    Logger2.info(TAG, "OnMeetingAudioSessionStatusImpl begin,%b", isOn)
    // The audio session manager takes the new state before any listener is notified.
    SipAudioSessionManager.getInstance().setMeetingAudioSessionOn(isOn)
    val listeners: Array<ListenerBase> = mListenerList.all
    for (listener: ListenerBase in listeners) {
      (listener as IPSICallServiceListenerUI.IPSICallServiceListener).onMeetingAudioSessionStatus(isOn)
    }
    Logger2.info(TAG, "OnMeetingAudioSessionStatusImpl end")
  }
  
  private fun onPushCallResultImpl(result: ByteArray?) {
    Logger2.info(TAG, "OnPushCallResultImpl begin")
    var r: PhoneProtos.AvayaPushCallResult? = null
    // A null or zero-length array skips parsing; for example, a size of 0 leaves r null and
    // nothing is delivered.
    if (result != null && 0 != result.size) {
      try {
        r = PhoneProtos.AvayaPushCallResult.parseFrom(result)
      } catch (e: InvalidProtocolBufferException) {
        Logger2.error(TAG, e, "[OnPushCallResultImpl]exception")
      }
    }
    // Listeners only ever receive a parsed message, never null; this early return also skips the
    // end log.
    if (r == null) {
      return
    }
    val listeners: Array<ListenerBase> = mListenerList.all
    for (listener: ListenerBase in listeners) {
      if (listener is AvayaCallServiceListener) {
        listener.onPushCallResult(r)
      }
    }
    Logger2.info(TAG, "OnPushCallResultImpl end")
  }
  
  private fun onPushPickupReadyImpl(gsid: String, result: Boolean) {
    Logger2.info(TAG, "OnPushPickupReadyImpl begin,%s, %b", gsid, result)
    val listeners: Array<ListenerBase> = mListenerList.all
    for (listener: ListenerBase in listeners) {
      if (listener is AvayaCallServiceListener) {
        listener.onPushPickupReady(gsid, result)
      }
    }
    Logger2.info(TAG, "OnPushPickupReadyImpl end")
  }
  
  private fun onSetupPushTokenKeySchemaImpl(key: String, schema: String) {
    Logger2.info(TAG, "OnSetupPushTokenKeySchemaImpl begin,%s, %s", key, schema)
    // The key and schema are saved before any listener is notified.
    PushKeySchemaStore.save(key, schema)
    val listeners: Array<ListenerBase> = mListenerList.all
    for (listener: ListenerBase in listeners) {
      if (listener is AvayaCallServiceListener) {
        listener.onSetupPushTokenKeySchema(key, schema)
      }
    }
    Logger2.info(TAG, "OnSetupPushTokenKeySchemaImpl end")
  }
  
  private fun onUpdateDialogIdImpl(callID: String, dialogID: String) {
    Logger2.info(TAG, "OnUpdateDialogIdImpl begin,%s, %s", callID, dialogID)
    val listeners: Array<ListenerBase> = mListenerList.all
    for (listener: ListenerBase in listeners) {
      if (listener is AvayaCallServiceListener) {
        listener.onUpdateDialogId(callID, dialogID)
      }
    }
    Logger2.info(TAG, "OnUpdateDialogIdImpl end")
  }
  
  private fun onUpdateVMNumberImpl(vmNumber: String) {
    Logger2.info(TAG, "OnUpdateVMNumberImpl begin,%s", vmNumber)
    val listeners: Array<ListenerBase> = mListenerList.all
    for (listener: ListenerBase in listeners) {
      if (listener is AvayaCallServiceListener) {
        listener.onUpdateVMNumber(vmNumber)
      }
    }
    Logger2.info(TAG, "OnUpdateVMNumberImpl end")
  }
  
  private fun onWMIActiveImpl(activeOrNot: Boolean) {
    Logger2.info(TAG, "OnWMIActiveImpl begin,%b", activeOrNot)
    val listeners: Array<ListenerBase> = mListenerList.all
    for (listener: ListenerBase in listeners) {
      (listener as IPSICallServiceListenerUI.IPSICallServiceListener).onWMIActive(activeOrNot)
    }
    Logger2.info(TAG, "OnWMIActiveImpl end")
  }
  
  private fun onWMIMessageCountChangedImpl(oldMsgCount: Int, newMsgCount: Int, haveNewMsg: Boolean) {
    Logger2.info(TAG, "OnWMIMessageCountChangedImpl begin,%d, %d, %b", oldMsgCount, newMsgCount, haveNewMsg)
    // The call manager handles the change before the listeners, and all three values pass through
    // unchanged; for example, a count going from 2 to 3 with haveNewMsg true reaches both as 2, 3,
    // true.
    CmmSIPCallManager.getInstance().handleWMIMessageCountChanged(oldMsgCount, newMsgCount, haveNewMsg)
    val listeners: Array<ListenerBase> = mListenerList.all
    for (listener: ListenerBase in listeners) {
      (listener as IPSICallServiceListenerUI.IPSICallServiceListener).onWMIMessageCountChanged(oldMsgCount, newMsgCount, haveNewMsg)
    }
    Logger2.info(TAG, "OnWMIMessageCountChangedImpl end")
  }
  
  companion object {
    const val TAG: String = "IAvayaCallServiceListenerUI"
    @JvmStatic
    val instance: IAvayaCallServiceListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      IAvayaCallServiceListenerUI()
    }
  }
  
}
