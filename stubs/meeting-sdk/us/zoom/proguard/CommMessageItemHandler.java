// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import androidx.fragment.app.Fragment;

import java.util.List;

import us.zoom.zmsg.view.mm.MessageItemContext;

public abstract class CommMessageItemHandler extends MessageItemHandler {
    private final Fragment fragment;

    public CommMessageItemHandler(Fragment fragment) {
        this.fragment = fragment;
    }

    protected abstract void onMessageItemSelected(String messageXMPPId);

    protected abstract List<MessageItemContext> getMessageItems();
}
