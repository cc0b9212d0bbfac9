// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

import android.graphics.Bitmap;
import android.graphics.Rect;

public final class AvatarBitmapFactory {
    private AvatarBitmapFactory() {
    }

    public static Bitmap createAvatarBitmap(UserKey userKey) {
        return null;
    }

    public static Rect getAvatarRenderRect(int areaWidth, int areaHeight, int imageWidth, int imageHeight) {
        return new Rect();
    }
}
