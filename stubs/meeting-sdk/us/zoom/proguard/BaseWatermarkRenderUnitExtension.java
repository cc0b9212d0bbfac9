// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

public abstract class BaseWatermarkRenderUnitExtension extends BaseRenderUnitExtension {
    public BaseWatermarkRenderUnitExtension(int state, RenderUnitContext.Builder builder) {
        super(builder);
    }

    protected boolean canShowWatermark() {
        return false;
    }

    protected int getLayoutID() {
        return 0;
    }
}
