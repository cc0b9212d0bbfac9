/*
 * Builds the in-person events title bar and routes its clicks to an InPersonAction. createView
 * inflates the layout and caches each button and text view. bindTitleBar sets QR code visibility
 * from the login state and chevron visibility from a launch-from-settings query, then attaches
 * listeners. The QR code and info listeners are attached only to visible buttons, so visibility
 * must be settled before setClickListeners runs. Clicks dispatch by view id to the action from
 * getInPersonAction, which subclasses override to swap behaviour, and applyAction updates the
 * title and subtitle from String data.
 */
package us.zoom.zapp.onzoom.titlebar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import us.zoom.module.api.IMainService;
import us.zoom.module.api.bridge.aic.IChatAicService;
import us.zoom.proguard.AccessibilityHelper;
import us.zoom.proguard.AicManager;
import us.zoom.proguard.ModuleServiceLocator;
import us.zoom.proguard.NativeHandlerBase;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.TitleBarAction;
import us.zoom.proguard.ZappContext;
import us.zoom.proguard.HybridZappContext;
import us.zoom.proguard.ZappManager;
import us.zoom.videomeetings.R;
import us.zoom.zapp.onzoom.EventsViewModel;

//Implementation of the in person title bar
public class InPersonTitleBar extends AbsOnZoomTitleBar {
    /**
     * These views are cached by createView and stay null until it inflates a view, so each use is
     * null-checked.
     */
    private View qrCodeButton;
    /**
     * Protected so subclasses can change visibility before this class attaches listeners.
     */
    protected View infoButton;
    protected View aicPlusButton;
    protected ImageView refreshButton;
    private TextView subtitleText;
    private TextView titleText;
    private View chevronButton;

    @Override
    protected TitleBarAction getAction(Fragment pFragment) {
        // Because this goes through getInPersonAction, a subclass can override that one method to
        // replace the action for both getAction and clicks.
        InPersonTitleBar.InPersonAction inPersonAction = getInPersonAction(pFragment);
        return inPersonAction;
    }

    @Override
    public void bindTitleBar() {
        IMainService iMainService = (IMainService) ModuleServiceLocator.getService(IMainService.class);
        if (qrCodeButton != null) {
            // A missing main service counts as logged out, which hides the QR code button.
            boolean isLoggedIn = iMainService != null && iMainService.isUserLogin();
            qrCodeButton.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        }

        if (chevronButton != null) {
            // The key string is passed exactly as written; without the main service the chevron
            // stays hidden.
            boolean launchedFromSettings = iMainService != null && iMainService.queryIsLaunchFromSettingsByKey("Evetns");
            chevronButton.setVisibility(launchedFromSettings ? View.VISIBLE : View.GONE);
        }

        setClickListeners();
    }

    protected InPersonAction getInPersonAction(Fragment pFragment) {
        return obtainAction(pFragment, InPersonAction.class);
    }

    @Override
    void hideBackButtonIfNeeded() {
        if (chevronButton != null && mFragment != null) {
            FragmentActivity viewActivity = mFragment.getActivity();
            if (viewActivity != null && AccessibilityHelper.isAccessibilityEnabled(viewActivity)) {
                AccessibilityHelper.setViewVisibility(chevronButton, View.GONE);
            }
        }
    }

    @Override
    void setClickListeners() {
        if (chevronButton != null) {
            chevronButton.setOnClickListener(this);
        }

        // A button hidden at this point gets no listener, and it does not gain one when it later
        // becomes visible unless setClickListeners runs again.
        if (qrCodeButton != null && qrCodeButton.getVisibility() == View.VISIBLE) {
            qrCodeButton.setOnClickListener(this);
        }

        if (infoButton != null && infoButton.getVisibility() == View.VISIBLE) {
            infoButton.setOnClickListener(this);
        }

        // AIC+ and refresh get listeners whatever their visibility, so they stay clickable when a
        // subclass or callback shows them later.
        if (aicPlusButton != null) {
            aicPlusButton.setOnClickListener(this);
        }

        if (refreshButton != null) {
            refreshButton.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == null || mFragment == null) {
            return;
        }

        InPersonAction inPersonAction = getInPersonAction(mFragment);
        int viewId = v.getId();
        handleClick(mFragment, inPersonAction, viewId);
    }

    @Override
    public View createView() {
        if (mFragment == null) {
            return null;
        }

        Context ctx = mFragment.getContext();
        View titleView = null;
        if (ctx != null) {
            titleView = LayoutInflater.from(ctx).inflate(R.layout.zm_zoom_event_inperson_title_layout, null);
        }
        if (titleView != null) {
            chevronButton = titleView.findViewById(R.id.ze_btn_chevron);
            qrCodeButton = titleView.findViewById(R.id.ze_btn_qrcode);
            titleText = titleView.findViewById(R.id.ze_txt_title);
            subtitleText = titleView.findViewById(R.id.ze_txt_subtitle);
            infoButton = titleView.findViewById(R.id.ze_btn_info);
            aicPlusButton = titleView.findViewById(R.id.ze_btn_aic_plus);
            refreshButton = titleView.findViewById(R.id.ze_btn_refresh);
        }

        return titleView;
    }

    @Override
    <T> void applyAction(final Action pAction, T data) {
        // The parent handles the action first; this switch then handles only the text actions.
        super.applyAction(pAction, data);
        switch (pAction) {
            case MODIFY_TITLE:
                if (data instanceof String) {
                    setTitle((String) data);
                }
                break;
            case MODIFY_SUBTITLE:
                // Non-String data, null included, clears the subtitle, while MODIFY_TITLE with
                // non-String data leaves the title unchanged.
                if (data instanceof String) {
                    setSubtitle((String) data);
                } else {
                    setSubtitle(null);
                }
                break;
            default:
                // Ignore unsupported actions in this implementation
                break;
        }
    }

    private void setSubtitle(String pSubtitle) {
        if (subtitleText == null) {
            return;
        }
        // Example: "Hall A" makes the subtitle visible and sets its text; empty input hides it but
        // leaves the old text in place.
        if (!StringUtils.isEmpty(pSubtitle)) {
            if (subtitleText.getVisibility() != View.VISIBLE) {
                subtitleText.setVisibility(View.VISIBLE);
            }
            subtitleText.setText(pSubtitle);
        } else if (subtitleText.getVisibility() == View.VISIBLE) {
            subtitleText.setVisibility(View.GONE);
        }
    }

    private void handleClick(Fragment pFragment, InPersonAction pInPersonAction, int viewId) {
        if (viewId == R.id.ze_btn_chevron) {
            pInPersonAction.performAction(pFragment);
        } else if (viewId == R.id.ze_btn_qrcode) {
            pInPersonAction.performSecondary(pFragment);
        } else if (viewId == R.id.ze_btn_info) {
            pInPersonAction.showInfo();
        } else if (viewId == R.id.ze_btn_refresh) {
            pInPersonAction.refresh(pFragment);
        } else if (viewId == R.id.ze_btn_aic_plus) {
            // Before AIC+ opens, the AIC UI context is registered under the events key;
            // AicTitleBar.unbindTitleBar unregisters it.
            if (this.mFragment != null) {
                IChatAicService chatAicService = (IChatAicService) ModuleServiceLocator.getService(IChatAicService.class);
                if (chatAicService != null) {
                    NativeHandlerBase handler = new NativeHandlerBase() {
                        @Override
                        public String getRegistrationKey() {
                            return "events";
                        }
                    };
                    chatAicService.registerAicUIContext(handler);
                }
                // AIC+ opens even when the chat AIC service is unavailable; only the context
                // registration is skipped.
                AicManager.getInstance().openAicPlus(this.mFragment.getActivity());
            }
        }
    }

    private void setTitle(String pTitle) {
        if (titleText != null) {
            titleText.setText(String.valueOf(pTitle));
        }
    }

    /**
     * AicTitleBar replaces this class through getInPersonAction with RemoveEntranceAction.
     */
    public static class InPersonAction extends TitleBarAction {

        public void showInfo() {
            // Does nothing unless the current context is a HybridZappContext.
            final ZappContext appContext = ZappManager.getCurrentContext();
            if (appContext instanceof HybridZappContext) {
                ((HybridZappContext) appContext).getHybridEvents().onHybridInfoEvent("");
            }
        }

        public void refresh(Fragment pFragment) {
            // The view model is scoped to the given fragment, so only observers sharing that
            // fragment's store see the refresh. A new Object is emitted each time, so successive
            // refreshes are distinct values.
            EventsViewModel eventsViewModel = new ViewModelProvider(pFragment).get(EventsViewModel.class);
            eventsViewModel.emitRefresh(new Object());
        }
    }

}
