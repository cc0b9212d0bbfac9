// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.common.render.units;

public class RenderUnitsManager {
    private static final RenderUnitsManager instance = new RenderUnitsManager();

    public static RenderUnitsManager getInstance() {
        return instance;
    }

    public void release() {
    }
}
