// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import java.util.List;

import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.view.mm.MessageItemContext;

public class MessageListManager {
    public MessageItemContext getMessageById(String sessionId, String messageId) {
        return null;
    }

    public MessageItemContext loadMessageItem(String sessionId, String messageId) {
        return null;
    }

    public MessageItemContext messageItemFor(ZoomMessage message) {
        return null;
    }

    public void updateMessageItem(MessageItemContext item, boolean incrementUpdate) {
    }

    public void updateMessageItemById(String sessionId, String messageId, boolean incrementUpdate) {
    }

    public void showTooltip(String sessionId, String messageId) {
    }

    public void notifyGroupNameChangedByGroupID(List<String> groupIds) {
    }

    public void notifySenderInfoChanged(List<String> jids) {
    }
}
