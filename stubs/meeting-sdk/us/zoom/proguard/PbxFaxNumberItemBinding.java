// Stand-in for a piece of the meeting SDK that is not served: the view binding of one row of the fax-number sheet (layout zm_pbx_fax_number_item).
package us.zoom.proguard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import us.zoom.videomeetings.R;

public final class PbxFaxNumberItemBinding {

    private final View root;
    public final TextView txtLabel;
    public final TextView txtSubLabel;
    public final ImageView ivSelect;
    public final View divider;

    private PbxFaxNumberItemBinding(View root) {
        this.root = root;
        txtLabel = root.findViewById(R.id.txtLabel);
        txtSubLabel = root.findViewById(R.id.txtSubLabel);
        ivSelect = root.findViewById(R.id.ivSelect);
        divider = root.findViewById(R.id.divider);
    }

    public static PbxFaxNumberItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new PbxFaxNumberItemBinding(inflater.inflate(R.layout.zm_pbx_fax_number_item, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }
}
