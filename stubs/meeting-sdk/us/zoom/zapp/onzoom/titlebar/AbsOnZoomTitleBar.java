// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.zapp.onzoom.titlebar;

import android.view.View;

import androidx.fragment.app.Fragment;

import us.zoom.proguard.TitleBarAction;

public abstract class AbsOnZoomTitleBar implements View.OnClickListener {
    protected Fragment mFragment;

    public abstract void bindTitleBar();

    public void unbindTitleBar() {
    }

    public abstract View createView();

    abstract void setClickListeners();

    abstract void hideBackButtonIfNeeded();

    protected abstract TitleBarAction getAction(Fragment pFragment);

    void onAction(Action pAction) {
    }

    <T> void applyAction(Action pAction, T data) {
    }

    protected <T extends TitleBarAction> T obtainAction(Fragment pFragment, Class<T> actionClass) {
        return null;
    }
}
