// Stand-in for a piece of the meeting SDK that is not served: the view binding of the audio settings screen (layout zm_setting_audio).
package us.zoom.proguard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import us.zoom.videomeetings.R;

public final class SettingAudioBinding {

    private final View root;
    public final ImageView btnBack;
    public final View btnClose;
    public final View optionRingtone;
    public final View panelRingtone;
    public final View panelAudioProfile;
    public final View optionAutoNoise;
    public final View chkAutoNoise;
    public final View optionOriginalSound;
    public final View chkOriginalSound;
    public final View panelAudioIso;
    public final View optionAudioIso;
    public final View chkAudioIso;
    public final View btnUpdateAudioIso;
    public final View btnDeleteAudioIso;

    private SettingAudioBinding(View root) {
        this.root = root;
        btnBack = root.findViewById(R.id.btnBack);
        btnClose = root.findViewById(R.id.btnClose);
        optionRingtone = root.findViewById(R.id.optionRingtone);
        panelRingtone = root.findViewById(R.id.panelRingtone);
        panelAudioProfile = root.findViewById(R.id.panelAudioProfile);
        optionAutoNoise = root.findViewById(R.id.optionAutoNoise);
        chkAutoNoise = root.findViewById(R.id.chkAutoNoise);
        optionOriginalSound = root.findViewById(R.id.optionOriginalSound);
        chkOriginalSound = root.findViewById(R.id.chkOriginalSound);
        panelAudioIso = root.findViewById(R.id.panelAudioIso);
        optionAudioIso = root.findViewById(R.id.optionAudioIso);
        chkAudioIso = root.findViewById(R.id.chkAudioIso);
        btnUpdateAudioIso = root.findViewById(R.id.btnUpdateAudioIso);
        btnDeleteAudioIso = root.findViewById(R.id.btnDeleteAudioIso);
    }

    public static SettingAudioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new SettingAudioBinding(inflater.inflate(R.layout.zm_setting_audio, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }
}
