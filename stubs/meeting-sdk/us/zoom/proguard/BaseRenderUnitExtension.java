// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

public abstract class BaseRenderUnitExtension extends RenderUnitChild {
    protected final RenderUnitContext.Builder mBuilder;

    public BaseRenderUnitExtension() {
        this(new DefaultRenderUnitBuilder());
    }

    public BaseRenderUnitExtension(RenderUnitContext.Builder builder) {
        mBuilder = builder;
    }

    protected boolean allowShowExtension() {
        return false;
    }

    protected UserKey getSubscribedUser() {
        return null;
    }
}
