// Stand-in for a piece of the meeting SDK that is not served: opens settings pages in the tablet settings pane. Ringtones are off here, so nothing opens.
package us.zoom.proguard;

import androidx.fragment.app.FragmentManager;

public class TabletSettingsRouter {

    public static void showRingtoneConfig(FragmentManager fragmentManager) {
    }
}
