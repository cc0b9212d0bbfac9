/*
 * Handles the smart-summary deep-link actions for IM chat. onAction dispatches on the action
 * string. "DLAct_ShowMenuCard" opens the summary action menu through the IIMChatService.
 * "DLAct_OpenMessageTranslationOnChatSettings" navigates to chat settings with translation
 * scrolled into view, then dismisses the app fragment on tablets when it is a dialog. Both paths
 * read the current app fragment from the base service, and onAction returns null for every action.
 */
package us.zoom.zimmsg.module;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import kotlin.Unit;

import us.zoom.core.model.ZmMainboardType;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.module.api.chat.IIMChatService;
import us.zoom.module.api.chat.ISmartSummaryService;
import us.zoom.proguard.AppBridgeEvent;
import us.zoom.proguard.AppBridgeManager;
import us.zoom.proguard.BaseModuleService;
import us.zoom.proguard.EventMessage;
import us.zoom.proguard.ModuleActions;
import us.zoom.proguard.ModuleInstance;
import us.zoom.proguard.ModuleServiceLocator;
import us.zoom.proguard.NavigationRequest;
import us.zoom.proguard.NavigationService;
import us.zoom.proguard.ServiceLocator;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zmsg.navigation2.Host;
import us.zoom.zmsg.navigation2.NullKey;

public class ZmIMSmartSummaryServiceImpl extends BaseModuleService implements ISmartSummaryService {
    public static final String TAG = "ZmIMSmartSummaryServiceImpl";

    @Override
    public List<String> getActions() {
        return ModuleActions.SMART_SUMMARY_ACTIONS;
    }

    @Override
    public ModuleInstance createModule(ZmMainboardType zmMainboardType) {
        // No module instance is built for any mainboard type; this service only reacts to actions
        // and app-bridge events.
        return null;
    }

    @Override
    public String getModuleName() {
        return TAG;
    }

    @Override
    public void notifyAppBridgeEvent(AppBridgeEvent appBridgeEvent) {
        AppBridgeManager.getInstance().dispatchEvent(appBridgeEvent);
    }

    @Override
    public AppBridgeEvent onAction(String action, String actionData) {
        // getClass() throws NullPointerException for a null action, so a null action fails here.
        // Any unrecognised action string falls through and returns null.
        action.getClass();
        if (action.equals("DLAct_ShowMenuCard")) {
            handleShowMenuCardInSummary(actionData);
        } else if (action.equals("DLAct_OpenMessageTranslationOnChatSettings")) {
            // The same fragment is passed to navigation first and then, only if it is a
            // DialogFragment on a tablet, dismissed.
            Fragment appFragment = getAppFragment();
            navigateToTranslationSetting(appFragment);
            if ((appFragment instanceof DialogFragment) && ZmDeviceUtils.isTabletNew(appFragment.getContext())) {
                ((DialogFragment)appFragment).dismiss();
            }
        }
        return null;
    }

    @Override
    public <T> void onMessageReceived(EventMessage<T> eventMessage) {
    }

    /**
     * Does nothing when there is no app fragment or no IIMChatService is registered; otherwise
     * actionData is passed through unchanged to the menu dialog.
     */
    private void handleShowMenuCardInSummary(String actionData) {
        Fragment appFragment = getAppFragment();
        if (appFragment == null) {
            return;
        }
        IIMChatService iIMChatService = (IIMChatService) ModuleServiceLocator.getService(IIMChatService.class);
        if (iIMChatService != null) {
            iIMChatService.showSummaryActionMenuDialog(appFragment, actionData);
        }
    }

    /**
     * Navigation needs a fragment attached to a ZMActivity, since the request's host is built from
     * that activity. With a null fragment, a non-ZMActivity host, or no NavigationService, nothing
     * happens.
     */
    private void navigateToTranslationSetting(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (!(activity instanceof ZMActivity)) {
            return;
        }
        NavigationService iNavigationService = ServiceLocator.getService(NavigationService.class);
        if (iNavigationService != null) {
            iNavigationService.navigate(new NavigationRequest(new NullKey().setHost(Host.buildActivityHost((ZMActivity) activity))))
                    .withArguments(bundle -> {
                        // This flag in the argument bundle asks the settings screen to scroll to
                        // the translation setting.
                        bundle.putBoolean("is_need_scroll_to_translation_setting", true);
                        // Unit.INSTANCE is returned because the argument builder is a Kotlin
                        // function type that expects a Unit result.
                        return Unit.INSTANCE;
                    }).start(null);
        }
    }
}
