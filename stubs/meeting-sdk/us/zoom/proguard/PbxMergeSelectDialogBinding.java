// Stand-in for a piece of the meeting SDK that is not served: the view binding of the merge-call sheet (layout zm_pbx_merge_select_dialog).
package us.zoom.proguard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import us.zoom.videomeetings.R;

public final class PbxMergeSelectDialogBinding {

    private final View root;
    public final TextView mergeCallCallerName;
    public final TextView mergeCalleeName;
    public final RecyclerView callList;
    public final Button mergeBtn;
    public final Button mergeAndHoldBtn;
    public final TextView cancelBtn;
    public final TextView callersDialog;
    public final AppCompatImageView arrow;

    private PbxMergeSelectDialogBinding(View root) {
        this.root = root;
        mergeCallCallerName = root.findViewById(R.id.mergeCallCallerName);
        mergeCalleeName = root.findViewById(R.id.mergeCalleeName);
        callList = root.findViewById(R.id.callList);
        mergeBtn = root.findViewById(R.id.mergeBtn);
        mergeAndHoldBtn = root.findViewById(R.id.mergeAndHoldBtn);
        cancelBtn = root.findViewById(R.id.cancelBtn);
        callersDialog = root.findViewById(R.id.callersDialog);
        arrow = root.findViewById(R.id.arrow);
    }

    public static PbxMergeSelectDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns the parent, so root and lookups use it; a
        // generated view binding inflates unattached, then adds the layout root itself.
        return new PbxMergeSelectDialogBinding(inflater.inflate(R.layout.zm_pbx_merge_select_dialog, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }
}
