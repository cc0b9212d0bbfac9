// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

import android.graphics.Bitmap;

public class WatermarkHelper {
    private static final WatermarkHelper instance = new WatermarkHelper();

    public static WatermarkHelper getInstance() {
        return instance;
    }

    public Bitmap getWatermarkBitmap() {
        return null;
    }

    public boolean isSdkWatermarkEnabled() {
        return false;
    }
}
