// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package com.belrozo.videobox;

import us.zoom.uicommon.activity.ZMActivity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

public class SimpleActivity extends ZMActivity {

    /** Opens a fragment in the SDK's single-fragment activity, which is not part of this app; nothing opens. */
    public static void show(Fragment from, String fragmentClass, Bundle args, int requestCode, int animType, boolean fullScreen, int extra) {
    }

    public static void show(ZMActivity from, String fragmentClass, Bundle args, int requestCode) {
    }
}
