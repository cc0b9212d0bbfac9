// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.prism.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class ZMPrismEditText extends AppCompatEditText {
    public ZMPrismEditText(Context context) {
        super(context);
    }

    public ZMPrismEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
