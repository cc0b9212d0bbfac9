/*
 * Wraps a native recording-controller handle and forwards recording actions for a call to native
 * code. With a zero handle, registerListener does nothing and both handle methods return false.
 * registerListener initializes ICallRecordingListenerUI first if it is not yet initialized.
 */
package com.belrozo.videobox.sip.server

import us.zoom.proguard.StringUtils

class ICallRecordingController constructor(mNativeHandler: Long) {
  private val nativeHandle: Long
  
  fun getNativeHandle() : Long {
    return nativeHandle
  }
  
  fun registerListener() {
    if (0L == nativeHandle) {
      return
    }
    val listenerUI: NativeListenerBase = ICallRecordingListenerUI.getInstance()
    // If the listener cannot be initialized (init returns 0), no listener is set on the native
    // side.
    if (!listenerUI.initialized() && 0L == listenerUI.init()) {
      return
    }
    setListenerImpl(nativeHandle, listenerUI.mNativeHandler)
  }
  
  private external fun setListenerImpl(nativeHandler: Long, listenerHandler: Long)
  
  fun handleAutoRecording(callId: String?, actionType: Int) : Boolean {
    // An empty or null callId returns false before the handle is checked, so no native call is
    // made.
    if (StringUtils.isEmptyOrNull(callId)) {
      return false
    }
    if (0L == nativeHandle) {
      return false
    }
    return handleAutoRecordingImpl(nativeHandle, StringUtils.safeString(callId), actionType)
  }
  
  fun handleRecording(callId: String?, actionType: Int) : Boolean {
    if (StringUtils.isEmptyOrNull(callId)) {
      return false
    }
    if (0L == nativeHandle) {
      return false
    }
    return handleRecordingImpl(nativeHandle, StringUtils.safeString(callId), actionType)
  }
  
  private external fun handleAutoRecordingImpl(nativeHandle: Long, callId: String, actionType: Int) : Boolean
  
  private external fun handleRecordingImpl(nativeHandle: Long, callId: String, actionType: Int) : Boolean
  
  init {
    // The constructor argument is stored as given; 0 is accepted and turns every operation into a
    // no-op.
    this.nativeHandle = mNativeHandler
  }
}
