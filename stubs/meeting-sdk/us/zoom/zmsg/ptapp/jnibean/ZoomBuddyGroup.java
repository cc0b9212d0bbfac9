// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.zmsg.ptapp.jnibean;

public class ZoomBuddyGroup {
    public int getBuddyCount() {
        return 0;
    }

    public ZoomBuddy getBuddyAt(int index) {
        return null;
    }
}
