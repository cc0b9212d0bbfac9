// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.libtools.screenshot;

import android.content.Context;
import android.graphics.Bitmap;

import us.zoom.proguard.ScreenShotConfig;

public class ScreenShotInst {
    private final ZmShotLayout layout;
    private ScreenShotConfig.Builder config;

    public ScreenShotInst(ZmShotLayout layout) {
        this.layout = layout;
    }

    public void setConfig(ScreenShotConfig.Builder config) {
        this.config = config;
    }

    public void attach(Context context, ZmShotLayout layout) {
    }

    public void start(FrameCallback callback, ShotType type, boolean async) {
    }

    public void stop(boolean clear) {
    }

    public void release(boolean clear) {
    }

    public interface FrameCallback {
        void onFrame(TimeFrame frame);
    }

    public static class TimeFrame {
        private Bitmap bitmap;
        private boolean inUse;

        public Bitmap getBitmap() {
            return bitmap;
        }

        public void setInUse(boolean inUse) {
            this.inUse = inUse;
        }

        public void release() {
        }
    }
}
