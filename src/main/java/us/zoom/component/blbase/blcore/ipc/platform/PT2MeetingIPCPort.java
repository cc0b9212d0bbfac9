/*
 * Singleton IPCPort with port type 4 that sends messages to the Meeting business line through that
 * line's IZmBLMessageSender. Its peer is the Meeting line pid, so incoming messages are delivered
 * to native code only when they come from that process. Each outgoing payload is encoded with the
 * platform pid as sender and the Meeting line pid as receiver, then sent in AIDL mode. A missing
 * sender, a missing pid or an exception returns false, and the base class caches the message.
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
public class PT2MeetingIPCPort extends IPCPort {

    private static final String TAG = "PT2MeetingIPCPort";

    private static PT2MeetingIPCPort instance;
    /**
     * Lazily creates the single instance; synchronized so concurrent first calls share one object.
     */
    public static synchronized PT2MeetingIPCPort getInstance() {
        if (instance == null) {
            instance = new PT2MeetingIPCPort();
        }
        return instance;
    }

    private PT2MeetingIPCPort(){
    }

    private int mMeetingPid = -1;

    @Override
    protected boolean doSendMessage(byte[] message) {
        // The sender is looked up on every call, so a line that becomes available later is used
        // when cached messages are retried.
        final IZmBLMessageSender sender = ComponentProvider.INSTANCE
                .getLineMessageSender(IZmBusinessLine.Meeting.ordinal());
        if (sender == null) {
            Logger2.error(TAG, "doSendMessage failed, IZmBLMessageSender is null");
            return false;
        }
        final Integer senderPid = ComponentProvider.INSTANCE.getMeetingCallbacks().getPlatformPid();
        final Integer receiverPid = ComponentProvider.INSTANCE.getMeetingCallbacks().getLinePid(IZmBusinessLine.Meeting.ordinal());
        // Without both pids no header can be encoded, so the send fails and the message stays in
        // the base class cache.
        if (senderPid == null || receiverPid == null) {
            Logger2.error(TAG, "doSendMessage failed, cannot get pid");
            return false;
        }
        try {
            final byte[] messageBuff = IpcMessageCodec
                    .encode(senderPid, receiverPid, message);

            Logger2.info(getTag(),"doSendMessage, senderPid=%d, receiverPid=%d, encodedMessage.length=%d",
                    senderPid, receiverPid, messageBuff.length);

            // Success means send returned without throwing; the base class removes the message
            // from its cache only on that result.
            sender.send(IZmBusinessLine.Meeting.ordinal(),
                    messageBuff,
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Unspecified.ordinal());

            Logger2.info(getTag(),"doSendMessage end");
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
        return 4;
    }

    @Override
    protected int getCurPeerPid() {
        final Integer peerPid = ComponentProvider.INSTANCE
                .getMeetingCallbacks()
                .getLinePid(IZmBusinessLine.Meeting.ordinal());
        // -1 when the Meeting line pid is unknown; the base class then caches incoming messages
        // until it is known.
        return peerPid == null? -1 : peerPid;
    }

    public boolean sendMessage(byte[] message) {
        // Public entry to the base class's cached send; a null message returns false without
        // caching.
        return  _sendMessage(message);
    }

    public void setNativePortReady(boolean ready) {
        _setNativePortReady(ready);
    }
}
