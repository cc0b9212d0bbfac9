// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.uicommon.activity;

import androidx.appcompat.app.AppCompatActivity;

public class ZMActivity extends AppCompatActivity {
    public static ZMActivity getFrontActivity() {
        return null;
    }

    private boolean finishByGestureDisabled;

    public void disableFinishActivityByGesture(boolean disable) {
        finishByGestureDisabled = disable;
    }

    public boolean isActive() {
        return !isFinishing() && !isDestroyed();
    }

    public void zm_requestPermissions(String[] permissions, int requestCode) {
    }
}
