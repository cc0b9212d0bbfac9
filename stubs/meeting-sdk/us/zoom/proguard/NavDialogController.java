// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class NavDialogController {
    public MessageDialog createDialog(String messageId, String sessionId) {
        return null;
    }

    public DialogFragment createLinkPreviewSheet(String sessionId, String linkId) {
        return null;
    }

    public void showSuspiciousLinkDialog(FragmentManager fragmentManager, String text, String realLink) {
    }

    public void showMessageContent(Fragment fragment, String sessionId, String content) {
    }
}
