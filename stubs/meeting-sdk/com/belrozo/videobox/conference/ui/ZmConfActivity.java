// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package com.belrozo.videobox.conference.ui;

import android.graphics.Bitmap;

import us.zoom.uicommon.activity.ZMActivity;

public class ZmConfActivity extends ZMActivity {
    public Bitmap getShareBitmap() {
        return null;
    }
}
