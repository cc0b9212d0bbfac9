// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.zmsg.dataflow;

import androidx.lifecycle.LifecycleOwner;

public class MMViewOwner {
    private final LifecycleOwner lifecycleOwner;
    private final Object extra;

    public MMViewOwner(LifecycleOwner lifecycleOwner, Object extra) {
        this.lifecycleOwner = lifecycleOwner;
        this.extra = extra;
    }
}
