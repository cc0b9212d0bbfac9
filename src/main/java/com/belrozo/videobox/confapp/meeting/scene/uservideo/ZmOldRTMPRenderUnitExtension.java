/*
 * RTMP extension whose only overrides send the visibility check and the user lookup to
 * ZmOldUnitExtensionHelper. It relies on the base class's no-argument constructor.
 */
package com.belrozo.videobox.confapp.meeting.scene.uservideo;

import androidx.annotation.Nullable;

import us.zoom.proguard.BaseRTMPRenderUnitExtension;
import us.zoom.proguard.UserKey;

public class ZmOldRTMPRenderUnitExtension extends BaseRTMPRenderUnitExtension {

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
