// Stand-in for a piece of the meeting SDK that is not served: the ringtone settings screen. Ringtones are off here, so it opens nothing.
package com.belrozo.videobox.fragment.settings.ringtone;

import androidx.fragment.app.Fragment;

public class SettingRingtoneConfigFragment {

    public static void show(Fragment from) {
    }
}
