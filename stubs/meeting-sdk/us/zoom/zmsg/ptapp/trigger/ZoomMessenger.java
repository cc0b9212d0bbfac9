// Stand-in for a piece of the meeting SDK that is not served: the native chat messenger.
package us.zoom.zmsg.ptapp.trigger;

import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddyGroup;
import com.belrozo.videobox.ptapp.ZMsgProtos;
import java.util.List;

import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;

/**
 * Every lookup here returns null, every feature check returns false, and updateBotMessageCard
 * ignores its arguments.
 */
public class ZoomMessenger {

    public ZoomBuddy getMyself() {
        return null;
    }

    public ZoomBuddy getBuddyWithJID(String jid) {
        return null;
    }

    public ZoomBuddyGroup getBuddyGroupByType(int type) {
        return null;
    }

    public List<String> localSearchPersonalContacts(String query, int limit) {
        return null;
    }

    public boolean isEnableSidebarNewTabStyle() {
        return false;
    }

    public boolean isEnableExternalApprove() {
        return false;
    }

    public ZMsgProtos.AICConfSettingResult getAIConfSettings() {
        return null;
    }

    public ZoomChatSession getSessionById(String sessionId) {
        return null;
    }

    public ZoomChatSession findSessionById(String sessionId) {
        return null;
    }

    public boolean isEnableMyNotes() {
        return false;
    }

    public boolean isForwardMessageEnabled() {
        return false;
    }

    public void updateBotMessageCard(String sessionId, int type, List<String> messageIds) {
    }

    public boolean isSuspiciousWhenOpenLink(String link, String text) {
        return false;
    }
}
