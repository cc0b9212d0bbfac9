// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.prism.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ZMPrismTextView extends AppCompatTextView {
    public ZMPrismTextView(Context context) {
        super(context);
    }

    public ZMPrismTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
