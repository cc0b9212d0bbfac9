// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.prism.segmentedbuttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ZMPrismSegmentNode extends View {
    public ZMPrismSegmentNode(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getSegmentId() {
        return 0;
    }

    public CharSequence getText() {
        return null;
    }

    public boolean getChecked() {
        return false;
    }
}
