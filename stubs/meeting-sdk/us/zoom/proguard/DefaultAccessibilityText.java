// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import android.content.Context;

public class DefaultAccessibilityText implements AccessibilityTextProvider {
    private final Context context;

    public DefaultAccessibilityText(Context context) {
        this.context = context;
    }

    @Override public CharSequence getOnSheetExpanded() { return null; }
    @Override public CharSequence getOnSheetDismissed() { return null; }
    @Override public CharSequence getOnSheetHalfExpanded() { return null; }
    @Override public CharSequence getOnSheetCollapsed() { return null; }
    @Override public CharSequence expanded() { return null; }
    @Override public CharSequence collapsed() { return null; }
    @Override public CharSequence hidden() { return null; }
    @Override public CharSequence halfExpanded() { return null; }
}
