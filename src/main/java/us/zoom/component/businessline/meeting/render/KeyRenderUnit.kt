/*
 * Key render unit: flagged as key, index 0, no post-processing, with its own session and the fixed
 * id "key_unit".
 */
package us.zoom.component.businessline.meeting.render

import us.zoom.proguard.ConfSessionManager
import us.zoom.proguard.RenderSession
import us.zoom.proguard.RenderSessionFactory

class KeyRenderUnit : BaseMeetingRenderUnit(
    isKeyUnit = true,
    needPostProcess = false,
    unitIndex = 0,
    session = RenderSession(RenderSessionFactory.create(ConfSessionManager))
) {
    companion object {
        private const val LOG_TAG3 = "ZmKeyRenderUnit"
    }

    init {
        setId("key_unit")
    }
}
