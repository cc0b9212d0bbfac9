// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class ForwardSelectHelper {
    public static void showSelector(Fragment fragment, Bundle args, Object content, boolean a, boolean enableMyNotes,
            boolean forwardEnabled, int b, boolean c, int requestCode, boolean d, boolean isMultiple, String sessionId,
            String messageId, Object extra) {
    }
}
