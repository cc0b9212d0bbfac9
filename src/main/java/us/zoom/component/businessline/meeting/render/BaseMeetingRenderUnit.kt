/*
 * Base render unit for meetings that remembers its conference instance and can move to another
 * one. updateConfInstInfo stops the unit, asks the RenderSession to switch, and on success
 * reapplies the display settings stored in the unit.
 */
package us.zoom.component.businessline.meeting.render

import us.zoom.common.render.units.ZmBaseRenderUnit
import us.zoom.proguard.ConfInstInfo
import us.zoom.proguard.ConfInstProvider
import us.zoom.proguard.ConfSessionManager
import us.zoom.proguard.RenderSession
import us.zoom.proguard.RenderSessionBase

abstract class BaseMeetingRenderUnit(
    isKeyUnit: Boolean,
    needPostProcess: Boolean,
    unitIndex: Int,
    session: RenderSessionBase,
) : ZmBaseRenderUnit(isKeyUnit, needPostProcess, 0, unitIndex, 0, 0, session) {

    companion object {
        private const val LOG_TAG = "ZmBaseMeetingRenderUnit"
    }

    var confInstInfo: ConfInstInfo = ConfInstProvider.get(ConfSessionManager)

    fun updateConfInstInfo(
        newConfInstInfo: ConfInstInfo
    ): Boolean {
        // A zero mRenderInfo refuses the switch and returns false.
        if (mRenderInfo == 0L) {
            return false
        }

        newConfInstInfo.baseConfInstInfo
        if (confInstInfo == newConfInstInfo) {
            return true
        }
        // The unit is stopped even if the switch then fails, and a session that is not a
        // RenderSession counts as a failed switch.
        stopRunning(true)
        val updated = (mSession as? RenderSession)?.switchConfInstInfo(this, newConfInstInfo) ?: false
        if (updated) {
            confInstInfo = newConfInstInfo
            setAspectMode(mAspectMode)
            setBackgroundColor(mBgColor)
            setRemoveRendererBackground(mEnableRemoveBg)
            setRoundCorner(mRoundCornerRadius)
        }
        return updated
    }
}
