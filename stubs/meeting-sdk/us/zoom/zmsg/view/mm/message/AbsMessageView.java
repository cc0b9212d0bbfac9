// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.zmsg.view.mm.message;

import us.zoom.proguard.MessageItemActionData;
import us.zoom.zmsg.view.mm.MessageItemAction;

public class AbsMessageView {
    public interface OnMessageActionListener {
        boolean onMessageAction(MessageItemAction action, MessageItemActionData data);
    }

    public interface OnMessageItemListener extends OnMessageActionListener {
    }
}
