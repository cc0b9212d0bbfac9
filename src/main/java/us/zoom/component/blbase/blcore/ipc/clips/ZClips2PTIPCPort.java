/*
 * Singleton IPCPort with port type 1 that sends messages for the Clips business line through
 * IPtService. It accepts incoming messages only from the process that getPlatformPid reports. Each
 * outgoing payload is encoded with the Clips line pid as sender and the platform pid as receiver,
 * then passed to IPtService.send in AIDL mode. A missing service or pid makes the send return
 * false, so the base class caches the message for retry.
 */
package us.zoom.component.blbase.blcore.ipc.clips;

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
public class ZClips2PTIPCPort extends IPCPort{

    private static final String TAG = "ZClips2PTIPCPort";

    private static ZClips2PTIPCPort instance;
    /**
     * Lazily creates the single instance; synchronized so concurrent first calls share one object.
     */
    public static synchronized ZClips2PTIPCPort getInstance() {
        if (instance == null) {
            instance = new ZClips2PTIPCPort();
        }
        return instance;
    }

    private ZClips2PTIPCPort(){
    }

    @Override
    protected boolean doSendMessage(byte[] message) {
        // Looked up on every call, so a service that appears later is picked up when cached
        // messages are retried.
        final IPtService ptService = ComponentProvider.INSTANCE.getPtService();
        if (ptService == null) {
            Logger2.error(TAG, "doSendMessage failed, ptService not ready");
            return false;
        }

        final Integer senderPid = ComponentProvider.INSTANCE
                .getMeetingCallbacks()
                .getLinePid(IZmBusinessLine.Clips.ordinal());
        final Integer receiverPid = ComponentProvider.INSTANCE
                .getMeetingCallbacks()
                .getPlatformPid();
        // Either pid missing is treated like a missing service: false, so the base class caches
        // the message.
        if (senderPid == null || receiverPid == null) {
            Logger2.error(TAG, "doSendMessage failed, cannot get pid");
            return false;
        }
        try {
            final byte[] messageBuff = IpcMessageCodec
                    .encode(senderPid, receiverPid, message);

            Logger2.info(getTag(),"doSendMessage, senderPid=%d, receiverPid=%d, encodedMessage.length=%d",
                    senderPid, receiverPid, messageBuff.length);

            // Success is judged only by send returning without an exception.
            ptService.send(IZmBusinessLine.Clips.ordinal(),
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
        // -1 fails the base class's peer pid check, so incoming messages are cached until the
        // platform pid is known.
        return peerPid == null? -1 : peerPid;
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected int getPortType() {
        return 1;
    }

    public boolean sendMessage(byte[] message) {
        // Public entry to the base class's cached send; a null message returns false.
        return _sendMessage(message);
    }

    public void setNativePortReady(boolean ready) {
        _setNativePortReady(ready);
    }
}
