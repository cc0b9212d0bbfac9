// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityHelper {
    public static boolean isAccessibilityEnabled(Context context) {
        return false;
    }

    public static void setViewVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static void initNodeInfo(View view, AccessibilityNodeInfo info) {
    }

    public static void initializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
    }
}
