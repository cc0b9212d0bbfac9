// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

public interface AccessibilityTextProvider {
    CharSequence getOnSheetExpanded();

    CharSequence getOnSheetDismissed();

    CharSequence getOnSheetHalfExpanded();

    CharSequence getOnSheetCollapsed();

    CharSequence expanded();

    CharSequence collapsed();

    CharSequence hidden();

    CharSequence halfExpanded();
}
