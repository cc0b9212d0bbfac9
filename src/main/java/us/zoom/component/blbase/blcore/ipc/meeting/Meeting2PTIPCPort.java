/*
 * Singleton IPCPort with port type 3 that carries messages for the Meeting business line through
 * IPtService. Its peer is the process reported by getPlatformPid, and only messages from that pid
 * reach native code. Each outgoing payload is encoded with the Meeting line pid as sender and the
 * platform pid as receiver, then sent in AIDL mode. Any failure along the way returns false, so
 * the base class keeps the message for a later retry.
 */
package us.zoom.component.blbase.blcore.ipc.meeting;

import us.zoom.component.blbase.blcore.IZmBusinessLine;
import us.zoom.component.blbase.blcore.ipc.IPCPort;
import us.zoom.component.blbase.blcore.messenger.IZmBusinessLineIPCMode;
import us.zoom.component.blbase.blcore.messenger.IZmBusinessLineThreadMode;
import us.zoom.proguard.ComponentProvider;
import us.zoom.proguard.IPtService;
import us.zoom.proguard.IpcMessageCodec;
import us.zoom.proguard.Logger2;

/**
 *   JAVA IPC Port
 */
public class Meeting2PTIPCPort extends IPCPort{

    private static final String TAG = "Meeting2PTIPCPort";

    private static Meeting2PTIPCPort instance;
    /**
     * Lazily creates the single instance; synchronized so concurrent first calls share one object.
     */
    public static synchronized Meeting2PTIPCPort getInstance() {
        if (instance == null) {
            instance = new Meeting2PTIPCPort();
        }
        return instance;
    }

    private Meeting2PTIPCPort(){
    }

    @Override
    protected boolean doSendMessage(byte[] message) {
        // Fetched per call, so once the service becomes available a retried message can use it.
        final IPtService ptService = ComponentProvider.INSTANCE.getPtService();
        if (ptService == null) {
            Logger2.error(TAG, "doSendMessage failed, ptService not ready");
            return false;
        }

        final Integer senderPid = ComponentProvider.INSTANCE
                .getMeetingCallbacks()
                .getLinePid(IZmBusinessLine.Meeting.ordinal());
        final Integer receiverPid = ComponentProvider.INSTANCE
                .getMeetingCallbacks()
                .getPlatformPid();
        // A null pid aborts the send with false rather than encoding an incomplete header; the
        // message stays cached.
        if (senderPid == null || receiverPid == null) {
            Logger2.error(TAG, "doSendMessage failed, cannot get pid");
            return false;
        }
        try {
            final byte[] messageBuff = IpcMessageCodec
                    .encode(senderPid, receiverPid, message);

            Logger2.info(getTag(),"doSendMessage, senderPid=%d, receiverPid=%d, encodedMessage.length=%d",
                    senderPid, receiverPid, messageBuff.length);

            // True is returned once send completes without throwing; any exception turns into
            // false and a cached retry.
            ptService.send(IZmBusinessLine.Meeting.ordinal(),
                    messageBuff,
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Unspecified.ordinal());
        } catch (Exception ex) {
            Logger2.error(getTag(), ex, "doSendMessage, exception");
            return false;
        }
        return true;
    }

    @Override
    protected int getCurPeerPid() {
        final Integer peerPid = ComponentProvider.INSTANCE
                .getMeetingCallbacks()
                .getPlatformPid();
        // A null platform pid becomes -1, which the base class treats as peer not ready, so
        // received messages wait in its cache.
        return peerPid == null? -1 : peerPid;
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected int getPortType() {
        return 3;
    }

    public boolean sendMessage(byte[] message) {
        // Public entry to the base class's cached send and retry logic.
        return  _sendMessage(message);
    }

    public void setNativePortReady(boolean ready) {
        _setNativePortReady(ready);
    }
}
