/*
 * Delivers a reboot event from onRebootImpl to every registered IAvayaModuleListener, and OnReboot
 * routes any Throwable to the default uncaught exception handler. nativeInit initializes
 * IModuleBaseListenerUI.instance first if needed and returns 0 when that fails; otherwise it
 * builds on the base's native handle. Only one instance exists, created lazily under a lock.
 */
package com.belrozo.videobox.sip.server

import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic
import us.zoom.proguard.Logger2
import us.zoom.proguard.ListenerBase

class IAvayaModuleListenerUI private constructor() : NativeListenerBase() {
  protected fun OnReboot() {
    try {
      onRebootImpl()
    } catch (e: Throwable) {
      val ueh: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
      ueh?.uncaughtException(Thread.currentThread(), e)
    }
  }
  
  private external fun nativeInitImpl(moduleBaseListenerUI: Long): Long
  
  private external fun nativeUninitImpl(nativeHandle: Long)
  
  override fun nativeInit(): Long {
    val baseProxy: NativeListenerBase = IModuleBaseListenerUI.instance
    if (!baseProxy.initialized() && 0L == baseProxy.init()) {
      return 0L
    }
    return nativeInitImpl(baseProxy.mNativeHandler)
  }
  
  override fun nativeUninit() {
    if (initialized()) {
      nativeUninitImpl(mNativeHandler)
      mNativeHandler = 0L
    }
  }
  
  interface IAvayaModuleListener : ListenerBase {
    fun onReboot() {
      
    }
  }
  
  private fun onRebootImpl() {
    Logger2.info(TAG, "OnRebootImpl start")
    val listeners: Array<ListenerBase> = mListenerList.all
    // The cast is unchecked, so every registered listener must implement IAvayaModuleListener; any
    // other listener throws ClassCastException, which stops the loop.
    for (listener: ListenerBase in listeners) {
      (listener as IAvayaModuleListener).onReboot()
    }
    Logger2.info(TAG, "OnRebootImpl end")
  }
  
  companion object {
    const val TAG: String = "IAvayaModuleListenerUI"
    @JvmStatic
    val instance: IAvayaModuleListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      IAvayaModuleListenerUI()
    }
  }
  
}
