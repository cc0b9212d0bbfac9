// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import android.graphics.PorterDuff;

public class PrismTintModeMapper {
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        return defaultMode;
    }
}
