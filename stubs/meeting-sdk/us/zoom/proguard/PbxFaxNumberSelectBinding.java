// Stand-in for a piece of the meeting SDK that is not served: the view binding of the fax-number sheet (layout zm_pbx_fax_number_select).
package us.zoom.proguard;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import us.zoom.videomeetings.R;

public final class PbxFaxNumberSelectBinding {

    private final View root;
    public final RecyclerView listView;
    public final TextView tvClose;

    private PbxFaxNumberSelectBinding(View root) {
        this.root = root;
        listView = root.findViewById(R.id.listView);
        tvClose = root.findViewById(R.id.tvClose);
    }

    public static PbxFaxNumberSelectBinding inflate(LayoutInflater inflater) {
        return new PbxFaxNumberSelectBinding(inflater.inflate(R.layout.zm_pbx_fax_number_select, null, false));
    }

    public View getRoot() {
        return root;
    }
}
