// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

import us.zoom.common.render.units.ZmBaseRenderUnit;

public class RenderSession extends RenderSessionBase {
    private final long sessionHandle;

    public RenderSession(long sessionHandle) {
        this.sessionHandle = sessionHandle;
    }

    public boolean switchConfInstInfo(ZmBaseRenderUnit unit, ConfInstInfo confInstInfo) {
        return false;
    }
}
