/*
 * Manages a pool of hardware video decoders, each paired with a SurfaceTexture, a ReentrantLock
 * and frame counters kept in parallel arrays indexed by decoder. init must run first with a GL
 * context current, and the static entry points forward to the single instance. A background
 * handler thread counts arriving frames in onFrameAvailable. A render thread calls
 * updateRenderData to latch pending frames, then brackets drawing with prepareRender or
 * beginRender followed by endRender or finishRender, which take and release the decoder's lock.
 */
package us.zoom.zlt.zltmediacodec;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

import us.zoom.proguard.VendorTypeDetector;
import us.zoom.proguard.VideoDecoder;

/**
 * Frame tokens carry the decoder index in their upper 8 bits; 0 and -1 are not valid tokens.
 */
public class ZLTHardwareDecodeManager implements SurfaceTexture.OnFrameAvailableListener {
    public static final String TAG = "zealot";
    /**
     * Set once by init. Every static entry point except getDecoderAvailableMap dereferences it
     * directly, so calling them before init throws NullPointerException; createDecoder avoids this
     * by waiting first.
     */
    protected static ZLTHardwareDecodeManager instance = null;
    /**
     * volatile so the unlocked fast-path read in waitUntilReady sees the value written by init on
     * another thread.
     */
    protected static volatile boolean m_kInited = false;
    /**
     * Both counts default to 4 and are raised together to 12 for vendor type 5, so arrays sized by
     * either value have the same length.
     */
    protected static int m_kDecoderNum = 4;
    public static int m_kVendorType = 0;
    protected static int MAX_DECODERS_NUM = 4;
    protected VideoDecoder[] m_decoders;
    protected RenderNotifier m_notifier;
    protected SurfaceTexture[] m_surfaceTextures = null;
    /**
     * onFrameAvailable raises m_FrameAvailableCount and latching in _updateRenderData raises
     * m_FrameRenderCount. Their difference is the number of frames queued in the SurfaceTexture
     * but not yet latched.
     */
    protected int[] m_FrameAvailableCount = null;
    protected int[] m_FrameRenderCount = null;
    protected int[] m_FrameDecodeCount = null;
    /**
     * One lock per decoder, held from prepareRender or beginRender until endRender or
     * finishRender.
     */
    protected ReentrantLock[] m_locks = null;

    public interface RenderNotifier {
        void onBufferReady();
    }

    /**
     * Example: token 0x03000010 >> 24 = 3, so decoder 3 gains the reference; an index outside
     * 0..m_kDecoderNum-1 is ignored.
     */
    protected void addRefToken(int token) {
        if (token == 0 || token == -1) {
            return;
        }
        int decoderIndex = token >> 24;
        if (decoderIndex < 0 || decoderIndex >= m_kDecoderNum) {
            return;
        }
        instance.m_decoders[decoderIndex].addRef(token);
    }

    protected int _beginRender(long handle, int token, int textureId, float[] transformMatrix, float[] decoderMatrix, int[] frameInfo) {
        // The shift is arithmetic, so any negative token gives a negative index and is rejected
        // with -1.
        int decoderIndex = token >> 24;
        if (decoderIndex < 0 || decoderIndex >= m_kDecoderNum) {
            return -1;
        }
        Long.toHexString(handle);
        Integer.toHexString(token);
        // The lock is deliberately left held on return. The matching endRender or finishRender
        // must run on this same thread to release it.
        this.m_locks[decoderIndex].lock();
        Long.toHexString(handle);
        Integer.toHexString(token);
        // Binds the caller's texture as an external OES texture with linear filtering and edge
        // clamping before the SurfaceTexture is attached to it.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // SurfaceTexture timestamps are in nanoseconds, so dividing by 1000 gives microseconds,
        // the unit compared against the decoder's timestamps.
        long timestamp = this.m_surfaceTextures[decoderIndex].getTimestamp() / 1000;
        try {
            this.m_surfaceTextures[decoderIndex].attachToGLContext(textureId);
            // A new image is latched only when the SurfaceTexture's current frame is older than
            // the decoder's latest output; a frame already latched by updateRenderData is reused.
            // The timestamp is re-read so the frame token matches what was latched.
            if (timestamp < this.m_decoders[decoderIndex].getLatestTimestamp()) {
                this.m_surfaceTextures[decoderIndex].updateTexImage();
                timestamp = this.m_surfaceTextures[decoderIndex].getTimestamp() / 1000;
            }
        } catch (Exception e) {
            e.getMessage();
            e.printStackTrace();
        }
        this.m_surfaceTextures[decoderIndex].getTransformMatrix(transformMatrix);
        long frameToken = this.m_decoders[decoderIndex].getFrameToken(timestamp);
        // Splits the 64-bit frame token into halves: for 0x0000000500000007, frameInfo[0] = 5 and
        // frameInfo[1] = 7.
        frameInfo[0] = (int) (frameToken >> 32);
        frameInfo[1] = (int) frameToken;
        // decoderMatrix must be at least as long as the decoder's matrix, or arraycopy throws.
        System.arraycopy(this.m_decoders[decoderIndex].getDecoderMatrix(), 0, decoderMatrix, 0, this.m_decoders[decoderIndex].getDecoderMatrix().length);
        return 0;
    }

    protected int _createDecoder(int index) {
        return this.m_decoders[index].create();
    }

    protected int _decode(int index, byte[] data, int dataSize, int width, int height, int frameType, int timestamp, float[] params, int rotation) {
        int length = data.length;
        float firstParam = params[0];
        int result = this.m_decoders[index].decode(data, dataSize, width, height, frameType, timestamp, params, rotation);
        int[] decodeCounts = this.m_FrameDecodeCount;
        // The decode count is incremented whatever decode returns, so it counts calls rather than
        // successful frames.
        decodeCounts[index] = decodeCounts[index] + 1;
        Integer.toHexString(result);
        return result;
    }

    protected int _endRender(long handle, int token) {
        int decoderIndex = token >> 24;
        if (decoderIndex < 0 || decoderIndex >= m_kDecoderNum) {
            return -1;
        }
        Long.toHexString(handle);
        Integer.toHexString(token);
        try {
            this.m_surfaceTextures[decoderIndex].detachFromGLContext();
        } finally {
            // getHoldCount counts only the calling thread's holds, so every hold taken by
            // prepareRender and beginRender on this thread is released. Holds taken by another
            // thread stay held.
            int holdCount = this.m_locks[decoderIndex].getHoldCount();
            for (int n = 0; n < holdCount; n++) {
                this.m_locks[decoderIndex].unlock();
            }
        }
        Integer.toHexString(token);
        return 0;
    }

    /**
     * Same as _endRender, except a detach failure is reported as -107 instead of being thrown.
     */
    protected int _finishRender(long handle, int token) {
        int decoderIndex = token >> 24;
        if (decoderIndex < 0 || decoderIndex >= m_kDecoderNum) {
            return -1;
        }
        Long.toHexString(handle);
        Integer.toHexString(token);
        try {
            this.m_surfaceTextures[decoderIndex].detachFromGLContext();
        } catch (Exception e) {
            e.getMessage();
            // The failure is reported to the decoder as -107 while the method still returns 0, and
            // the unlock loop below runs in either case.
            this.m_decoders[decoderIndex].reportError(-107);
        }
        int holdCount = this.m_locks[decoderIndex].getHoldCount();
        for (int n = 0; n < holdCount; n++) {
            this.m_locks[decoderIndex].unlock();
        }
        Integer.toHexString(token);
        return 0;
    }

    /**
     * Bit i is set when decoder i is available. For example, decoders 0 and 2 available gives
     * 0b101 = 5. With 12 decoders the map uses bits 0 to 11.
     */
    protected int _getDecoderAvailableMap() {
        int availableMap = 0;
        for (int index = 0; index < MAX_DECODERS_NUM; index++) {
            availableMap |= (this.m_decoders[index].isAvailable() ? 1 : 0) << index;
        }
        return availableMap;
    }

    /**
     * Must run on a thread with a current GL context because it generates one texture per decoder.
     * Each SurfaceTexture is created on its texture and detached at once, so render calls can
     * later attach it to textures of their own. Frame callbacks arrive on the new "zlt"
     * HandlerThread, not the caller's thread.
     */
    protected void _init(RenderNotifier renderNotifier) {
        this.m_notifier = renderNotifier;
        this.m_surfaceTextures = new SurfaceTexture[MAX_DECODERS_NUM];
        this.m_FrameAvailableCount = new int[MAX_DECODERS_NUM];
        this.m_FrameRenderCount = new int[MAX_DECODERS_NUM];
        this.m_FrameDecodeCount = new int[MAX_DECODERS_NUM];
        this.m_locks = new ReentrantLock[MAX_DECODERS_NUM];
        // The decoder array is sized by m_kDecoderNum and the other arrays by MAX_DECODERS_NUM;
        // init sets both counts to the same value.
        this.m_decoders = new VideoDecoder[m_kDecoderNum];
        int[] textureIds = new int[m_kDecoderNum];
        GLES20.glGenTextures(textureIds.length, textureIds, 0);
        HandlerThread handlerThread = new HandlerThread("zlt");
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper());
        for (int index = 0; index < m_kDecoderNum; index++) {
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureIds[index]);
            int textureId = textureIds[index];
            this.m_surfaceTextures[index] = new SurfaceTexture(textureIds[index]);
            this.m_surfaceTextures[index].setOnFrameAvailableListener(this, handler);
            this.m_surfaceTextures[index].detachFromGLContext();
            this.m_FrameAvailableCount[index] = 0;
            this.m_FrameRenderCount[index] = 0;
            this.m_FrameDecodeCount[index] = 0;
            this.m_decoders[index] = new VideoDecoder(index);
            this.m_locks[index] = new ReentrantLock();
        }
    }

    /**
     * Only the low 16 bits reach the decoder: token 0x02000015 goes to decoder 2 as 0x15 (21), and
     * bits 16 to 23 are dropped.
     */
    protected void _notifyRenderBuffer(int token) {
        Integer.toHexString(token);
        if (token == 0 || token == -1) {
            return;
        }
        int decoderIndex = token >> 24;
        if (decoderIndex < 0 || decoderIndex >= m_kDecoderNum) {
            return;
        }
        this.m_decoders[decoderIndex].notifyBufferRendered(token & 65535);
        try {
            // The calling thread pauses 1 ms after each notification. notifyRenderBuffer uses the
            // variant without this pause for vendor type 5.
            Thread.sleep(1L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    protected void _notifyRenderBuffer_new(int token) {
        Integer.toHexString(token);
        if (token == 0 || token == -1) {
            return;
        }
        int decoderIndex = token >> 24;
        if (decoderIndex < 0 || decoderIndex >= m_kDecoderNum) {
            return;
        }
        this.m_decoders[decoderIndex].notifyBufferRendered(token & 65535);
    }

    /**
     * Releases a reference on the token's decoder using the fixed value 255, whereas _releaseToken
     * passes the token itself.
     */
    protected void _onlyReleaseRef(int token) {
        if (token == 0 || token == -1) {
            return;
        }
        int decoderIndex = token >> 24;
        if (decoderIndex < 0 || decoderIndex >= m_kDecoderNum) {
            return;
        }
        this.m_decoders[decoderIndex].releaseRef(255);
    }

    /**
     * Each call generates a fresh texture, attaches the decoder's SurfaceTexture to it and returns
     * its id, leaving the lock held for endRender or finishRender. If attaching fails, -106 is
     * reported to the decoder but the new texture id is still returned.
     */
    protected int _prepareRender(long handle, int token, float[] transformMatrix, float[] decoderMatrix) {
        int decoderIndex = token >> 24;
        if (decoderIndex < 0 || decoderIndex >= m_kDecoderNum) {
            return -1;
        }
        Long.toHexString(handle);
        Integer.toHexString(token);
        this.m_locks[decoderIndex].lock();
        Long.toHexString(handle);
        Integer.toHexString(token);
        int[] textureIds = new int[1];
        GLES20.glGenTextures(1, textureIds, 0);
        long timestamp = this.m_surfaceTextures[decoderIndex].getTimestamp() / 1000;
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureIds[0]);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        try {
            this.m_surfaceTextures[decoderIndex].attachToGLContext(textureIds[0]);
            this.m_surfaceTextures[decoderIndex].getTransformMatrix(transformMatrix);
            System.arraycopy(this.m_decoders[decoderIndex].getDecoderMatrix(), 0, decoderMatrix, 0, this.m_decoders[decoderIndex].getDecoderMatrix().length);
        } catch (Exception e) {
            e.getMessage();
            this.m_decoders[decoderIndex].reportError(-106);
        }
        return textureIds[0];
    }

    protected void _releaseToken(int token) {
        if (token == 0 || token == -1) {
            return;
        }
        int decoderIndex = token >> 24;
        if (decoderIndex < 0 || decoderIndex >= m_kDecoderNum) {
            return;
        }
        this.m_decoders[decoderIndex].releaseRef(token);
    }

    /**
     * Returns -1 when token is 0 (after releasing previousToken), when no new frame has arrived,
     * or when latching fails. Returns 0 when the token's index is out of range. Otherwise it
     * returns the decoder's frame token for the latched timestamp, after referencing token and
     * then releasing previousToken.
     */
    protected long _updateRenderData(long handle, int token, int previousToken) {
        Long.toHexString(handle);
        Integer.toHexString(token);
        Integer.toHexString(previousToken);
        if (token == 0) {
            _onlyReleaseRef(previousToken);
            return -1L;
        }
        int decoderIndex = token >> 24;
        if (decoderIndex < 0 || decoderIndex >= m_kDecoderNum) {
            return 0L;
        }
        this.m_locks[decoderIndex].lock();
        int availableFrames = this.m_FrameAvailableCount[decoderIndex];
        int renderedFrames = this.m_FrameRenderCount[decoderIndex];
        // Example: 7 frames available and 5 rendered gives 2 pending, so the loop below calls
        // updateTexImage twice.
        int pendingFrames = availableFrames - renderedFrames;
        Long.toHexString(handle);
        int decodeCount = this.m_FrameDecodeCount[decoderIndex];
        int availableCount = this.m_FrameAvailableCount[decoderIndex];
        int renderCount = this.m_FrameRenderCount[decoderIndex];
        long timestamp = this.m_surfaceTextures[decoderIndex].getTimestamp() / 1000;
        // With nothing pending, the frame already latched is reused unless its timestamp is behind
        // what the decoder expects. In that case the lock is released and -1 signals that the
        // frame is not ready yet.
        if (pendingFrames <= 0) {
            if (this.m_surfaceTextures[decoderIndex].getTimestamp() / 1000 < this.m_decoders[decoderIndex].getExpectedTimestamp()) {
                Long.toHexString(handle);
                long currentTimestamp = this.m_surfaceTextures[decoderIndex].getTimestamp() / 1000;
                this.m_decoders[decoderIndex].getExpectedTimestamp();
                this.m_locks[decoderIndex].unlock();
                return -1L;
            }
        } else {
            // A temporary texture is attached only for latching. The SurfaceTexture is detached
            // again so a later beginRender or prepareRender can attach it to its own texture.
            int[] textureIds = new int[1];
            GLES20.glGenTextures(1, textureIds, 0);
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureIds[0]);
            boolean attached = false;
            try {
                this.m_surfaceTextures[decoderIndex].attachToGLContext(textureIds[0]);
                attached = true;
                // Drain every frame that arrived since the last render
                while (pendingFrames > 0) {
                    this.m_surfaceTextures[decoderIndex].updateTexImage();
                    pendingFrames--;
                    int[] renderCounts = this.m_FrameRenderCount;
                    renderCounts[decoderIndex] = renderCounts[decoderIndex] + 1;
                }
                this.m_surfaceTextures[decoderIndex].detachFromGLContext();
            } catch (Exception e) {
                if (attached) {
                    try {
                        this.m_surfaceTextures[decoderIndex].detachFromGLContext();
                    } catch (Exception ignored) {
                    }
                }
                this.m_locks[decoderIndex].unlock();
                this.m_decoders[decoderIndex].reportError(-105);
                e.getMessage();
                return -1L;
            }
        }
        long renderTimestamp = this.m_surfaceTextures[decoderIndex].getTimestamp() / 1000;
        Long.toHexString(handle);
        long latestTimestamp = this.m_surfaceTextures[decoderIndex].getTimestamp() / 1000;
        addRefToken(token);
        _onlyReleaseRef(previousToken);
        // The timestamp was read after latching, so the returned token describes the newest
        // latched frame.
        long frameToken = this.m_decoders[decoderIndex].getFrameToken(renderTimestamp);
        this.m_locks[decoderIndex].unlock();
        return frameToken;
    }

    public static int beginRender(long handle, int token, int textureId, float[] transformMatrix, float[] decoderMatrix, int[] frameInfo) {
        return instance._beginRender(handle, token, textureId, transformMatrix, decoderMatrix, frameInfo);
    }

    public static int createDecoder(int index) {
        waitUntilReady();
        return instance._createDecoder(index);
    }

    public static int decode(int index, byte[] data, int dataSize, int width, int height, int frameType, int timestamp, float[] params, int rotation) {
        return instance._decode(index, data, dataSize, width, height, frameType, timestamp, params, rotation);
    }

    public static int endRender(long handle, int token) {
        return instance._endRender(handle, token);
    }

    public static int finishRender(long handle, int token) {
        return instance._finishRender(handle, token);
    }

    /**
     * Returns 0 before init completes instead of dereferencing the null instance.
     */
    public static int getDecoderAvailableMap() {
        if (!m_kInited) {
            return 0;
        }
        return instance._getDecoderAvailableMap();
    }

    public static SurfaceTexture getSurfaceTexture(int index) {
        return instance.m_surfaceTextures[index];
    }

    /**
     * Checked under the class monitor, so only the first call builds the instance, and later calls
     * keep the first notifier. The decoder count is fixed before _init sizes the arrays. m_kInited
     * is set only after _init finishes, and notifyAll then wakes threads blocked in
     * waitUntilReady.
     */
    public static void init(RenderNotifier renderNotifier) {
        Objects.toString(instance);
        synchronized (ZLTHardwareDecodeManager.class) {
            if (instance == null) {
                m_kVendorType = VendorTypeDetector.getVendorType();
                if (m_kVendorType == 5) {
                    MAX_DECODERS_NUM = 12;
                    m_kDecoderNum = 12;
                }
                instance = new ZLTHardwareDecodeManager();
                instance._init(renderNotifier);
                m_kInited = true;
                ZLTHardwareDecodeManager.class.notifyAll();
            }
        }
    }

    public static void notifyRenderBuffer(int token) {
        if (m_kVendorType == 5) {
            instance._notifyRenderBuffer_new(token);
        } else {
            instance._notifyRenderBuffer(token);
        }
    }

    public static int prepareRender(long handle, int token, float[] transformMatrix, float[] decoderMatrix) {
        return instance._prepareRender(handle, token, transformMatrix, decoderMatrix);
    }

    public static void releaseToken(int token) {
        instance._releaseToken(token);
    }

    public static long updateRenderData(long handle, int token, int previousToken) {
        return instance._updateRenderData(handle, token, previousToken);
    }

    /**
     * Interrupts are printed and waiting resumes, so this returns only once init has completed.
     */
    protected static void waitUntilReady() {
        if (m_kInited) {
            return;
        }
        synchronized (ZLTHardwareDecodeManager.class) {
            while (!m_kInited) {
                try {
                    ZLTHardwareDecodeManager.class.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Runs on the "zlt" handler thread. It matches the SurfaceTexture by identity and increments
     * that decoder's available count, which _updateRenderData compares with the render count. A
     * SurfaceTexture not in the array changes nothing.
     */
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        Objects.toString(surfaceTexture);
        long timestamp = surfaceTexture.getTimestamp() / 1000;
        for (int index = 0; index < MAX_DECODERS_NUM; index++) {
            if (surfaceTexture == this.m_surfaceTextures[index]) {
                int[] availableCounts = this.m_FrameAvailableCount;
                availableCounts[index] = availableCounts[index] + 1;
            }
        }
    }
}
