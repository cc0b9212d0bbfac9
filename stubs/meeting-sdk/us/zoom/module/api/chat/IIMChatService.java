// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.module.api.chat;

import us.zoom.zmsg.view.mm.MessageItemContext;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

public interface IIMChatService {
    void showSummaryActionMenuDialog(Fragment fragment, String actionData);

    void commonMsgListItemJumpToMessage(FragmentActivity activity, MessageItemContext messageItem, boolean fromThread);

    void showJoinPublicChannelByPreview(Fragment fragment, Object channelInfo);
}
