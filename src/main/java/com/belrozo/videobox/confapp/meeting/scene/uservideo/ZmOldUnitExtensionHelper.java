/*
 * Shared checks for the render-unit extensions in this package. One gate is true while conference
 * features are not disabled, and one lookup turns a UserUnit host into its UserKey through the
 * shared session manager.
 */
package com.belrozo.videobox.confapp.meeting.scene.uservideo;

import androidx.annotation.Nullable;

import us.zoom.proguard.ConfFeatures;
import us.zoom.proguard.ConfInstInfo;
import us.zoom.proguard.ConfInstInfoFactory;
import us.zoom.proguard.ConfSessionManager;
import us.zoom.proguard.RenderUnit;
import us.zoom.proguard.UserKey;
import us.zoom.proguard.UserUnit;

public class ZmOldUnitExtensionHelper {

    public static boolean allowShowExtension() {
        return !ConfFeatures.isDisabled();
    }

    public static @Nullable UserKey getSubscribedUser(RenderUnit mHostUnit) {
        // instanceof is false for null, so a missing host returns null as well.
        if (!(mHostUnit instanceof UserUnit)) {
            return null;
        }
        UserUnit userUnit = (UserUnit) mHostUnit;
        int confInstType = userUnit.getConfInstType();
        long userId = userUnit.getUserId();
        ConfSessionManager confSessionManager = ConfSessionManager.INSTANCE;
        // The info is built for the unit's conference instance type, and the user id is then
        // resolved to a key in the session context's user manager.
        ConfInstInfo confInstInfo = ConfInstInfoFactory.create(confSessionManager, confInstType, 65535);
        return confSessionManager.getConfContext().getUserManager().findUserKey(confInstInfo, userId, 0L);
    }
}
