// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.prism.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ZMPrismTabNode extends View {
    public ZMPrismTabNode(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getTabId() {
        return 0;
    }

    public CharSequence getText() {
        return null;
    }
}
