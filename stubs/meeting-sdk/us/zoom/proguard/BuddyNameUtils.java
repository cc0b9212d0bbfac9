// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;

public class BuddyNameUtils {
    public static String getDisplayName(ZoomBuddy buddy, ZmBuddyMetaInfo metaInfo, boolean withNote) {
        return null;
    }
}
