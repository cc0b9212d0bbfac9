// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

import androidx.fragment.app.FragmentManager;

public final class ArchiveConfirmDialog {
    private ArchiveConfirmDialog() {
    }

    public static void show(FragmentManager fragmentManager, String title, String description) {
    }
}
