/*
 * Groups a label extension and a name-tag extension on one render unit, and keeps the name tag's
 * bottom margin clear of the label and, on the main video, of the speaking panel. The margin is
 * recomputed on start, on update, when the label changes size, and on each
 * UPDATE_NAME_TAG_BOTTOM_MARGIN operation. It is then pushed to the name tag as a
 * SET_NAME_TAG_BOTTOM_MARGIN operation. The group's height is the sum of its two children and its
 * width is the wider of them.
 */
package com.belrozo.videobox.confapp.meeting.scene.uservideo;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.conference.ui.ZmConfActivity;

import java.util.ArrayList;
import java.util.List;

import us.zoom.common.render.ZmRenderOperationType;
import us.zoom.proguard.BaseLabelRenderUnitExtension;
import us.zoom.proguard.BaseNameTagRenderUnitExtension;
import us.zoom.proguard.BaseRenderUnitExtensionGroup;
import us.zoom.proguard.ConfExtension;
import us.zoom.proguard.ExtensionRegistry;
import us.zoom.proguard.RenderOperation;
import us.zoom.proguard.RenderUnitChild;
import us.zoom.proguard.ViewUtils;

public class ZmOldLBRenderUnitExtensionGroup extends BaseRenderUnitExtensionGroup {
    private static final String TAG = "ZmLBRenderUnitExtension";

    @NonNull
    private BaseLabelRenderUnitExtension mLabel;
    @NonNull
    private BaseNameTagRenderUnitExtension mNameTag;

    public ZmOldLBRenderUnitExtensionGroup(BaseLabelRenderUnitExtension label,
                                           BaseNameTagRenderUnitExtension nameTag) {
        super();
        mLabel = label;
        mNameTag = nameTag;
        mLabel.setParent(this);
        mNameTag.setParent(this);
        addChild(mLabel);
        addChild(mNameTag);
    }

    @Override
    protected void onChildSizeChange(RenderUnitChild child, int newWidth, int newHeight, int oldWidth, int oldHeight) {
        super.onChildSizeChange(child, newWidth, newHeight, oldWidth, oldHeight);
        // Only a label size change moves the name tag, because the margin is computed from the
        // label's height and not from the name tag's.
        if (child == mLabel) {
            checkUpdateNameTagBottomMargin();
        }
    }

    @Override
    public void checkStartExtension() {
        super.checkStartExtension();
        checkUpdateNameTagBottomMargin();
    }

    @Override
    public void checkUpdateExtension() {
        super.checkUpdateExtension();
        checkUpdateNameTagBottomMargin();
    }

    @Override
    public void doRenderOperations(List<RenderOperation> operations) {
        super.doRenderOperations(operations);
        for (RenderOperation op : operations) {
            switch (op.getType()) {
                case UPDATE_NAME_TAG_BOTTOM_MARGIN:
                    checkUpdateNameTagBottomMargin();
                    break;
            }
        }
    }

    /**
     * Does nothing without a host unit. Offset, panel height and view height stay false, 0 and 0
     * unless the attached view's activity is a ZmConfActivity with a registered ConfExtension, so
     * outside that activity the main video gets the base margin plus nothing.
     */
    private void checkUpdateNameTagBottomMargin() {
        if (mHostUnit == null) {
            return;
        }

        boolean isOffsetEnabled = false;
        int speakingPanelHeight = 0;
        int speakingViewHeight = 0;
        FragmentActivity activity = ViewUtils.getActivity(mHostUnit.getAttachedView());
        if (activity instanceof ZmConfActivity) {
            ConfExtension confExtension = (ConfExtension) ExtensionRegistry.getInstance().getExtension(activity, ConfExtension.class.getName());
            if (confExtension != null) {
                isOffsetEnabled = confExtension.isOffsetEnabled();
                speakingPanelHeight = confExtension.getSpeakingPanel().getHeight();
                speakingViewHeight = confExtension.getSpeakingViewHeight();
            }
        }

        boolean isMainVideo = mHostUnit instanceof ZmUserVideoRenderUnit && ((ZmUserVideoRenderUnit) mHostUnit).isMainVideo();

        // The base margin lifts the name tag above the label plus LABEL_MARGIN_PX.
        int marginPx = mLabel.getExtensionHeight() + BaseLabelRenderUnitExtension.LABEL_MARGIN_PX;
        // part of the view covered below the render area, if any
        int coverHeight = 0;
        if (mHostUnit.getCover() != null) {
            coverHeight = mHostUnit.getViewHeight() - mHostUnit.getRenderUnitArea().getHeight();
        }
        // the main video also keeps the name tag clear of the speaking panel
        if (isMainVideo) {
            // Worked cases, taking label height plus LABEL_MARGIN_PX as 48, speaking view as 100
            // and panel as 60. With the offset on, max(48, 100) gives 100. With cover 80, which is
            // at least the panel's 60, max(100 - (80 - 60), 48) gives 80, since the cover already
            // accounts for 20 px. With cover 30, which is below 60, max(48, 60) + 100 gives 160.
            if (isOffsetEnabled) {
                marginPx = Math.max(marginPx, speakingViewHeight);
            } else if (coverHeight >= speakingPanelHeight) {
                marginPx = Math.max(speakingViewHeight - (coverHeight - speakingPanelHeight), marginPx);
            } else {
                marginPx = Math.max(marginPx, speakingPanelHeight) + speakingViewHeight;
            }
        }
        List<RenderOperation> operations = new ArrayList<>();
        // Sent to the name tag alone as a one-item list; the label is not moved.
        operations.add(new RenderOperation(ZmRenderOperationType.SET_NAME_TAG_BOTTOM_MARGIN, Integer.valueOf(marginPx)));
        mNameTag.doRenderOperations(operations);
    }

    @Override
    public int getExtensionHeight() {
        // Height stacks the two children, while width takes only the wider one.
        int labelHeight = mLabel.getExtensionHeight();
        int nameTagHeight = mNameTag.getExtensionHeight();
        return labelHeight + nameTagHeight;
    }

    @Override
    public int getExtensionWidth() {
        int labelWidth = mLabel.getExtensionWidth();
        int nameTagWidth = mNameTag.getExtensionWidth();
        return Math.max(labelWidth, nameTagWidth);
    }

    @Override
    public int getLayerIndex() {
        // The group reports the label's layer; the name tag's layer is never read here.
        return mLabel.getLayerIndex();
    }
}
