// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.zmsg.ptapp.callback;

import com.belrozo.videobox.ptapp.IMProtos;

/**
 * addListener and removeListener keep nothing in this stub, so no template event reaches a
 * listener; SimpleZoomMessageTemplateUIListener lets a subclass override only the callbacks it
 * needs, each other one doing nothing.
 */
public class ZoomMessageTemplateUI {
    public void addListener(IZoomMessageTemplateUIListener listener) {
    }

    public void removeListener(IZoomMessageTemplateUIListener listener) {
    }

    public interface IZoomMessageTemplateUIListener {
        void Notify_RevokeRobotMessage(String sessionID, String messageID, String threadID, String insertMsgID);

        void Notify_EditRobotMessage(String sessionID, String messageID);

        void notify_EditLinkUnfuringMessage(String sessionID, String messageID);

        void notify_RevokeLinkUnfuringMessage(String sessionID, String messageID);

        void notifyRadioButtonCommandResponse(String sessionID, String messageID, String actionId, String reqId, boolean isSuccess);

        void notifyCheckBoxsCommandResponse(String sessionID, String messageID, String actionId, String reqId, boolean isSuccess);

        void notifyTimepickerCommandResponse(String sessionID, String messageID, String actionId, String reqId, boolean isSuccess);

        void notifyTextAreaCommandResponse(String sessionID, String messageID, String actionId, String reqId, boolean isSuccess);

        void notifyDatepickerCommandResponse(String sessionID, String messageID, String actionId, String reqId, boolean isSuccess);

        void Notify_SelectCommandResponse(boolean isSuccess, IMProtos.SelectParam param);
    }

    public static class SimpleZoomMessageTemplateUIListener implements IZoomMessageTemplateUIListener {
        @Override public void Notify_RevokeRobotMessage(String sessionID, String messageID, String threadID, String insertMsgID) {}
        @Override public void Notify_EditRobotMessage(String sessionID, String messageID) {}
        @Override public void notify_EditLinkUnfuringMessage(String sessionID, String messageID) {}
        @Override public void notify_RevokeLinkUnfuringMessage(String sessionID, String messageID) {}
        @Override public void notifyRadioButtonCommandResponse(String sessionID, String messageID, String actionId, String reqId, boolean isSuccess) {}
        @Override public void notifyCheckBoxsCommandResponse(String sessionID, String messageID, String actionId, String reqId, boolean isSuccess) {}
        @Override public void notifyTimepickerCommandResponse(String sessionID, String messageID, String actionId, String reqId, boolean isSuccess) {}
        @Override public void notifyTextAreaCommandResponse(String sessionID, String messageID, String actionId, String reqId, boolean isSuccess) {}
        @Override public void notifyDatepickerCommandResponse(String sessionID, String messageID, String actionId, String reqId, boolean isSuccess) {}
        @Override public void Notify_SelectCommandResponse(boolean isSuccess, IMProtos.SelectParam param) {}
    }
}
