// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.prism.navigationbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ZMPrismNavigationNode extends View {
    public ZMPrismNavigationNode(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getItemId() {
        return 0;
    }

    public CharSequence getText() {
        return null;
    }

    public int getIconRes() {
        return 0;
    }
}
