// Stand-in for a piece of the meeting SDK that is not served: the personalized-audio-isolation recorder. It is not part of this app, so nothing opens.
package com.belrozo.videobox.fragment;

import androidx.fragment.app.Fragment;

public class SettingPAIRecordFragment {

    public static void show(Fragment from, int requestCode) {
    }
}
