// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.component.sdk.meetingsdk.scene.video;

import us.zoom.proguard.VideoTypeResolver;

public interface IZmInstReq {
    class ZoomVideoSessionAssistantDelegate implements VideoTypeResolver {
    }
}
