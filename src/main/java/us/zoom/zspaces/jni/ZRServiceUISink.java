/*
 * Handles UI events for the room pairing flow by finding the ZRWebViewFragment in the front
 * activity and driving it. The handlers that touch the UI first fetch
 * ZMActivity.getFrontActivity() and return silently when there is none. The fragment is then
 * looked up by its tag through findInstance. The static isOnScanQr flag is shared with
 * ZRServiceSink: onScanQRCode sets it, a pair status of 6 clears it, and while it is set
 * onShowPairZRUI(false) leaves the web view shown. Several handlers only log their arguments.
 */
package us.zoom.zspaces.jni;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import us.zoom.proguard.ConcatUtil;
import us.zoom.proguard.Logger2;
import us.zoom.proguard.StringBuilderUtil;
import us.zoom.proguard.TextUtil;
import us.zoom.proguard.ZRPairController;
import us.zoom.proguard.ZRWebViewFragment;
import us.zoom.uicommon.activity.ZMActivity;

public class ZRServiceUISink {
    private static final String TAG = "ZRServiceUISink";

    private static ZRServiceUISink instance;

    /**
     * Set by onScanQRCode and cleared by ZRServiceSink on pair status 6; onShowPairZRUI reads it
     * to decide whether a hide request is honoured.
     */
    public static boolean isOnScanQr;

    private ZRServiceUISink() {
    }

    /**
     * Returns null both when no fragment carries the tag and when the tagged fragment is of
     * another type, so callers need only one null check.
     */
    public static ZRWebViewFragment findInstance(FragmentManager fragmentManager) {
        Fragment fragment = fragmentManager.findFragmentByTag("in3");
        if (fragment instanceof ZRWebViewFragment) {
            return (ZRWebViewFragment) fragment;
        }
        return null;
    }

    public static synchronized ZRServiceUISink getInstance() {
        if (instance == null) {
            instance = new ZRServiceUISink();
        }
        return instance;
    }

    public void init() {
        nativeInitImpl();
    }

    public void onJoinFromRoomOnly(long ll, String msg, String link, boolean bHost) {
        // The password argument is logged as *** when present and as null when absent, so its
        // value never reaches the log; the other arguments are logged as given.
        Logger2.info(TAG, "onJoinFromRoomOnly meetingNumber: " + ll + ", password:" +
                (msg == null ? null : "***") + ", personalLink:" + link + ", isHost:" + bHost);

        ZRPairController.onJoinFromRoomOnly(ll, msg, link, bHost);
    }

    public void onResizeContentSize(String wbID, int nWidth, int nHeight) {
        Logger2.info(TAG, "OnResizeContentSize webViewId: " + wbID +
                ", width: " + nWidth + ", height: " + nHeight);

        AppCompatActivity activity = ZMActivity.getFrontActivity();
        if (activity == null) {
            return;
        }

        ZRWebViewFragment fragment = findInstance(activity.getSupportFragmentManager());
        if (null != fragment) {
            // Only the height is passed on to the fragment; nWidth appears in the log line alone.
            fragment.onResizeContent(wbID, nHeight);
        }
    }

    public void onScanQRCode() {
        Logger2.info(TAG, "onScanQRCode");
        // Set before the activity check, so the flag is raised even when no activity or fragment
        // is there to start the scan.
        isOnScanQr = true;
        AppCompatActivity activity = ZMActivity.getFrontActivity();
        if (activity == null) {
            return;
        }

        ZRWebViewFragment fragment = findInstance(activity.getSupportFragmentManager());
        if (null != fragment) {
            fragment.onScanQr();
        }
    }

    public void onShowActionsUI(boolean show, int positionY) {
        Logger2.info(TAG, "OnShowActionsUI show: " + show + ", positionY: " + positionY);
    }

    public void onShowPairZRUI(boolean bShow) {
        Logger2.info(TAG, ConcatUtil.concat("OnShowPairZRUI show: ", bShow));

        ZMActivity activity = ZMActivity.getFrontActivity();
        if (activity == null) {
            return;
        }

        if (bShow) {
            // Checks ZRWebViewFragment.isShown, so repeated show requests call show only while the
            // fragment is not already reported as shown.
            if (!ZRWebViewFragment.isShown) {
                ZRWebViewFragment.show(activity);
            }
        } else {
            // A hide request is dropped while a QR scan is pending. It is not queued, so the view
            // stays up after the scan ends until another hide request arrives.
            if (!isOnScanQr) {
                ZRWebViewFragment.hide(activity);
            }
        }
    }

    public void onSwitchToMyDeviceOnly(boolean toMyDeviceOnly) {
        Logger2.info(TAG, ConcatUtil.concat("onSwitchToMyDeviceOnly toMyDeviceOnly: ", toMyDeviceOnly));
    }

    public void onTransferApp(String wbID, String wbName, String appUrl, int runningEnv) {
        StringBuilder sb = StringBuilderUtil.build("onTransferApp wbID: ", wbID, ", wbName: ", wbName, ", url: ");
        sb.append(appUrl);
        sb.append(", runningEnv: ");
        sb.append(runningEnv);
        Logger2.info(TAG, sb.toString());
    }

    public void onTransferWhiteboard(String wbID, String wbName) {
        String sb = TextUtil.concat("onTransferWhiteboard wbID: ", wbID, ", wbName: ", wbName);
        Logger2.info(TAG, sb);
    }

    private native void nativeInitImpl();
}
