// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.zmeetingmsg.model.msg;

import us.zoom.proguard.CustomEmojiContext;
import us.zoom.zmsg.ptapp.mgr.CustomEmojiMgr;

public class MeetingMsgHelper extends CustomEmojiContext {
    private static final MeetingMsgHelper instance = new MeetingMsgHelper();

    public static MeetingMsgHelper getInstance() {
        return instance;
    }

    public CustomEmojiMgr getCustomEmojiMgr() {
        return null;
    }
}
