// Stand-in for a piece of the meeting SDK that is not served: the screen that lists the devices able to decrypt a voicemail. Encryption is not available here, so it opens nothing.
package com.belrozo.videobox.view.sip.voicemail.encryption.ui;

import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.view.sip.voicemail.encryption.VoicemailEncryptionInfo;

import us.zoom.uicommon.activity.ZMActivity;

public class ZMEncryptDataConfirmFragment {

    public static void show(FragmentManager fragmentManager, VoicemailEncryptionInfo info) {
    }

    public static void show(ZMActivity activity, VoicemailEncryptionInfo info) {
    }
}
