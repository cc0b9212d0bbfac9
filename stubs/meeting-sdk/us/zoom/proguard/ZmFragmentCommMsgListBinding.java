// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ZmFragmentCommMsgListBinding {
    private final LinearLayout root;
    public final ViewStub cmlVsHeader;
    public final ViewStub cmlVsEmpty;
    public final SwipeRefreshLayout cmlSwipeRefresh;
    public final RecyclerView cmlListView;

    private ZmFragmentCommMsgListBinding(Context context) {
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        cmlVsHeader = new ViewStub(context);
        cmlVsEmpty = new ViewStub(context);
        cmlSwipeRefresh = new SwipeRefreshLayout(context);
        cmlListView = new RecyclerView(context);
        cmlSwipeRefresh.addView(cmlListView);
        root.addView(cmlVsHeader);
        root.addView(cmlVsEmpty);
        root.addView(cmlSwipeRefresh);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ZmFragmentCommMsgListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ZmFragmentCommMsgListBinding binding = new ZmFragmentCommMsgListBinding(inflater.getContext());
        if (attachToParent && parent != null) {
            parent.addView(binding.root);
        }
        return binding;
    }
}
