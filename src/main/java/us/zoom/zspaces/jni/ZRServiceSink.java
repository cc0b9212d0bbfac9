/*
 * Receives pairing and meeting events as method calls on a lazily created singleton, logs them and
 * passes the pairing events on to ZRPairController. onPairStatusChanged also clears
 * ZRServiceUISink.isOnScanQr before forwarding. init runs the native setup through nativeInitImpl.
 */
package us.zoom.zspaces.jni;

import com.belrozo.videobox.ptapp.PTAppProtos;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.proguard.Logger2;
import us.zoom.proguard.MessageFormatUtil;
import us.zoom.proguard.ZRPairController;

public class ZRServiceSink {
    private static final String TAG = "ZRServiceSink";
    private static ZRServiceSink instance;

    private ZRServiceSink() {
    }

    /**
     * Synchronized so that concurrent first calls create only one instance, and every later call
     * returns that same object.
     */
    public static synchronized ZRServiceSink getInstance() {
        if (instance == null) {
            instance = new ZRServiceSink();
        }
        return instance;
    }

    public void init() {
        nativeInitImpl();
    }

    public void onConfChangeNotify(byte[] infoBytes, int infoSize) {
        Logger2.info(TAG, "onConfChangeNotify ");

        try {
            // Decode failures are caught and logged, so malformed bytes do not throw an exception
            // back to the caller.
            PTAppProtos.ZmCMeetingInfo.parseFrom(infoBytes);
            Logger2.info(TAG, "onConfChangeNotify ");
        } catch (InvalidProtocolBufferException e) {
            Logger2.error(TAG, e, "[onConfChangeNotify]");
        }
    }

    public void onUnpair(int errorCode, String msg) {
        Logger2.info(TAG, "OnUnpair code: " + errorCode + ", message: " + msg);
        ZRPairController.onUnpair(errorCode, msg);
    }

    public void onUpdateRoomInfo(byte[] infoBytes) {
        ZRPairController.onUpdateRoomInfo(infoBytes);
    }

    public void onPairStatusChanged(int status) {
        Logger2.info(TAG, MessageFormatUtil.format("OnPairStatusChanged status: ", status));
        // Status 6 ends the pending QR scan state.
        if (status == 6) {
            // Clearing the flag before forwarding lets a later onShowPairZRUI(false) hide the web
            // view again.
            ZRServiceUISink.isOnScanQr = false;
        }
        ZRPairController.onPairStatusChanged(status);
    }

    private native void nativeInitImpl();
}
