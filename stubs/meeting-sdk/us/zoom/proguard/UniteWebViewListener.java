// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import android.graphics.Bitmap;

public interface UniteWebViewListener {
    void onCaptureOneFrameImage(Bitmap bitmap);

    void onBrowserCrashed(int reason, String url);
}
