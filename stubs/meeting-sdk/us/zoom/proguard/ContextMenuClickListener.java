// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import android.view.View;

public interface ContextMenuClickListener {
    void onContextMenuClick(View view, int index);
}
