/*
 * Plugs the generic photo picker into the IM module by supplying its messenger, chat options and
 * navigation context from IM-side providers. It also binds the original-size controls that the
 * base picker uses.
 */
package us.zoom.zimmsg.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import us.zoom.proguard.ChatOption;
import us.zoom.proguard.ChatOptionProvider;
import us.zoom.proguard.Messenger;
import us.zoom.proguard.NavContext;
import us.zoom.proguard.NavContextProvider;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.module.IMModuleHolder;
import us.zoom.zmsg.photopicker.PhotoPickerFragment;

public class IMPhotoPickerFragment extends PhotoPickerFragment {
    @Override
    public Messenger getMessengerInst() {
        return IMModuleHolder.getMessenger();
    }

    @Override
    public ChatOption getChatOption() {
        return ChatOptionProvider.getChatOption();
    }

    @Override
    public NavContext getNavContext() {
        return NavContextProvider.getNavContext();
    }

    /**
     * Assigns the four base-class size fields from the inflated view v. findViewById returns null
     * when an id is absent from that layout, so these fields can be null for layouts without them.
     */
    @Override
    protected void initActualSizeViews(View v) {
        this.mTotalActualSizeLayout = v.findViewById(R.id.total_actual_size_layout);
        this.mEnableOriginalSizeCB = (CheckBox)v.findViewById(R.id.enable_selected_images_original_size_cb);
        this.mTotalSizeTV = (TextView)v.findViewById(R.id.total_size_text);
        this.mActualSizeLabelTV = (TextView)v.findViewById(R.id.actual_size_label);
    }
}
