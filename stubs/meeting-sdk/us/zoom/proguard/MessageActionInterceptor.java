// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import androidx.fragment.app.Fragment;

import java.util.List;

import us.zoom.zmsg.view.mm.MessageItemAction;
import us.zoom.zmsg.view.mm.message.AbsMessageView;

public interface MessageActionInterceptor {
    List<MessageItemAction> getInterceptedActions();

    boolean intercept(Fragment fragment, AbsMessageView.OnMessageItemListener bus, MessageItemAction action,
            InterceptedActionData data);
}
