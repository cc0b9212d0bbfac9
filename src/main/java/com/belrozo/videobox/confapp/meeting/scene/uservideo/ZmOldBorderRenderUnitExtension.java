/*
 * Border extension for a video render unit that takes both its visibility check and its subscribed
 * user from ZmOldUnitExtensionHelper. It shows only while conference features are not disabled,
 * and it follows the user behind a UserUnit host.
 */
package com.belrozo.videobox.confapp.meeting.scene.uservideo;

import androidx.annotation.Nullable;

import us.zoom.proguard.BaseBorderRenderUnitExtension;
import us.zoom.proguard.RenderUnitContext;
import us.zoom.proguard.UserKey;

public class ZmOldBorderRenderUnitExtension extends BaseBorderRenderUnitExtension {

    public ZmOldBorderRenderUnitExtension() {
        super();
    }

    public ZmOldBorderRenderUnitExtension(RenderUnitContext.Builder builder) {
        super(builder);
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
}
