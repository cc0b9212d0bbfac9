// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.zmsg.ptapp;

import android.os.Bundle;

import com.belrozo.videobox.ptapp.IMProtos;

import java.util.List;

import us.zoom.proguard.MessengerInst;
import us.zoom.zmsg.model.GroupAction;

/**
 * Every callback here is empty and onIndicateMessageReceived gives false, so a subclass that
 * overrides none of them ignores all messenger events.
 */
public class SimpleZoomMessengerUIListener {
    public void Indicate_RevokeMessageResult(String actionOwner, String sessionId, String guid, String recallMsgId, long svr,
            long threadSvr, boolean result, List<String> fileIds, Bundle extras, MessengerInst messengerInst) {
    }

    public void Indicate_EditMessageResultIml(String actionOwner, String sessionId, String guid, long msgTime,
            long serverTime, boolean result, MessengerInst messengerInst) {
    }

    public void Notify_FetchHistoryMessagesByIDExpress(String requestId, String sessionId, List<String> msgIdList) {
    }

    public void Notify_RefreshLinkUnfurlings(IMProtos.zMsgInfoForLinkUnfurling data) {
    }

    public void onGroupAction(int result, GroupAction action, String messageId, MessengerInst messengerInst) {
    }

    public void On_DestroyGroup(IMProtos.ReducedGroupCallBackInfo info) {
    }

    public void On_NotifyGroupDestroyV2(IMProtos.GroupCallBackInfo groupCBInfo) {
    }

    public boolean onIndicateMessageReceived(String sessionId, String senderJid, String messageId) {
        return false;
    }

    public void onIndicateInfoUpdatedWithJID(String jid) {
    }

    public void indicate_BuddyBlockedByIB(List<String> blockedFromJids) {
    }

    public void Indicate_DownloadGIFFromGiphyResultIml(int result, String reqID, String url, String localPath,
            String sessionID, String giphyID) {
    }

    public void onConfirmPreviewPicFileDownloaded(String sessionId, String messageId, long fileIndex, int result) {
    }
}
