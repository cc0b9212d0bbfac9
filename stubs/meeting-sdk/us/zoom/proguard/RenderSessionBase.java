// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

import us.zoom.common.render.units.ZmBaseRenderUnit;

public class RenderSessionBase {
    public void setRendererBackgroudColor(ZmBaseRenderUnit unit, int color) {
    }
}
