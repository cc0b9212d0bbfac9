// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.zapp.onzoom.titlebar;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import us.zoom.proguard.TitleBarAction;

public class BackTitleBar extends AbsOnZoomTitleBar {
    protected ImageButton backButton;
    protected TextView titleText;

    @Override
    public void bindTitleBar() {
    }

    @Override
    public View createView() {
        return null;
    }

    @Override
    void setClickListeners() {
    }

    @Override
    void hideBackButtonIfNeeded() {
    }

    @Override
    protected TitleBarAction getAction(Fragment pFragment) {
        return null;
    }

    @Override
    public void onClick(View v) {
    }

    public static class BaseTitleBarAction extends TitleBarAction {
    }
}
