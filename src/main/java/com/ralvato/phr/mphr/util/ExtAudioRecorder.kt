/*
 * Writes microphone audio to a WAV file in three steps. prepare() reserves a 44-byte header with
 * zero sizes. During recording, a background thread appends raw samples after that header. stop()
 * then patches the two size fields. The volatile state field does two jobs: it guards the order of
 * calls, and it is the signal that ends the thread's read loop. payloadSize is written only by the
 * recording thread, and stop() reads it after join().
 */
package com.ralvato.phr.mphr.util

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import java.io.File
import java.io.RandomAccessFile

/**
 * Records the microphone through AudioRecord into an uncompressed WAV file (PCM, 44.1 kHz, mono,
 * 16 bit). Calls go setOutputFile, prepare, start, stop, release; any failure leaves the recorder
 * in State.ERROR with errorMsg telling why.
 */
class ExtAudioRecorder private constructor() {

    /**
     * The normal order is INITIALIZING, READY, RECORDING, STOPPED. ERROR can replace any of these
     * and is never left, because each public method except release() demands one specific earlier
     * state.
     */
    enum class State { INITIALIZING, READY, RECORDING, ERROR, STOPPED }

    companion object {
        private const val SAMPLE_RATE = 44100
        private const val CHANNELS: Short = 1
        private const val BITS_PER_SAMPLE: Short = 16
        /**
         * The RIFF size field holds the file length minus 8, which is why stop() writes
         * HEADER_SIZE - 8 + payloadSize.
         */
        private const val HEADER_SIZE = 44

        /**
         * Only uncompressed (WAV) recording is offered, so compressed is not used.
         */
        @JvmStatic
        fun getInstance(compressed: Boolean): ExtAudioRecorder = ExtAudioRecorder()
    }

    /**
     * Volatile because the recording thread loops on this value while the caller's thread changes
     * it in stop().
     */
    @Volatile
    var state: State = State.INITIALIZING
        private set

    var errorMsg: String? = null
        private set

    private var audioRecord: AudioRecord? = null
    private var filePath: String? = null
    private var outputFile: RandomAccessFile? = null
    private var recordingThread: Thread? = null
    /**
     * The number of PCM bytes appended so far. stop() reads it only after joining the thread, so
     * the count is complete.
     */
    private var payloadSize = 0
    private val bufferSize: Int

    init {
        // A tenth of a second of samples, or more when the device needs a larger buffer
        val minBufferSize = AudioRecord.getMinBufferSize(
            SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT
        )
        // SAMPLE_RATE / 10 * BITS_PER_SAMPLE / 8 = 4410 * 16 / 8 = 8820 bytes. getMinBufferSize
        // returns a negative error code for unsupported settings, and maxOf then keeps 8820.
        bufferSize = maxOf(minBufferSize, SAMPLE_RATE / 10 * BITS_PER_SAMPLE / 8)
        try {
            audioRecord = AudioRecord(
                MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize
            )
            // The constructor can return an object that failed to open the microphone instead of
            // throwing, so its state is checked as well.
            if (audioRecord?.state != AudioRecord.STATE_INITIALIZED) {
                setError("AudioRecord could not be initialized")
            }
        } catch (e: Exception) {
            setError(e.message ?: "AudioRecord could not be created")
        }
    }

    /**
     * Only records the message and the state; nothing is stopped or closed here, which is left to
     * release().
     */
    private fun setError(message: String) {
        errorMsg = message
        state = State.ERROR
    }

    fun setOutputFile(path: String) {
        // Allowed only before prepare(). A later call moves the recorder to ERROR and keeps the
        // path already set.
        if (state == State.INITIALIZING) {
            filePath = path
        } else {
            setError("setOutputFile() called in state $state")
        }
    }

    /**
     * Creates the output file and writes a WAV header whose sizes stop() fills in.
     */
    fun prepare() {
        val path = filePath
        if (state != State.INITIALIZING || path == null) {
            setError("prepare() called in state $state or without an output file")
            return
        }
        try {
            outputFile = RandomAccessFile(path, "rw").apply {
                // Truncates an existing file so no stale bytes can remain past the new data.
                setLength(0)
                // Tags are written as ASCII through writeBytes. RandomAccessFile writes numbers
                // big-endian, so each number below is byte-reversed to get the little-endian
                // layout that WAV uses.
                writeBytes("RIFF")
                // Placeholder for the RIFF size at offset 4, filled in by stop().
                writeInt(0)
                writeBytes("WAVE")
                writeBytes("fmt ")
                // The fmt chunk has a 16-byte body; format 1 means integer PCM.
                writeInt(Integer.reverseBytes(16))
                writeShort(java.lang.Short.reverseBytes(1).toInt())
                writeShort(java.lang.Short.reverseBytes(CHANNELS).toInt())
                writeInt(Integer.reverseBytes(SAMPLE_RATE))
                // Byte rate: 44100 * 1 * 16 / 8 = 88200 bytes per second.
                writeInt(Integer.reverseBytes(SAMPLE_RATE * CHANNELS * BITS_PER_SAMPLE / 8))
                // Block align: 1 * 16 / 8 = 2 bytes per sample frame.
                writeShort(java.lang.Short.reverseBytes((CHANNELS * BITS_PER_SAMPLE / 8).toShort()).toInt())
                writeShort(java.lang.Short.reverseBytes(BITS_PER_SAMPLE).toInt())
                writeBytes("data")
                // Placeholder for the data size at offset 40. The header ends at 44, which equals
                // HEADER_SIZE, and samples start there.
                writeInt(0)
            }
            // Reset so the size written later counts only this recording's samples.
            payloadSize = 0
            state = State.READY
        } catch (e: Exception) {
            setError(e.message ?: "The output file could not be written")
        }
    }

    /**
     * Starts recording; a background thread appends the samples to the file until stop().
     */
    fun start() {
        val recorder = audioRecord
        val file = outputFile
        if (state != State.READY || recorder == null || file == null) {
            setError("start() called in state $state")
            return
        }
        try {
            recorder.startRecording()
            // The state must be RECORDING before the thread starts. Otherwise its loop condition
            // would already be false and it would exit without reading.
            state = State.RECORDING
            recordingThread = Thread {
                // One buffer is reused for every read, and only the first read bytes of it are
                // written.
                val buffer = ByteArray(bufferSize)
                try {
                    while (state == State.RECORDING) {
                        val read = recorder.read(buffer, 0, buffer.size)
                        // A zero or negative result carries no samples, so it is neither written
                        // nor counted.
                        if (read > 0) {
                            file.write(buffer, 0, read)
                            payloadSize += read
                        }
                    }
                } catch (e: Exception) {
                    // A failure ends the loop, because ERROR is not RECORDING. stop() then refuses
                    // to run and the header sizes stay zero, and release() later deletes the file.
                    setError(e.message ?: "The output file could not be written")
                }
            }.apply { start() }
        } catch (e: Exception) {
            setError(e.message ?: "Recording could not start")
        }
    }

    /**
     * Stops recording and completes the WAV header with the recorded size.
     */
    fun stop() {
        if (state != State.RECORDING) {
            setError("stop() called in state $state")
            return
        }
        // Set before the AudioRecord stops, so the thread exits after its current read. join()
        // then waits for it, so payloadSize is final before the header is patched.
        state = State.STOPPED
        try {
            audioRecord?.stop()
            recordingThread?.join()
            outputFile?.apply {
                // Example: one second of audio gives payloadSize 88200, so the RIFF size is 44 - 8
                // + 88200 = 88236, and offset 40 receives 88200.
                seek(4)
                writeInt(Integer.reverseBytes(HEADER_SIZE - 8 + payloadSize))
                seek(40)
                writeInt(Integer.reverseBytes(payloadSize))
                close()
            }
            // Cleared so that release() finds no open file and keeps the finished recording.
            outputFile = null
        } catch (e: Exception) {
            setError(e.message ?: "Recording could not stop")
        }
    }

    /**
     * Frees the microphone. A file that was prepared but never completed is deleted.
     */
    fun release() {
        // Finishing an active recording first completes and closes the file, so it survives
        // release.
        if (state == State.RECORDING) {
            stop()
        }
        try {
            // outputFile is still set only when stop() did not reach its end, for example after a
            // recording-thread error or when recording never started.
            outputFile?.let {
                it.close()
                filePath?.let { path -> File(path).delete() }
            }
            outputFile = null
            // With audioRecord now null, a later start() fails its check and sets ERROR instead of
            // recording.
            audioRecord?.release()
            audioRecord = null
        } catch (e: Exception) {
            setError(e.message ?: "The recorder could not be released")
        }
    }
}
