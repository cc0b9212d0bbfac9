// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.zmsg.ptapp.jnibean;

import com.belrozo.videobox.ptapp.IMProtos;

public class ZoomChatSession {
    public IMProtos.PinMessageInfo getTopPinMessage() {
        return null;
    }

    public ZoomMessage getMessageByXMPPGuid(String messageId) {
        return null;
    }
}
