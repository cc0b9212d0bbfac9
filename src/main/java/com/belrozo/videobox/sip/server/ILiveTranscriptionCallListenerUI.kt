/*
 * Relays three kinds of live-transcription events (full results, single sentences and
 * language-mismatch notices) to registered ILiveTranscriptionCallListener objects through one
 * lazily created instance. Each protected entry point wraps a private Impl in a try/catch that
 * hands any throwable to the default uncaught-exception handler. The result and sentence paths
 * first parse the incoming byte array into a protobuf message, then pass it to every listener in
 * mListenerList. The mismatch path forwards only the call id. Native setup and teardown go through
 * the nativeInit and nativeUninit overrides.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos.CmmLiveTranscriptionSentenceProto
import com.belrozo.videobox.ptapp.PhoneProtos.CmmSIPCallLiveTranscriptionResultProto
import java.io.IOException
import kotlin.jvm.JvmStatic
import us.zoom.proguard.ListenerBase
import us.zoom.proguard.Logger2

class ILiveTranscriptionCallListenerUI private constructor() : NativeListenerBase() {
    interface ILiveTranscriptionCallListener : ListenerBase {
        @Suppress("PARAM_NAME_DOES_NOT_MATCH_KOTLIN_CONVENTIONS")
        fun onLiveTranscriptionResult2(
            callId: String?,
            result: CmmSIPCallLiveTranscriptionResultProto?
        )

        @Suppress("PARAM_NAME_DOES_NOT_MATCH_KOTLIN_CONVENTIONS")
        fun onLiveTranscriptSentence(
            callId: String?,
            action: Int,
            index: Int,
            sentence: CmmLiveTranscriptionSentenceProto?
        )

        @Suppress("PARAM_NAME_DOES_NOT_MATCH_KOTLIN_CONVENTIONS")
        fun onTranscriptLanguageMismatch2(callId: String?)
    }

    /**
     * No-op bodies for all three callbacks, so a subclass overrides only the ones it needs.
     */
    open class LiveTranscriptionCallListenerAdapter : ILiveTranscriptionCallListener {
        @Suppress("PARAM_NAME_DOES_NOT_MATCH_KOTLIN_CONVENTIONS")
        override fun onLiveTranscriptionResult2(
            callId: String?,
            result: CmmSIPCallLiveTranscriptionResultProto?
        ) {
        }

        @Suppress("PARAM_NAME_DOES_NOT_MATCH_KOTLIN_CONVENTIONS")
        override fun onLiveTranscriptSentence(
            callId: String?,
            action: Int,
            index: Int,
            sentence: CmmLiveTranscriptionSentenceProto?
        ) {
        }

        @Suppress("PARAM_NAME_DOES_NOT_MATCH_KOTLIN_CONVENTIONS")
        override fun onTranscriptLanguageMismatch2(callId: String?) {
        }
    }

    companion object {
        const val TAG = "ILiveTranscriptionCallListenerUI"

        @JvmStatic
        val instance: ILiveTranscriptionCallListenerUI by lazy(
            LazyThreadSafetyMode.SYNCHRONIZED
        ) {
            // Synchronized lazy init creates the single instance on first access; the constructor
            // is private.
            ILiveTranscriptionCallListenerUI()
        }
    }

    private external fun nativeInitImpl(): Long

    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    private external fun nativeUninitImpl(nativeHandle: Long)

    override fun nativeUninit() {
        // Teardown runs only when initialized() is true, then mNativeHandler is set to 0.
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    private fun onLiveTranscriptionResultImpl(
        callId: String?,
        data: ByteArray?
    ) {
        Logger2.info(TAG, "OnLiveTranscriptionResultImpl begin, %s", callId)
        var transcriptionResult: CmmSIPCallLiveTranscriptionResultProto? = null
        // parseFrom reports malformed bytes as InvalidProtocolBufferException, a subclass of
        // IOException, so a bad payload is logged here and transcriptionResult stays null; other
        // throwables propagate to onLiveTranscriptionResult.
        try {
            transcriptionResult = CmmSIPCallLiveTranscriptionResultProto.parseFrom(data)
        } catch (ex: IOException) {
            Logger2.error(TAG, ex, "OnLiveTranscriptionResultImpl parse data failed!")
        }
        // Listeners are notified even when parsing failed, so onLiveTranscriptionResult2 can
        // receive a null result; the sentence path instead drops unparsed data.
        val iterator = mListenerList.all.iterator()
        while (iterator.hasNext()) {
            (iterator.next() as ILiveTranscriptionCallListener).onLiveTranscriptionResult2(
                callId,
                transcriptionResult
            )
        }
        Logger2.info(TAG, "OnLiveTranscriptionResultImpl end")
    }

    @Suppress("PARAM_NAME_DOES_NOT_MATCH_KOTLIN_CONVENTIONS")
    protected fun onLiveTranscriptionResult(callId: String?, data: ByteArray?) {
        try {
            onLiveTranscriptionResultImpl(callId, data)
        } catch (e: Throwable) {
            // With no default handler installed, the ?. call does nothing and the throwable is
            // dropped.
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private fun onReceivedLiveTranscriptSentenceImpl(
        callId: String?,
        action: Int,
        index: Int,
        data: ByteArray?
    ) {
        Logger2.info(TAG, "OnReceivedLiveTranscriptionSentenceImpl begin, %s", callId)
        var proto: CmmLiveTranscriptionSentenceProto? = null
        try {
            proto = CmmLiveTranscriptionSentenceProto.parseFrom(data)
        } catch (ex: IOException) {
            Logger2.error(TAG, ex, "OnReceivedLiveTranscriptionSentenceImpl parse data failed!")
        }
        // proto is null only when parseFrom threw, so a failed parse returns here: no listener is
        // called and the end log line is not written.
        if (proto == null) {
            return
        }
        // action and index are passed through unchanged, and listeners reached from this path
        // always get a non-null sentence.
        val iterator = mListenerList.all.iterator()
        while (iterator.hasNext()) {
            (iterator.next() as ILiveTranscriptionCallListener).onLiveTranscriptSentence(
                callId,
                action,
                index,
                proto
            )
        }
        Logger2.info(TAG, "OnReceivedLiveTranscriptionSentenceImpl end")
    }

    @Suppress("PARAM_NAME_DOES_NOT_MATCH_KOTLIN_CONVENTIONS")
    protected fun onReceivedLiveTranscriptSentence(
        callId: String?,
        action: Int,
        index: Int,
        data: ByteArray?
    ) {
        try {
            onReceivedLiveTranscriptSentenceImpl(callId, action, index, data)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private fun onTranscriptLanguageMismatchImpl(callId: String?) {
        Logger2.info(TAG, "onTranscriptLanguageMismatchImpl begin, %s", callId)
        // Each listener is cast to ILiveTranscriptionCallListener; a ClassCastException ends the
        // loop and is caught by the protected wrapper, as in the other two paths.
        val iterator = mListenerList.all.iterator()
        while (iterator.hasNext()) {
            (iterator.next() as ILiveTranscriptionCallListener).onTranscriptLanguageMismatch2(callId)
        }
        Logger2.info(TAG, "onTranscriptLanguageMismatchImpl end")
    }

    @Suppress("PARAM_NAME_DOES_NOT_MATCH_KOTLIN_CONVENTIONS")
    protected fun onTranscriptLanguageMismatch(callId: String?) {
        try {
            onTranscriptLanguageMismatchImpl(callId)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }
}
