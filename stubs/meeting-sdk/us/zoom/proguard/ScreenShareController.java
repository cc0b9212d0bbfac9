// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import android.content.Intent;
import android.graphics.Bitmap;

public class ScreenShareController {
    private static final ScreenShareController INSTANCE = new ScreenShareController();

    public static ScreenShareController getInstance() {
        return INSTANCE;
    }

    public void onAnnotateShutDown() {
    }

    public void onAnnotateStartedUp(AnnotateStartedEvent event) {
    }

    public boolean isActive() {
        return false;
    }

    public Bitmap getShareBitmap() {
        return null;
    }

    public void restart() {
    }

    public void stop() {
    }

    public void start(Intent data) {
    }
}
