// Stand-in for a piece of the meeting SDK that is not served: opens phone settings pages on tablets. The personalized-audio recorder is not part of this app, so nothing opens.
package com.belrozo.videobox.fragment;

import androidx.fragment.app.Fragment;

public class PBXConfigHelper {

    public static void show(Fragment parent, String resultTargetId, int requestCode) {
    }
}
