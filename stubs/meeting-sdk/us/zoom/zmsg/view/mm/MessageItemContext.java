// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.zmsg.view.mm;

import com.belrozo.videobox.ptapp.IMProtos;

import java.util.ArrayList;
import java.util.List;

import us.zoom.proguard.MessengerInst;
import us.zoom.proguard.TemplateModel;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;

/**
 * Public fields carry one message's data; isGroupChat always gives false, and
 * getScheduleMeetingInfo and getMessengerInst always give null.
 */
public class MessageItemContext {
    public String sessionId;
    public String messageId;
    public String messageXMPPId;
    public String fromJid;
    public String historyFileId;
    public long historyFileIndex;
    public long svrTime;
    public boolean isFromMe;
    public boolean isHistoryLoaded;
    public boolean isThreadReply;
    public boolean hasReactions;
    public boolean isMenuShown;
    public List<Object> attachments = new ArrayList<>();
    public TemplateModel templateModel;
    public ZmBuddyMetaInfo senderMetaInfo;
    private String senderName;

    public boolean isGroupChat() {
        return false;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public IMProtos.ScheduleMeetingInfo getScheduleMeetingInfo() {
        return null;
    }

    public MessengerInst getMessengerInst() {
        return null;
    }
}
