// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.zmsg.navigation2;

import us.zoom.uicommon.activity.ZMActivity;

public class Host {
    public static Host buildActivityHost(ZMActivity activity) {
        return new Host();
    }
}
