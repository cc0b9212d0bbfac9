// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.component.sdk.meetingsdk.scene.user;

import us.zoom.proguard.UserKeyLookup;
import us.zoom.proguard.VideoStatusQuery;

public interface IZmInstReq {
    class ZoomUserVideoStatusDelegate implements VideoStatusQuery {
    }

    class ZoomUserListDelegate implements UserKeyLookup {
    }
}
