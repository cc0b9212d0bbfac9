// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.libtools.screenshot;

import android.content.Context;
import android.widget.FrameLayout;

public class ZmShotLayout extends FrameLayout {
    private ScreenShotInst shotInst;

    public ZmShotLayout(Context context) {
        super(context);
    }

    public void setShotInst(ScreenShotInst shotInst) {
        this.shotInst = shotInst;
    }
}
