// Stand-in for a piece of the meeting SDK that is not served: the detail sheet of one call; it shows the call id.
package us.zoom.proguard;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class PbxCallDetailDialog extends DialogFragment {

    private static final String ARG_CALL_ID = "callId";

    public static PbxCallDetailDialog newInstance(String callId) {
        PbxCallDetailDialog dialog = new PbxCallDetailDialog();
        Bundle args = new Bundle();
        args.putString(ARG_CALL_ID, callId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String callId = getArguments() != null ? getArguments().getString(ARG_CALL_ID) : null;
        return new AlertDialog.Builder(requireContext()).setMessage(callId).create();
    }

    public void show(FragmentManager manager) {
        show(manager, PbxCallDetailDialog.class.getName());
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }
}
