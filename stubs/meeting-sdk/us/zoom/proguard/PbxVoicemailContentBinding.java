// Stand-in for a piece of the meeting SDK that is not served: the view binding of the voicemail detail view (layout zm_pbx_voicemail_content).
package us.zoom.proguard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.belrozo.videobox.view.AvatarView;
import com.belrozo.videobox.view.ZMHeightLimitScrollView;
import com.belrozo.videobox.view.sip.AudioPlayerControllerButton;
import com.belrozo.videobox.view.sip.ZMSeekBar;
import com.belrozo.videobox.view.sip.voicemail.prioritization.PBXVoicemailTopicFlowLayout;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.PresenceStateView;

public final class PbxVoicemailContentBinding {

    private final View root;
    public final ZMHeightLimitScrollView svVoicemailExpandScroll;
    public final View decryptPromptPanel;
    public final View llRestrictIp;
    public final View infoPanel;
    public final TextView tvViewDevices;
    public final TextView tvDecryptPrompt;
    public final AvatarView avatarView;
    public final PresenceStateView imgPresence;
    public final TextView tvBuddyName;
    public final TextView tvCallNo;
    public final ImageView imgVoicemailState;
    public final ImageView btnCallback;
    public final ImageView btnAudioShare;
    public final ImageView btnMore;
    public final FrameLayout videoPlayerViewContainer;
    public final ZMSeekBar seekBar;
    public final TextView tvProgressCurrent;
    public final TextView tvProgressTotal;
    public final AudioPlayerControllerButton btnToggle;
    public final ImageView btnDelete;
    public final TextView tvSpeakerStatus;
    public final TextView tvDate;
    public final TextView tvTo;
    public final TextView tvEncryption;
    public final TextView tvVerification;
    public final TextView tvSharedBy;
    public final TextView tvSharing;
    public final TextView tvOtherInfo;
    public final TextView tvTranscription;
    public final TextView tvAsrEngine;
    public final Group gpTo;
    public final Group gpSharedBy;
    public final Group gpSharing;
    public final Group gpOtherInfo;
    public final Group gpTranscription;
    public final TextView btnViewTask;
    public final ConstraintLayout clTask;
    public final ImageView btnCloseTask;
    public final TextView btnEditTask;
    public final TextView tvTaskContent;
    public final ImageView btnUpVote;
    public final ImageView btnDownVote;
    public final TextView tvPriorityTopicsTag;
    public final PBXVoicemailTopicFlowLayout flowTopics;

    /**
     * When an id is absent from the inflated layout, findViewById here just leaves that field
     * null, whereas the bind step of a generated view binding throws NullPointerException naming
     * the missing required view.
     */
    private PbxVoicemailContentBinding(View root) {
        this.root = root;
        svVoicemailExpandScroll = root.findViewById(R.id.svVoicemailExpandScroll);
        decryptPromptPanel = root.findViewById(R.id.decryptPromptPanel);
        llRestrictIp = root.findViewById(R.id.llRestrictIp);
        infoPanel = root.findViewById(R.id.infoPanel);
        tvViewDevices = root.findViewById(R.id.tvViewDevices);
        tvDecryptPrompt = root.findViewById(R.id.tvDecryptPrompt);
        avatarView = root.findViewById(R.id.avatarView);
        imgPresence = root.findViewById(R.id.imgPresence);
        tvBuddyName = root.findViewById(R.id.tvBuddyName);
        tvCallNo = root.findViewById(R.id.tvCallNo);
        imgVoicemailState = root.findViewById(R.id.imgVoicemailState);
        btnCallback = root.findViewById(R.id.btnCallback);
        btnAudioShare = root.findViewById(R.id.btnAudioShare);
        btnMore = root.findViewById(R.id.btnMore);
        videoPlayerViewContainer = root.findViewById(R.id.videoPlayerViewContainer);
        seekBar = root.findViewById(R.id.seekBar);
        tvProgressCurrent = root.findViewById(R.id.tvProgressCurrent);
        tvProgressTotal = root.findViewById(R.id.tvProgressTotal);
        btnToggle = root.findViewById(R.id.btnToggle);
        btnDelete = root.findViewById(R.id.btnDelete);
        tvSpeakerStatus = root.findViewById(R.id.tvSpeakerStatus);
        tvDate = root.findViewById(R.id.tvDate);
        tvTo = root.findViewById(R.id.tvTo);
        tvEncryption = root.findViewById(R.id.tvEncryption);
        tvVerification = root.findViewById(R.id.tvVerification);
        tvSharedBy = root.findViewById(R.id.tvSharedBy);
        tvSharing = root.findViewById(R.id.tvSharing);
        tvOtherInfo = root.findViewById(R.id.tvOtherInfo);
        tvTranscription = root.findViewById(R.id.tvTranscription);
        tvAsrEngine = root.findViewById(R.id.tvAsrEngine);
        gpTo = root.findViewById(R.id.gpTo);
        gpSharedBy = root.findViewById(R.id.gpSharedBy);
        gpSharing = root.findViewById(R.id.gpSharing);
        gpOtherInfo = root.findViewById(R.id.gpOtherInfo);
        gpTranscription = root.findViewById(R.id.gpTranscription);
        btnViewTask = root.findViewById(R.id.btnViewTask);
        clTask = root.findViewById(R.id.clTask);
        btnCloseTask = root.findViewById(R.id.btnCloseTask);
        btnEditTask = root.findViewById(R.id.btnEditTask);
        tvTaskContent = root.findViewById(R.id.tvTaskContent);
        btnUpVote = root.findViewById(R.id.btnUpVote);
        btnDownVote = root.findViewById(R.id.btnDownVote);
        tvPriorityTopicsTag = root.findViewById(R.id.tvPriorityTopicsTag);
        flowTopics = root.findViewById(R.id.flowTopics);
    }

    public static PbxVoicemailContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.zm_pbx_voicemail_content, parent, false);
        // With a null parent and attachToParent true this stub quietly skips addView; a generated
        // view binding calls parent.addView unchecked and so throws NullPointerException there.
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new PbxVoicemailContentBinding(view);
    }

    public View getRoot() {
        return root;
    }
}
