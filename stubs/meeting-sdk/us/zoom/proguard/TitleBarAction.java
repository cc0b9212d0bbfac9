// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import androidx.fragment.app.Fragment;

public class TitleBarAction {
    public void performAction(Fragment pFragment) {
    }

    public void performSecondary(Fragment pFragment) {
    }

    public void performTertiary(Fragment pFragment) {
    }
}
