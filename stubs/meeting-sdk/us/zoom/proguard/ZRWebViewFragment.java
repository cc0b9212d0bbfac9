// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import androidx.fragment.app.Fragment;

import us.zoom.uicommon.activity.ZMActivity;

public class ZRWebViewFragment extends Fragment {
    public static boolean isShown;

    public static void show(ZMActivity activity) {
    }

    public static void hide(ZMActivity activity) {
    }

    public void onResizeContent(String webViewId, int height) {
    }

    public void onScanQr() {
    }
}
