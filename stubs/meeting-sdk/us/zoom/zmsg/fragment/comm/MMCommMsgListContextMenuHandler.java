// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.zmsg.fragment.comm;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import us.zoom.proguard.ContextMenuHandler;
import us.zoom.proguard.MenuSettings;
import us.zoom.proguard.MessageMenuConfig;
import us.zoom.proguard.MessageMenuItem;
import us.zoom.zmsg.view.mm.MessageItemContext;

/**
 * Stores its three arguments but reads none of them; menus come only from a subclass's
 * buildMenuItems.
 */
public abstract class MMCommMsgListContextMenuHandler extends ContextMenuHandler {
    private final Fragment fragment;
    private final MessageMenuConfig config;
    private final MenuSettings settings;

    public MMCommMsgListContextMenuHandler(Fragment fragment, MessageMenuConfig config, MenuSettings settings) {
        this.fragment = fragment;
        this.config = config;
        this.settings = settings;
    }

    protected abstract ArrayList<MessageMenuItem> buildMenuItems(FragmentActivity activity, MessageItemContext message);
}
