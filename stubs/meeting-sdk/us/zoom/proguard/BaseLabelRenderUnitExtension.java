// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

public abstract class BaseLabelRenderUnitExtension extends BaseRenderUnitExtension {
    public static final int LABEL_MARGIN_PX = 0;

    public BaseLabelRenderUnitExtension(boolean isJoining, boolean isSpeaker, boolean isMusicMode, boolean isSharing,
                                        boolean useVideo) {
        super();
    }

    public BaseLabelRenderUnitExtension(boolean isJoining, boolean isSpeaker, boolean isMusicMode, boolean isSharing,
                                        boolean useVideo, RenderUnitContext.Builder builder) {
        super(builder);
    }
}
