// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.zmsg.view.mm.message;

import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import us.zoom.proguard.MessengerInst;

public class MMScheduleMeetingView {
    public static void showAttendeeAvatars(MessengerInst messengerInst, LinearLayout avatarsPanel, TextView moreCountText,
            List<String> attendees, int attendeeCount, int maxIconCount) {
    }
}
