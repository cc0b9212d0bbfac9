/*
 * Adapts the in-person title bar for AIC: the info button is hidden, the refresh button is shown,
 * and the AIC+ button is shown only while AicManager reports AIC as visible. bindTitleBar sets
 * these visibilities before the parent binds. It then registers a config callback with the chat
 * AIC service, so later config changes toggle AIC+. unbindTitleBar drops the fragment and
 * unregisters both the callback and the AIC UI context. Every action getter returns
 * RemoveEntranceAction, so a chevron click removes the events entry page.
 */
package us.zoom.zapp.onzoom.titlebar;

import android.view.View;

import androidx.fragment.app.Fragment;

import us.zoom.module.api.IMainService;
import us.zoom.module.api.PageAction;
import us.zoom.module.api.bridge.aic.IChatAicService;
import us.zoom.proguard.AicConfigCallback;
import us.zoom.proguard.AicManager;
import us.zoom.proguard.ModuleServiceLocator;
import us.zoom.proguard.PageNavigationRequest;
import us.zoom.proguard.TitleBarAction;
import us.zoom.zapp.onzoom.entrance.ZMEventsEntryFragment;

/**
 * AIC version of the in-person title bar.
 *
 * <p>Differences vs {@link InPersonTitleBar}: hides the info button, shows the
 * refresh button and shows the AIC+ button when AIC is available.
 */
public final class AicTitleBar extends InPersonTitleBar {

    /**
     * Registered in bindTitleBar and unregistered in unbindTitleBar. It rereads AIC visibility on
     * each config change and, unlike refreshVisibility, does not check mFragment.
     */
    private final AicConfigCallback aicConfigCallback = new AicConfigCallback() {
        @Override
        public void onConfigChanged() {
            View view = aicPlusButton;
            if (view != null) {
                view.setVisibility(AicManager.getInstance().isAicVisible() ? View.VISIBLE : View.GONE);
            }
        }
    };

    private void refreshVisibility() {
        if (infoButton != null) {
            infoButton.setVisibility(View.GONE);
        }

        if (aicPlusButton != null && mFragment != null) {
            aicPlusButton.setVisibility(AicManager.getInstance().isAicVisible() ? View.VISIBLE : View.GONE);
        }

        if (refreshButton != null) {
            refreshButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAction(final Action pAction) {
        // Passes null data, so the parent ignores MODIFY_TITLE and hides the subtitle for
        // MODIFY_SUBTITLE.
        applyAction(pAction, null);
    }

    @Override
    public void bindTitleBar() {
        // Must run before super.bindTitleBar, because the parent attaches the info listener only
        // when that button is visible; hiding it first leaves it without a click listener.
        refreshVisibility();
        super.bindTitleBar();

        IChatAicService chatAicService = (IChatAicService) ModuleServiceLocator.getService(IChatAicService.class);
        if (chatAicService != null) {
            chatAicService.registerAicConfigCallback(aicConfigCallback);
        }
    }

    @Override
    public void unbindTitleBar() {
        // With the fragment cleared, later clicks do nothing, because onClick returns early when
        // mFragment is null.
        mFragment = null;

        IChatAicService chatAicService = (IChatAicService) ModuleServiceLocator.getService(IChatAicService.class);
        if (chatAicService != null) {
            chatAicService.unregisterAicUIContext();
            chatAicService.unregisterAicConfigCallback(aicConfigCallback);
        }
    }

    public View inflateView(Fragment viewFragment) {
        // createView returns null when mFragment is null, so the fragment has to be set first.
        mFragment = viewFragment;
        return createView();
    }

    protected RemoveEntranceAction getRemoveAction(Fragment pFragment) {
        return obtainAction(pFragment, RemoveEntranceAction.class);
    }

    @Override
    protected TitleBarAction getAction(Fragment pFragment) {
        return obtainAction(pFragment, RemoveEntranceAction.class);
    }

    @Override
    protected InPersonAction getInPersonAction(Fragment pFragment) {
        return obtainAction(pFragment, RemoveEntranceAction.class);
    }

    public static class RemoveEntranceAction extends InPersonAction {
        @Override
        public void performAction(Fragment pFragment) {
            IMainService iMainService = (IMainService) ModuleServiceLocator.getService(IMainService.class);
            if (iMainService != null) {
                // Builds a REMOVE request for ZMEventsEntryFragment, with keep-in-stack turned
                // off.
                PageNavigationRequest pageNavigationRequest = new PageNavigationRequest(PageAction.REMOVE, ZMEventsEntryFragment.class, ZMEventsEntryFragment.class.getName());
                pageNavigationRequest.setKeepInStack(false);
                iMainService.sinkNavigateFragmentPage(pageNavigationRequest);
            }
        }
    }
}
