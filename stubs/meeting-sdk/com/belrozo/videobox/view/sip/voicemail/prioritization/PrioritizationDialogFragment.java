// Stand-in for a piece of the meeting SDK that is not served: the tablet dialog that manages voicemail topic tags. No AI companion account is signed in here, so it opens nothing.
package com.belrozo.videobox.view.sip.voicemail.prioritization;

import androidx.fragment.app.FragmentManager;

public class PrioritizationDialogFragment {

    public static void show(FragmentManager fragmentManager) {
    }
}
