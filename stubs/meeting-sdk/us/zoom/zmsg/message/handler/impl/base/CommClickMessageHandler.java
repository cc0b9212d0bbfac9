// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.zmsg.message.handler.impl.base;

import androidx.fragment.app.Fragment;

import java.util.List;

import us.zoom.proguard.MessageClickHandler;
import us.zoom.zmsg.view.mm.MessageItemContext;

public abstract class CommClickMessageHandler extends MessageClickHandler {
    private final Fragment fragment;

    public CommClickMessageHandler(Fragment fragment) {
        this.fragment = fragment;
    }

    protected abstract List<MessageItemContext> getMessageItems();

    protected abstract boolean isThreadList();
}
