// Stand-in for a piece of the meeting SDK that is not served: builds the avatar params of a chat contact; no contact photos are loaded here, so the default avatar is used.
package us.zoom.proguard;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.zmsg.model.ZmBuddyMetaInfo;

public class AvatarUtils {

    public static AvatarView.Params buildParams(ZmBuddyMetaInfo buddy, String sessionId) {
        return new AvatarView.Params(0, true);
    }

    public static AvatarView.AvatarParams buildAvatarParams(ZmBuddyMetaInfo buddy, String sessionId) {
        return new AvatarView.AvatarParams(0, true);
    }
}
