// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

import android.util.Pair;

import java.nio.ByteBuffer;

/** The first 8 bytes of a message carry the sender and receiver pids. */
public final class IpcMessageCodec {
    private IpcMessageCodec() {
    }

    public static byte[] encode(int senderPid, int receiverPid, byte[] message) {
        return ByteBuffer.allocate(8 + message.length).putInt(senderPid).putInt(receiverPid).put(message).array();
    }

    public static Pair<Integer, Integer> decodePids(byte[] message) {
        ByteBuffer buffer = ByteBuffer.wrap(message);
        return new Pair<>(buffer.getInt(), buffer.getInt());
    }
}
