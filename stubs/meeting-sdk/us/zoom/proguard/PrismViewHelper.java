// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import android.util.AttributeSet;
import android.view.View;

public class PrismViewHelper {
    public static void applyAttributes(View view, AttributeSet attrs, int defStyleAttr) {
    }
}
