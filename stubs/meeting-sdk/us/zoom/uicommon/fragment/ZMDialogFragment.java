// Stand-in for a piece of the meeting SDK that is not served: the SDK's base dialog fragment, shown either as a dialog or inside an activity.
package us.zoom.uicommon.fragment;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class ZMDialogFragment extends DialogFragment {

    private String fragmentResultTargetId;

    /** The fragment manager a route of the given type goes through: this fragment's parent manager. */
    public FragmentManager getFragmentManagerByType(int type) {
        return isAdded() ? getParentFragmentManager() : null;
    }

    public String getFragmentResultTargetId() {
        return fragmentResultTargetId;
    }

    public void finishFragment(boolean animate) {
        if (getShowsDialog()) {
            dismissAllowingStateLoss();
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
