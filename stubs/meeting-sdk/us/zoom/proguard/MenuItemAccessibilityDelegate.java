// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public interface MenuItemAccessibilityDelegate {
    void onInitializeNodeInfo(AccessibilityNodeInfoCompat info);
}
