// Stand-in for a piece of the meeting SDK that is not served: screen-reader helpers over the platform's AccessibilityManager.
package us.zoom.proguard;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

public class AccessibilityHelper2 {

    public static boolean isTalkBackOn(Context context) {
        return isSpokenFeedbackOpen(context);
    }

    public static boolean isSpokenFeedbackOpen(Context context) {
        if (context == null) {
            return false;
        }
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    public static void focusDelayed(final View view, long delayMillis) {
        if (view != null) {
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestAccessibilityFocus(view);
                }
            }, delayMillis);
        }
    }

    public static void requestAccessibilityFocus(View view) {
        if (view != null) {
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    public static void announce(View view, CharSequence text) {
        if (view != null && text != null) {
            view.announceForAccessibility(text);
        }
    }

    public static boolean isSpokenFeedbackEnabled(Context context) {
        return false;
    }
}
