/*
 * Buffers and relays byte-array messages between Java and a native port, in both directions.
 * Outgoing messages go through _sendMessage to the subclass's doSendMessage, and any that fail are
 * cached and retried on the next send or flush. Incoming messages enter through onMessageReceived
 * and are checked against this process's pid. onMessageReceivedInternal then hands them to native
 * code, but only after _setNativePortReady(true) and only while a peer pid is known. Until then
 * they are cached and replayed when the port becomes ready or another message arrives. Subclasses
 * supply the transport, peer pid, log tag and port type.
 */
package us.zoom.component.blbase.blcore.ipc;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import us.zoom.proguard.ConcatUtil;
import us.zoom.proguard.IpcMessageCodec;
import us.zoom.proguard.ListUtil;
import us.zoom.proguard.Logger2;

/**
 * JAVA IPC Port
 */
public abstract class IPCPort {

    /**
     * Outgoing messages whose doSendMessage failed, in the order they were cached; every access is
     * made under this object's lock.
     */
    private List<byte[]> mSendMessageBuff = new ArrayList<>();
    /**
     * Incoming messages, still carrying their pid header, that could not yet be handed to native
     * code.
     */
    private List<byte[]> mReceiveMessageBuff = new ArrayList<>();
    /**
     * Gate for incoming delivery: while false, onMessageReceivedInternal returns false and every
     * received message is cached.
     */
    private boolean mNativePortReady = false;

    /**
     * Returns false for null without caching anything. Otherwise it returns the result of
     * doSendMessage for this message alone, so it can return true while older cached messages are
     * still pending.
     */
    protected boolean _sendMessage(byte[] message) {
        if (message == null) {
            return false;
        } else {
            Logger2.info(getTag(), "_sendMessage, message.length=" + message.length);
        }
        // Earlier failed messages are retried first, so they get a chance to go out ahead of this
        // one.
        flushBufferedSendingMessage();

        final boolean success = doSendMessage(message);
        if (!success) {
            // A failed message is kept, not dropped, and is retried by the next send or flush.
            cacheSendingMessage(message);
        }
        return success;
    }

    protected synchronized void _setNativePortReady(boolean ready) {
        Logger2.info(getTag(), ConcatUtil.concat("_setNativePortReady called, ready=", ready));
        mNativePortReady = ready;
        if (ready) {
            // Messages that arrived before readiness are delivered now; setting false only blocks
            // later delivery and keeps the cache.
            flushBufferedReceivingMessage();
        }
    }

    protected abstract boolean doSendMessage(byte[] message);

    protected abstract int getCurPeerPid();

    protected abstract String getTag();

    protected abstract int getPortType();

    private native void nativeInit(int portType);

    private native void onMessageReceivedImpl(int portType, byte[] message, int offset);

    private synchronized void cacheSendingMessage(byte[] message) {
        mSendMessageBuff.add(message);
        StringBuilder builder = new StringBuilder("cacheSendingMessage called, new cache size is:");
        Logger2.info(getTag(), ListUtil.appendSize(mSendMessageBuff, builder));
    }

    public synchronized void clearAllCachedMessages() {
        Logger2.info(getTag(), "clearAllCachedMessages called");
        mSendMessageBuff.clear();
        mReceiveMessageBuff.clear();
    }

    /**
     * flush all buffered message
     */
    public void flushAllBufferedMessage() {
        flushBufferedReceivingMessage();
        flushBufferedSendingMessage();
    }

    public synchronized void flushBufferedReceivingMessage() {
        final int size = mReceiveMessageBuff.size();
        if (size > 0) {
            Logger2.info(getTag(),"flushBufferedReceivingMessage, size=%d", mReceiveMessageBuff.size());

            // Only entries that are delivered or deliberately discarded are removed; the rest stay
            // for the next flush. An exception ends the pass and leaves the unvisited entries
            // cached.
            try {
                final Iterator<byte[]> iterator = mReceiveMessageBuff.iterator();
                while (iterator.hasNext()) {
                    if (onMessageReceivedInternal(iterator.next())) {
                        iterator.remove();
                    }
                }
            } catch (Exception ex) {
                Logger2.error(getTag(), ex, "flushBufferedReceivingMessage, exception");
            }
            Logger2.info(getTag(), "flushBufferedReceivingMessage, end");
        }
    }

    public synchronized void flushBufferedSendingMessage() {
        final int size = mSendMessageBuff.size();
        if (size > 0) {
            Logger2.info(getTag(),"flushBufferedSendingMessage, size=%d", mSendMessageBuff.size());

            // A message whose send fails stays cached and the loop moves on, so a later message
            // can go out before an earlier one that failed.
            try {
                final Iterator<byte[]> iterator = mSendMessageBuff.iterator();
                while (iterator.hasNext()) {
                    if (doSendMessage(iterator.next())) {
                        iterator.remove();
                    }
                }
            } catch (Exception ex) {
                Logger2.error(getTag(), ex, "flushBufferedSendingMessage, exception");
            }
            Logger2.info(getTag(), "flushBufferedSendingMessage, end");
        }
    }

    public void initialize() {
        // Registers this port with native code under the subclass's port type.
        nativeInit(getPortType());
    }

    public synchronized void onMessageReceived(byte[] message) {
        // A message of 8 bytes or fewer holds at most the pid header and no payload, so it is
        // ignored rather than cached; a 20-byte message, for example, carries a 12-byte payload.
        if (message == null ||
            message.length <= 8) {
            return;
        }
        final Pair<Integer, Integer> pids = IpcMessageCodec.decodePids(message);
        final int senderPid = pids.first;
        final int receiverPid = pids.second;
        final int myPid = android.os.Process.myPid();

        Logger2.info(getTag(),"onMessageReceived, message.length=%d, senderPid=%d, receiverPid=%d, myPid=%d",
                message.length, senderPid, receiverPid, myPid);

        // Messages addressed to another process are dropped, not cached.
        if (receiverPid != myPid) {
            Logger2.error(getTag(), "onMessageReceived return, I'm not the receiver");
            return;
        }

        // try to flush all buffered receiving message
        flushBufferedReceivingMessage();

        // False means native is not ready, the peer pid is unknown, or decoding threw; the message
        // is cached and replayed later.
        if (!onMessageReceivedInternal(message)) {
            cacheRecevingMessage(message);
        }
    }

    private synchronized void cacheRecevingMessage(byte[] message) {
        mReceiveMessageBuff.add(message);
        StringBuilder builder = new StringBuilder("cacheRecevingMessage called, new cache size is:");
        Logger2.info(getTag(), ListUtil.appendSize(mReceiveMessageBuff, builder));
    }

    /**
     * Returns true when the message is finished with, whether delivered or discarded, and false
     * when it should be retried.
     */
    private boolean onMessageReceivedInternal(byte[] message) {
        if (!mNativePortReady) {
            Logger2.error(getTag(), "onMessageReceivedInternal return false, !mNativePortReady");
            return false;
        }
        final int peerPid = getCurPeerPid();
        // The subclasses return -1 here when their peer pid is unavailable.
        if (peerPid <= 0) {
            Logger2.error(getTag(), "onMessageReceivedInternal return false, peer isn't ready");
            return false;
        }

        try {
            final Pair<Integer, Integer> pids = IpcMessageCodec.decodePids(message);
            final int senderPid = pids.first;
            if (senderPid == peerPid) {
                // the first 8 bytes carry the sender and receiver pids
                onMessageReceivedImpl(getPortType(), message, 8);
                Logger2.info(getTag(), "onMessageReceivedInternal end");
            } else {
                Logger2.info(getTag(), "onMessageReceivedInternal ignored, invalid peerPid, senderPid=" + senderPid
                        + ", peerPid=" + peerPid);
            }
            // A message from a process other than the current peer also returns true, so a flush
            // removes it instead of retrying it forever.
            return true;
        } catch (Exception ex) {
            Logger2.error(getTag(), ex, "onMessageReceivedInternal, exception");
        }
        return false;
    }
}
