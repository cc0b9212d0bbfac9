// Stand-in for a piece of the meeting SDK that is not served: opens the voicemail task editor. The editor is not part of this app, so nothing opens.
package us.zoom.proguard;

import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.ptapp.PhoneProtos;

import us.zoom.uicommon.activity.ZMActivity;

public class TaskFragmentLauncher {

    public static void show(FragmentManager fragmentManager, String voicemailId, PhoneProtos.CmmSIPCallTranscriptTaskProto task) {
    }

    public static void show(ZMActivity activity, String voicemailId, PhoneProtos.CmmSIPCallTranscriptTaskProto task) {
    }
}
