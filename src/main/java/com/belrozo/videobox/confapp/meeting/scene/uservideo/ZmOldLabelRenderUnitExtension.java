/*
 * Label extension for a video render unit. The five state flags and the optional builder pass
 * straight to the base class, while the visibility gate and the subscribed user come from
 * ZmOldUnitExtensionHelper.
 */
package com.belrozo.videobox.confapp.meeting.scene.uservideo;

import androidx.annotation.Nullable;

import us.zoom.proguard.BaseLabelRenderUnitExtension;
import us.zoom.proguard.RenderUnitContext;
import us.zoom.proguard.UserKey;

public class ZmOldLabelRenderUnitExtension extends BaseLabelRenderUnitExtension {

    public ZmOldLabelRenderUnitExtension(boolean isJoining, boolean isSpeaker, boolean isMusicMode, boolean isSharing, boolean useVideo) {
        super(isJoining, isSpeaker, isMusicMode, isSharing, useVideo);
    }

    public ZmOldLabelRenderUnitExtension(boolean isJoining, boolean isSpeaker, boolean isMusicMode, boolean isSharing, boolean useVideo, RenderUnitContext.Builder builder) {
        super(isJoining, isSpeaker, isMusicMode, isSharing, useVideo, builder);
    }

    @Override
    protected boolean allowShowExtension() {
        return ZmOldUnitExtensionHelper.allowShowExtension();
    }

    @Nullable
    @Override
    protected UserKey getSubscribedUser() {
        // Returns null when the host is not a UserUnit, including when there is no host.
        return ZmOldUnitExtensionHelper.getSubscribedUser(mHostUnit);
    }
}
