package us.zoom.proguard

import com.belrozo.videobox.confapp.CmmUser

public object UserPicHelper {

    public fun hasMissingPicByUnit(userUnit: UserUnitRef): Boolean {
        // Yields false when the unit's conference instance has no user with that id.
        var cmmUser: CmmUser? = ConfSessionManager2.getInstance()
            .getConfInstByType(userUnit.confInstType)
            .getUserById(userUnit.userId)
            ?: return false

        return hasMissingPic(cmmUser!!)
    }

    /**
     * Returns true when the feature gate allows it and the user has a local or small picture path.
     */
    public fun hasMissingPic(user: CmmUser): Boolean {
        // The gate is checked against the current conference instance, not the one the user came
        // from.
        return FeatureGate.isEnabled(ConfSessionManager2.getInstance().getCurrentConfInst()) &&
            (!StringUtils.isEmptyOrNull(user.localPicPath) || !StringUtils.isEmptyOrNull(user.smallPicPath))
    }
}
