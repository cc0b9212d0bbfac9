// Stand-in for a piece of the meeting SDK that is not served: the screen that manages voicemail topic tags. No AI companion account is signed in here, so it opens nothing.
package com.belrozo.videobox.view.sip.voicemail.prioritization;

import us.zoom.uicommon.activity.ZMActivity;

public class PBXVoicemailPrioritizationManageFragment {

    public static void show(ZMActivity activity) {
    }
}
