/*
 * Watermark extension for a video render unit that inflates its own layout. It shows the watermark
 * whenever the SDK watermark is enabled, and otherwise defers to the base class's rule. The
 * visibility gate and the user lookup come from ZmOldUnitExtensionHelper.
 */
package com.belrozo.videobox.confapp.meeting.scene.uservideo;

import androidx.annotation.Nullable;

import us.zoom.proguard.BaseWatermarkRenderUnitExtension;
import us.zoom.proguard.DefaultRenderUnitBuilder;
import us.zoom.proguard.RenderUnitContext;
import us.zoom.proguard.UserKey;
import us.zoom.proguard.WatermarkHelper;
import us.zoom.videomeetings.R;

public class ZmOldWatermarkRenderUnitExtension extends BaseWatermarkRenderUnitExtension {

    public ZmOldWatermarkRenderUnitExtension(int state) {
        // Uses a DefaultRenderUnitBuilder when no builder is given.
        this(state, new DefaultRenderUnitBuilder());
    }

    public ZmOldWatermarkRenderUnitExtension(int state, RenderUnitContext.Builder builder) {
        super(state, builder);
    }

    @Override
    protected boolean allowShowExtension() {
        return ZmOldUnitExtensionHelper.allowShowExtension();
    }

    @Nullable
    @Override
    protected UserKey getSubscribedUser() {
        return ZmOldUnitExtensionHelper.getSubscribedUser(mHostUnit);
    }

    @Override
    protected boolean canShowWatermark() {
        // An enabled SDK watermark takes precedence, and in that case the base class check is not
        // consulted at all.
        if (WatermarkHelper.getInstance().isSdkWatermarkEnabled()) {
            return true;
        }
        return super.canShowWatermark();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.zm_layout_video_unit_old_watermark;
    }
}
