/*
 * Smart name-tag extension that shows only while conference features are not disabled. It resolves
 * its user with the same steps as ZmOldUnitExtensionHelper, written out inline here instead of
 * calling the helper.
 */
package com.belrozo.videobox.confapp.meeting.scene.uservideo;

import androidx.annotation.Nullable;

import us.zoom.proguard.BaseSmartNameTagRenderUnitExtension;
import us.zoom.proguard.ConfFeatures;
import us.zoom.proguard.ConfInstInfo;
import us.zoom.proguard.ConfInstInfoFactory;
import us.zoom.proguard.ConfSessionManager;
import us.zoom.proguard.UserKey;
import us.zoom.proguard.UserUnit;

public class ZmOldSmartNameTagRenderUnitExtension extends BaseSmartNameTagRenderUnitExtension {

    @Override
    protected boolean allowShowExtension() {
        return !ConfFeatures.isDisabled();
    }

    @Nullable
    @Override
    protected UserKey getSubscribedUser() {
        // instanceof is false for null, so both a missing host and a host of another kind return
        // null.
        if (!(mHostUnit instanceof UserUnit)) {
            return null;
        }
        UserUnit userUnit = (UserUnit) mHostUnit;
        int confInstType = userUnit.getConfInstType();
        long userId = userUnit.getUserId();
        ConfSessionManager confSessionManager = ConfSessionManager.INSTANCE;
        // The conference instance info is built from the unit's instance type, and the key is then
        // looked up by user id in the shared session context's user manager.
        ConfInstInfo confInstInfo = ConfInstInfoFactory.create(confSessionManager, confInstType, 65535);
        return confSessionManager.getConfContext().getUserManager().findUserKey(confInstInfo, userId, 0L);
    }
}
