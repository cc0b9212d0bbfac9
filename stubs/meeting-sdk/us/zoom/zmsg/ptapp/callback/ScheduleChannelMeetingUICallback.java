// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.zmsg.ptapp.callback;

import com.belrozo.videobox.ptapp.ZMsgProtos;

/**
 * addListener and removeListener keep nothing here, so a listener added to this single instance,
 * SimpleScheduleChannelMeetingUIListener included, is never called.
 */
public class ScheduleChannelMeetingUICallback {
    private static final ScheduleChannelMeetingUICallback INSTANCE = new ScheduleChannelMeetingUICallback();

    public static ScheduleChannelMeetingUICallback getInstance() {
        return INSTANCE;
    }

    public void addListener(IZoomScheduleChannelMeetingUIListener listener) {
    }

    public void removeListener(IZoomScheduleChannelMeetingUIListener listener) {
    }

    public interface IZoomScheduleChannelMeetingUIListener {
        void OnRequestShareMeetingAssets(ZMsgProtos.ShareMeetingAssetsSimpleInfo info, String errorCode, boolean succeed);
    }

    public static class SimpleScheduleChannelMeetingUIListener implements IZoomScheduleChannelMeetingUIListener {
        @Override
        public void OnRequestShareMeetingAssets(ZMsgProtos.ShareMeetingAssetsSimpleInfo info, String errorCode, boolean succeed) {
        }
    }
}
