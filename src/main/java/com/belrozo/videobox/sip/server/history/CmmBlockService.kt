/*
 * Thin wrapper over a native call-blocking service whose handle is fixed at construction. Every
 * method checks the handle first and, when it is 0, does nothing or returns false or 0 instead of
 * calling native code. Event delivery goes through a CmmBlockServiceSinkUI, whose native handler
 * is created on demand when the sink is set, but never when it is removed.
 */
package com.belrozo.videobox.sip.server.history

class CmmBlockService(val nativeHandle: Long) {
    companion object {
        const val TAG = "CmmBlockService"
    }

    private external fun setEventSinkImpl(nativeHandler: Long, sinkUINative: Long)

    private external fun removeEventSinkImpl(nativeHandler: Long, sinkUINative: Long)

    private external fun isBlockEnabledImpl(nativeHandler: Long): Boolean

    /**
     * The numbers list is handed to native code as is, with no filtering or deduplication on this
     * side.
     */
    private external fun subscribeImpl(
        nativeHandler: Long,
        numbers: List<String>
    )

    private external fun getSpamTypeImpl(nativeHandler: Long, number: String): Int

    private external fun getSpamLevelImpl(nativeHandler: Long, number: String): Int

    private external fun getBlockLevelImpl(nativeHandler: Long, number: String): Int

    private external fun getBlockTypeImpl(nativeHandler: Long, number: String): Int

    private external fun unSubscribeImpl(
        nativeHandler: Long,
        numbers: List<String>
    )

    private external fun clearSubscriptionImpl(nativeHandler: Long)

    fun setEventSink(sink: CmmBlockServiceSinkUI) {
        if (nativeHandle == 0L) return
        if (!sink.initialized()) {
            // A sink without a native handler is initialized here; an init() result of 0 means
            // creation failed, so no 0 sink handle is registered.
            if (sink.init() == 0L) {
                return
            }
        }
        setEventSinkImpl(nativeHandle, sink.mNativeHandler)
    }

    fun removeEventSink(sink: CmmBlockServiceSinkUI) {
        if (nativeHandle == 0L) return
        // Removal never initializes the sink; one without a native handler has nothing to remove.
        if (!sink.initialized()) return
        removeEventSinkImpl(nativeHandle, sink.mNativeHandler)
    }

    fun isBlockEnabled(): Boolean {
        return if (nativeHandle == 0L) false else isBlockEnabledImpl(nativeHandle)
    }

    fun subscribe(numbers: List<String>) {
        if (nativeHandle == 0L) return
        subscribeImpl(nativeHandle, numbers)
    }

    fun getSpamType(number: String): Int {
        // 0 serves both as the no-handle answer and as a possible native result, so it cannot
        // signal an absent service by itself; the three lookups below follow the same rule.
        return if (nativeHandle == 0L) 0 else getSpamTypeImpl(nativeHandle, number)
    }

    fun getSpamLevel(number: String): Int {
        return if (nativeHandle == 0L) 0 else getSpamLevelImpl(nativeHandle, number)
    }

    fun getBlockLevel(number: String): Int {
        return if (nativeHandle == 0L) 0 else getBlockLevelImpl(nativeHandle, number)
    }

    fun getBlockType(number: String): Int {
        return if (nativeHandle == 0L) 0 else getBlockTypeImpl(nativeHandle, number)
    }

    fun unSubscribe(numbers: List<String>) {
        if (nativeHandle == 0L) return
        unSubscribeImpl(nativeHandle, numbers)
    }

    fun clearSubscription() {
        if (nativeHandle == 0L) return
        clearSubscriptionImpl(nativeHandle)
    }
}
