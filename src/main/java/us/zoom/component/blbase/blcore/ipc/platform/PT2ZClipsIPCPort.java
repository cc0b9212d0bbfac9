/*
 * Singleton IPCPort with port type 2 that sends messages to the Clips business line through that
 * line's IZmBLMessageSender. It treats the Clips line pid as its peer, so only messages from that
 * process reach native code. Each outgoing payload is encoded with the platform pid as sender and
 * the Clips line pid as receiver, then sent in AIDL mode. If the sender or a pid is missing, or
 * send throws, doSendMessage returns false and the base class holds the message for retry.
 */
package us.zoom.component.blbase.blcore.ipc.platform;

import us.zoom.component.blbase.blcore.IZmBusinessLine;
import us.zoom.component.blbase.blcore.ipc.IPCPort;
import us.zoom.component.blbase.blcore.messenger.IZmBusinessLineIPCMode;
import us.zoom.component.blbase.blcore.messenger.IZmBusinessLineThreadMode;
import us.zoom.proguard.ComponentProvider;
import us.zoom.proguard.IpcMessageCodec;
import us.zoom.proguard.IZmBLMessageSender;
import us.zoom.proguard.Logger2;

/**
 *   JAVA IPC Port
 */
public class PT2ZClipsIPCPort extends IPCPort {

    private static final String TAG = "PT2ZClipsIPCPort";

    private static PT2ZClipsIPCPort instance;
    /**
     * Lazily creates the single instance; synchronized so concurrent first calls share one object.
     */
    public static synchronized PT2ZClipsIPCPort getInstance() {
        if (instance == null) {
            instance = new PT2ZClipsIPCPort();
        }
        return instance;
    }
    @Override
    protected int getCurPeerPid() {
        final Integer peerPid = ComponentProvider.INSTANCE
                .getMeetingCallbacks()
                .getLinePid(IZmBusinessLine.Clips.ordinal());
        // -1 fails the base class's peer pid check, so received messages are cached until the
        // Clips line pid is known.
        return peerPid == null ? -1 : peerPid;
    }

    private PT2ZClipsIPCPort(){
    }

    @Override
    protected boolean doSendMessage(byte[] message) {
        // Looked up on every call, so a sender registered after a failure is used on the next
        // retry.
        final IZmBLMessageSender sender = ComponentProvider.INSTANCE
                .getLineMessageSender(IZmBusinessLine.Clips.ordinal());
        if (sender == null) {
            Logger2.error(getTag(), "doSendMessage failed, zClipsService not ready");
            return false;
        }
        final Integer senderPid = ComponentProvider.INSTANCE.getMeetingCallbacks().getPlatformPid();
        final Integer receiverPid = ComponentProvider.INSTANCE.getMeetingCallbacks().getLinePid(IZmBusinessLine.Clips.ordinal());
        // A null pid makes the send fail rather than encode a partial header; the message remains
        // cached.
        if (senderPid == null || receiverPid == null) {
            Logger2.error(TAG, "doSendMessage failed, cannot get pid");
            return false;
        }
        try {
            final byte[] messageBuff = IpcMessageCodec
                    .encode(senderPid, receiverPid, message);

            Logger2.info(getTag(),"doSendMessage, senderPid=%d, receiverPid=%d, encodedMessage.length=%d",
                    senderPid, receiverPid, messageBuff.length);

            // True is returned once send completes without an exception; a thrown exception
            // instead yields false and a cached retry.
            sender.send(IZmBusinessLine.Clips.ordinal(),
                    messageBuff,
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Unspecified.ordinal());

            Logger2.info(getTag(), "doSendMessage end");
        } catch (Exception ex) {
            Logger2.error(getTag(), ex, "doSendMessage, exception");
            return false;
        }
        return true;
    }
    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected int getPortType() {
        return 2;
    }

    public boolean sendMessage(byte[] message) {
        // Public entry to the base class's cached send and retry logic.
        return  _sendMessage(message);
    }

    public void setNativePortReady(boolean ready) {
        _setNativePortReady(ready);
    }
}
