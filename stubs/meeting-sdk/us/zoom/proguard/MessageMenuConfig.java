// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import androidx.fragment.app.Fragment;

import us.zoom.zmsg.view.mm.MessageItemContext;

public class MessageMenuConfig {
    public void performAction(Fragment fragment, int menuItem, MessageItemContext message) {
    }
}
