/*
 * Builds and drives the default events title bar. createView inflates the layout and caches the
 * back, title and resize views; bindTitleBar then wires the click listeners and sets resize
 * visibility. A back click calls the action's performAction and a resize click calls
 * performTertiary, on the EventTitleBarAction obtained for the current fragment. An
 * UPDATE_RESIZE_UI action re-evaluates the resize button after the generic applyAction handling.
 * createView needs mFragment set and must run before bindTitleBar, or the cached views stay null
 * and binding does nothing.
 */
package us.zoom.zapp.onzoom.titlebar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.SimpleActivity;

import us.zoom.proguard.AccessibilityHelper;
import us.zoom.proguard.HybridZappContext;
import us.zoom.proguard.TitleBarAction;
import us.zoom.proguard.ZappContext;
import us.zoom.proguard.ZappManager;
import us.zoom.videomeetings.R;

//Implementation of the default event title bar
public class EventTitleBar extends AbsOnZoomTitleBar {
    protected View resizeButton;
    protected TextView titleText;
    protected ImageButton backButton;

    /**
     * False when no fragment is attached, so without a fragment the resize visibility depends only
     * on the lobby check.
     */
    private boolean isInSimpleActivity() {
        return mFragment != null && mFragment.getActivity() instanceof SimpleActivity;
    }

    /**
     * Yields false unless the current Zapp context is a HybridZappContext, which keeps the resize
     * button hidden in any other context.
     */
    private boolean isLobbyUserSameAsLoginUser() {
        boolean result = false;
        final ZappContext appContext = ZappManager.getCurrentContext();

        if (appContext instanceof HybridZappContext) {
            result = ((HybridZappContext) appContext).getHybridEvents().isLobbyUserIdSameAsLoginUserId();
        }

        return result;
    }

    private void updateResizeButton() {
        if (resizeButton != null) {
            // Example: a lobby user matching the login user inside a SimpleActivity gets GONE,
            // while the same user in any other activity gets VISIBLE. The listener is attached
            // either way.
            boolean visible = isLobbyUserSameAsLoginUser() && !isInSimpleActivity();
            resizeButton.setVisibility(visible ? View.VISIBLE : View.GONE);
            resizeButton.setOnClickListener(this);
        }
    }

    @Override
    public void bindTitleBar() {
        setClickListeners();
        updateResizeButton();
    }

    @Override
    public void hideBackButtonIfNeeded() {
        if (backButton != null && mFragment != null) {
            FragmentActivity viewActivity = mFragment.getActivity();
            // The back button is hidden only when accessibility is enabled for the hosting
            // activity; a detached fragment leaves it untouched.
            if (viewActivity != null && AccessibilityHelper.isAccessibilityEnabled(viewActivity)) {
                AccessibilityHelper.setViewVisibility(backButton, View.GONE);
            }
        }
    }

    @Override
    void setClickListeners() {
        if (backButton != null) {
            backButton.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == null || mFragment == null) {
            return;
        }

        // The action is fetched for the current fragment on each click rather than cached in a
        // field.
        TitleBarAction action = getAction(mFragment);
        int viewId = v.getId();

        if (viewId == R.id.ze_btn_back) {
            action.performAction(mFragment);
        } else if (viewId == R.id.ze_btn_resize) {
            action.performTertiary(mFragment);
        }
    }

    @Override
    protected EventTitleBarAction getAction(Fragment pFragment) {
        return obtainAction(pFragment, EventTitleBarAction.class);
    }

    @Override
    public View createView() {
        if (mFragment == null) {
            return null;
        }
        Context ctx = mFragment.getContext();
        View titleView = null;
        if (ctx != null) {
            titleView = LayoutInflater.from(ctx).inflate(R.layout.zm_zoom_event_title_layout, null);
        }
        if (titleView != null) {
            backButton = titleView.findViewById(R.id.ze_btn_back);
            titleText = titleView.findViewById(R.id.ze_txt_title);
            resizeButton = titleView.findViewById(R.id.ze_btn_resize);
        }
        return titleView;
    }

    @Override
    void onAction(Action pAction) {
        applyAction(pAction, null);
        switch (pAction) {
            case UPDATE_RESIZE_UI:
                updateResizeButton();
                break;
            default:
                break;
        }
    }

    public static class EventTitleBarAction extends TitleBarAction {
    }
}
