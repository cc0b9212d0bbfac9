// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.zmsg.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import us.zoom.proguard.ChatEventPayload;
import us.zoom.proguard.ChatEventWrapper;
import us.zoom.proguard.ContextMenuHandler;
import us.zoom.proguard.DeepLinkHandler;
import us.zoom.proguard.DeepLinkViewModel;
import us.zoom.proguard.FileMenuItem;
import us.zoom.proguard.MenuSettings;
import us.zoom.proguard.MessageActionInterceptor;
import us.zoom.proguard.MessageClickHandler;
import us.zoom.proguard.MessageItemActionData;
import us.zoom.proguard.MessageItemHandler;
import us.zoom.proguard.MessageMenuConfig;
import us.zoom.proguard.MessengerInst;
import us.zoom.proguard.NavContext;
import us.zoom.zmsg.model.MMZoomFile;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.view.mm.MessageItemAction;
import us.zoom.zmsg.view.mm.MessageItemContext;

/**
 * Most getters give null and the handlers do nothing; only getMenuSettings, getLogTag and
 * getMessageMenuConfig return held values, and menuConfig stays null unless a subclass sets it,
 * since initMenuConfig is empty here.
 */
public abstract class MMCommonMsgFragment extends Fragment {
    protected MessageMenuConfig menuConfig;
    protected final MessageActionDispatcher messageActionDispatcher = new MessageActionDispatcher();
    private final MenuSettings menuSettings = new MenuSettings();

    public MessengerInst getMessengerInst() {
        return null;
    }

    public NavContext getNavContext() {
        return null;
    }

    public MenuSettings getMenuSettings() {
        return menuSettings;
    }

    public String getFragmentResultTargetId() {
        return null;
    }

    public DeepLinkHandler getDeepLinkHandler() {
        return null;
    }

    public DeepLinkViewModel getDeepLinkViewModel() {
        return null;
    }

    public String getLogTag() {
        return getClass().getSimpleName();
    }

    public FragmentManager getFragmentManagerByType(int type) {
        return null;
    }

    public void finishFragment(boolean animate) {
    }

    public void handleErrorCode(int errCode) {
    }

    public void refreshUI() {
    }

    public MessageItemContext findMessageItem(String sessionId, String messageId) {
        return null;
    }

    public void showLinkPreviewSheet(String sessionId, String linkId) {
    }

    public MessageMenuConfig getMessageMenuConfig() {
        return menuConfig;
    }

    public void showMessageTooltip(MessageItemContext item) {
    }

    public void updateMessageItem(MessageItemContext item, boolean incrementUpdate) {
    }

    public MessageItemContext messageItemFor(ZoomMessage message) {
        return null;
    }

    public void onEventReceived(ChatEventWrapper<ChatEventPayload> event) {
    }

    public MessageActionInterceptor createMessageActionInterceptor() {
        return null;
    }

    public MessageClickHandler createClickMessageHandler() {
        return null;
    }

    public ContextMenuHandler createContextMenuHandler() {
        return null;
    }

    public MessageItemHandler createMessageItemHandler() {
        return null;
    }

    public void initMenuConfig() {
    }

    public void dismiss() {
    }

    public List<FileMenuItem> getFileMenuItems(MessageItemContext message, FragmentActivity activity, MMZoomFile file) {
        return null;
    }

    public static class MessageActionDispatcher {
        /**
         * Always gives false, so callers see every action as unhandled in this stub.
         */
        public boolean dispatch(MessageItemAction action, MessageItemActionData data) {
            return false;
        }
    }
}
