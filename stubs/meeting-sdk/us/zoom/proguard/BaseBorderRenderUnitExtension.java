// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

public abstract class BaseBorderRenderUnitExtension extends BaseRenderUnitExtension {
    public BaseBorderRenderUnitExtension() {
        super();
    }

    public BaseBorderRenderUnitExtension(RenderUnitContext.Builder builder) {
        super(builder);
    }
}
