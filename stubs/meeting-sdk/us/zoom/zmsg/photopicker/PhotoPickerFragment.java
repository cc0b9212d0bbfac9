// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.zmsg.photopicker;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import us.zoom.proguard.ChatOption;
import us.zoom.proguard.Messenger;
import us.zoom.proguard.NavContext;

public abstract class PhotoPickerFragment extends Fragment {
    protected View mTotalActualSizeLayout;
    protected CheckBox mEnableOriginalSizeCB;
    protected TextView mTotalSizeTV;
    protected TextView mActualSizeLabelTV;

    public abstract Messenger getMessengerInst();

    public abstract ChatOption getChatOption();

    public abstract NavContext getNavContext();

    protected void initActualSizeViews(View v) {
    }
}
