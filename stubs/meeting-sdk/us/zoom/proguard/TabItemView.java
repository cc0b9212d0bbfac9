// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import android.content.Context;
import android.widget.TextView;

public class TabItemView extends TextView {
    public TabItemView(Context context) {
        super(context);
    }

    public void setChecked(boolean checked) {
        setSelected(checked);
    }
}
