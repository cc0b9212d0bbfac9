// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

public abstract class BaseEmojiRenderUnitExtension extends BaseRenderUnitExtension {
    public BaseEmojiRenderUnitExtension(boolean isAttendee, RenderUnitContext.Builder builder) {
        super(builder);
    }

    protected EmojiRenderer.Querier getEmojiQuerier() {
        return null;
    }
}
