// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

import com.belrozo.videobox.confapp.meeting.premeeting.confIntent.ZMNewIncomingCallConfIntentWrapper;

import us.zoom.uicommon.activity.ZMActivity;

public final class InvitationHandler {
    private InvitationHandler() {
    }

    public static void handleInvitation(ZMActivity activity, ZMNewIncomingCallConfIntentWrapper.InvitationItem item) {
    }
}
