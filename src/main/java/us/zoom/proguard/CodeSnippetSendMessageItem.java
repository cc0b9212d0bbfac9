/*
 * Chat message row for an outgoing code snippet; it differs from the base message view only by
 * supplying its own layout resource.
 */
package us.zoom.proguard;

import android.content.Context;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.message.MessageItemView;

public class CodeSnippetSendMessageItem extends MessageItemView {
    public CodeSnippetSendMessageItem(Context context, ChatMessenger chatMessenger, MessageViewContext viewContext) {
        super(context, chatMessenger, viewContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zm_message_code_snippet_msg_send;
    }
}
