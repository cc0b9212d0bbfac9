// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;

public class BuddyNameFormatter {
    public static String getBuddyDisplayName(ZoomBuddy buddy, Object metaInfo, boolean withNote) {
        return null;
    }
}
