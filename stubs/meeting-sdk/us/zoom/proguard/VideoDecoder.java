// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

public class VideoDecoder {
    private final int index;

    public VideoDecoder(int index) {
        this.index = index;
    }

    public int create() {
        return 0;
    }

    public int decode(byte[] data, int dataSize, int width, int height, int frameType, int timestamp, float[] params, int rotation) {
        return 0;
    }

    public boolean isAvailable() {
        return false;
    }

    public void addRef(int token) {
    }

    public void releaseRef(int token) {
    }

    public void notifyBufferRendered(int bufferId) {
    }

    public void reportError(int error) {
    }

    public long getLatestTimestamp() {
        return 0;
    }

    public long getExpectedTimestamp() {
        return 0;
    }

    public long getFrameToken(long timestamp) {
        return 0;
    }

    public float[] getDecoderMatrix() {
        return new float[0];
    }
}
