/*
 * Hosts a WorkspaceUi inside a lazily loaded fragment. The fragment delegates view creation to it,
 * loads its data when the lazy-load hook fires and releases it after the view is destroyed.
 */
package us.zoom.zapp.workspace;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import us.zoom.proguard.WorkspaceContainer;
import us.zoom.proguard.WorkspaceUi;
import us.zoom.uicommon.fragment.ZMILazyLoadFragment;

public final class ZmWorkspaceFragment extends ZMILazyLoadFragment implements WorkspaceContainer {

    private static final String TAG = "ZmWorkspaceFragment";

    /**
     * Created with this fragment as its container; it lives as long as the fragment instance,
     * across view re-creations.
     */
    private final WorkspaceUi mWorkSpaceUI = new WorkspaceUi(this);

    public static ZmWorkspaceFragment newInstance(Bundle args) {
        ZmWorkspaceFragment fragment = new ZmWorkspaceFragment();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void lazyLoadData() {
        mWorkSpaceUI.loadData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return mWorkSpaceUI.createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Release follows super.onDestroyView, so the parent's teardown runs while the workspace
        // UI is still live.
        mWorkSpaceUI.release();
    }
}
