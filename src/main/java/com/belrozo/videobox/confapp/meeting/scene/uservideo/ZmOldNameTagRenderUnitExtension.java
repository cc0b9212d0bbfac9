/*
 * Name-tag extension for a video render unit that defers its visibility check and user lookup to
 * ZmOldUnitExtensionHelper. It shows only while conference features are not disabled and follows a
 * UserUnit host's user.
 */
package com.belrozo.videobox.confapp.meeting.scene.uservideo;

import androidx.annotation.Nullable;

import us.zoom.proguard.BaseNameTagRenderUnitExtension;
import us.zoom.proguard.RenderUnitContext;
import us.zoom.proguard.UserKey;

public class ZmOldNameTagRenderUnitExtension extends BaseNameTagRenderUnitExtension {

    public ZmOldNameTagRenderUnitExtension() {
        super();
    }

    public ZmOldNameTagRenderUnitExtension(RenderUnitContext.Builder builder) {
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
