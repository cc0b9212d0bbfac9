// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener;
import us.zoom.zmsg.ptapp.callback.SharedSpaceHelperUI;
import us.zoom.zmsg.ptapp.callback.ZoomMessageTemplateUI;
import us.zoom.zmsg.ptapp.callback.ZoomNormalMessageSinkUI;
import us.zoom.zmsg.ptapp.mgr.ScheduleChannelMeetingMgr;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public class MessengerInst {
    private final BuddyRepository buddyRepository = new BuddyRepository();
    private final MessengerUIListenerMgr messengerUIListenerMgr = new MessengerUIListenerMgr();
    private final SharedSpaceHelperUI sharedSpaceHelperUI = new SharedSpaceHelperUI();
    private final ZoomMessageTemplateUI messageTemplateUI = new ZoomMessageTemplateUI();
    private final ZoomNormalMessageSinkUI normalMessageSinkUI = new ZoomNormalMessageSinkUI();

    public ZoomMessenger getZoomMessenger() {
        return null;
    }

    public BuddyRepository getBuddyRepository() {
        return buddyRepository;
    }

    public boolean isE2EEnabled() {
        return false;
    }

    public boolean isMyself(String jid) {
        return false;
    }

    public boolean isDeepLink(String link) {
        return false;
    }

    public ScheduleChannelMeetingMgr getScheduleChannelMeetingMgr() {
        return null;
    }

    public MessengerUIListenerMgr getMessengerUIListenerMgr() {
        return messengerUIListenerMgr;
    }

    public SharedSpaceHelperUI getSharedSpaceHelperUI() {
        return sharedSpaceHelperUI;
    }

    public ZoomMessageTemplateUI getMessageTemplateUI() {
        return messageTemplateUI;
    }

    public ZoomNormalMessageSinkUI getNormalMessageSinkUI() {
        return normalMessageSinkUI;
    }

    public static class BuddyRepository {
        public ZmBuddyMetaInfo getBuddyByJid(String jid) {
            return null;
        }

        public ZmBuddyMetaInfo getBuddyByJid(String jid, boolean loadIfMissing) {
            return null;
        }
    }

    public static class MessengerUIListenerMgr {
        public void addListener(SimpleZoomMessengerUIListener listener) {
        }

        public void removeListener(SimpleZoomMessengerUIListener listener) {
        }
    }
}
