// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.uicommon.fragment;

import androidx.fragment.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {
}
