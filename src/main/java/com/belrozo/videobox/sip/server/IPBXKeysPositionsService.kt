/*
 * Exposes a native speed-dial key service through a fixed Long handle. Callers register an
 * IPBXKeysPositionsServiceUI sink with setListener and trigger a refresh with
 * requestSpeedDialKeyList. They then read the current keys with getSpeedDialKeyList, which parses
 * protobuf bytes from native code into SpeedDialKey objects. A 0 handle turns every call into a
 * no-op returning null or a fixed code.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos
import us.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.Logger2
import us.zoom.proguard.SpeedDialKey
import us.zoom.proguard.SpeedDialKeyConverter

class IPBXKeysPositionsService(mNativeHandler: Long) {
    companion object {
        const val TAG = "IPBXKeysPositionsService"
    }

    private val nativeHandle: Long = mNativeHandler

    fun getNativeHandle() = nativeHandle

    fun setListener(l: IPBXKeysPositionsServiceUI) {
        if (0L == nativeHandle) {
            return
        }
        // An uninitialized sink is initialized here, and a 0 result from init() abandons
        // registration.
        if (!l.initialized()) {
            if (0L == l.init()) {
                return
            }
        }
        setListenerImpl(nativeHandle, l.mNativeHandler)
    }
    private external fun setListenerImpl(nativeHandler: Long, sinkUINative: Long)

    /**
     * The sink only gates the call; clearListenerImpl receives just the service handle, not l's
     * handle.
     */
    fun clearListener(l: IPBXKeysPositionsServiceUI) {
        if (0L == nativeHandle) {
            return
        }
        if (!l.initialized()) {
            return
        }
        clearListenerImpl(nativeHandle)
    }
    private external fun clearListenerImpl(nativeHandler: Long)

    fun getSpeedDialKeyList(): List<SpeedDialKey>? {
        if (0L == nativeHandle) {
            return null
        }
        // Null and empty byte arrays both mean no list and return null. Malformed bytes are logged
        // and also yield null.
        val bytes = getSpeedDialKeyListImpl(nativeHandle) ?: return null
        if (bytes.isEmpty()) {
            return null
        }
        try {
            val proto = PhoneProtos.PBXDeskPhoneKeyListProto.parseFrom(bytes)
            return SpeedDialKeyConverter.fromProto(proto)
        } catch (ex: InvalidProtocolBufferException) {
            Logger2.error(TAG, ex, "[getSpeedDialKeyList] exception")
        }
        return null
    }
    private external fun getSpeedDialKeyListImpl(nativeHandler: Long): ByteArray?

    fun requestSpeedDialKeyList(lazyMode: Boolean, delayMillis: Int, invokeReason: Int): Int {
        // With no native handle, the fixed value 14 is returned in place of a native result code.
        return if (0L == nativeHandle) {
            14
        } else {
            this.requestSpeedDialKeyListImpl(nativeHandle, lazyMode, delayMillis, invokeReason)
        }
    }
    private external fun requestSpeedDialKeyListImpl(
            nativeHandler: Long, lazyMode: Boolean,
            delayMillis: Int, invokeReason: Int)
            : Int
}
