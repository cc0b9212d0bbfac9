// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.zmsg.view.mm.message;

import android.content.Context;
import android.widget.LinearLayout;

import us.zoom.proguard.ChatMessenger;
import us.zoom.proguard.MessageViewContext;

public class MessageItemView extends LinearLayout {
    private final ChatMessenger chatMessenger;
    private final MessageViewContext viewContext;

    public MessageItemView(Context context, ChatMessenger chatMessenger, MessageViewContext viewContext) {
        super(context);
        this.chatMessenger = chatMessenger;
        this.viewContext = viewContext;
    }

    protected int getLayoutId() {
        return 0;
    }
}
