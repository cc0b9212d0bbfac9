/*
 * Hosts the workspaces screen as a dialog fragment that forwards its lifecycle and lazy loading to
 * a ZSpacesFragmentDelegate, which also builds its view. On creation it copies the ein and jump
 * code from its arguments into ZSpacesSession, and ZSpacesUI later reads the jump code back from
 * there. Arguments built by newInstance mark it to run as an embedded fragment rather than a
 * dialog. The nested service maps the workspaces page path to a V1 or V2 main fragment path,
 * depending on IMainService.
 */
package us.zoom.zspaces.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

import us.zoom.bridge.core.interfaces.service.PathReplaceInterceptorRegisterService;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.navigation.ExportablePageEnum;
import us.zoom.proguard.LazyLoadable;
import us.zoom.proguard.Logger2;
import us.zoom.proguard.ModuleServiceLocator;
import us.zoom.proguard.PathReplaceInterceptor;
import us.zoom.proguard.StringJoinUtil;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.ZSpacesFragmentDelegate;
import us.zoom.proguard.ZSpacesSession;
import us.zoom.uicommon.fragment.BaseDialogFragment;

public class ZmSpacesFragment extends BaseDialogFragment implements LazyLoadable {

    private static final String TAG = "ZmSpacesFragment";

    public static final String ONLY_FRAGMENT = "only_fragment";

    /**
     * Created along with the fragment and kept for its whole life, so every lifecycle call reaches
     * the same delegate.
     */
    private final ZSpacesFragmentDelegate lifecycleDelegate = new ZSpacesFragmentDelegate(this);

    /**
     * 独自使用 ZmSpacesFragment 的时候使用
     */
    public static ZmSpacesFragment newInstance() {

        ZmSpacesFragment fragment = new ZmSpacesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("module_type", 19);
        // Read back in onCreate, where it turns off dialog display.
        bundle.putBoolean(ONLY_FRAGMENT, true);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void lazyLoadData() {
        lifecycleDelegate.lazyLoadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lifecycleDelegate.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (null != bundle) {
            // Missing keys default to empty strings, so whenever arguments exist the session
            // values are overwritten, replacing any ein or jump code left by an earlier instance
            // with empty ones.
            String ein = bundle.getString("ein", "");
            String jumpCode = bundle.getString("workspace.jump.code", "");

            ZSpacesSession.setEin(ein);
            ZSpacesSession.setJumpCode(jumpCode);

            if (!StringUtils.isEmpty(ein)) {
                Logger2.info(TAG, StringJoinUtil.join("onCreate: ein = ", ein));
            }

            if (!StringUtils.isEmpty(jumpCode)) {
                Logger2.info(TAG, StringJoinUtil.join("onCreate: jumpCode = ", jumpCode));
            }

            if (bundle.getBoolean(ONLY_FRAGMENT, false)) {
                // Called in onCreate, before onCreateView, so the delegate's view is placed in the
                // host container instead of a dialog window.
                setShowsDialog(false);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return lifecycleDelegate.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The delegate's teardown runs before the superclass teardown.
        this.lifecycleDelegate.onDestroy();

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        this.lifecycleDelegate.onDestroyView();

        super.onDestroyView();
    }

    public static class ZMWorkspacePathReplaceService implements PathReplaceInterceptorRegisterService {

        @Override
        public void registerPathReplaceInterceptor(Map<String, PathReplaceInterceptor> interceptorMap) {
            interceptorMap.put(ExportablePageEnum.WORKSPACES.getUiVal(), new PathReplaceInterceptor() {
                @Override
                public String replace(String path) {
                    // The service is looked up on every replace call, so the path follows the
                    // current V1 setting; when no service is found, the V2 path is used.
                    IMainService mainService = ModuleServiceLocator.getService(IMainService.class);
                    if (mainService != null && mainService.isWorkspaceV1Enabled()) {
                        return "/zspaces/fragment/zspacesMainV1";
                    } else {
                        return "/zspaces/fragment/zspacesMainV2";
                    }
                }

                @Override
                public boolean watch(String path) {
                    // Only a path exactly equal to the workspaces UI value is matched; any other
                    // path is not intercepted.
                    return ExportablePageEnum.WORKSPACES.getUiVal().equals(path);
                }
            });
        }

    }

}
