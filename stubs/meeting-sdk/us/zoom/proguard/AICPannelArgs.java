// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import com.belrozo.videobox.ptapp.ZMsgProtos;

import us.zoom.zmsg.view.mm.MessageItemContext;

public class AICPannelArgs extends MessageItemActionData {
    private final ZMsgProtos.AICConfSetting setting;
    private final MessageItemContext messageItem;

    public AICPannelArgs(ZMsgProtos.AICConfSetting setting, MessageItemContext messageItem) {
        this.setting = setting;
        this.messageItem = messageItem;
    }
}
