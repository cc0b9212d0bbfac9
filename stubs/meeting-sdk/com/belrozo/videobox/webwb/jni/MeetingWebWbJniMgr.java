// Stand-in for a piece of the meeting SDK that is not served: the native manager of the in-meeting web whiteboard. No native library is loaded, so it holds no whiteboard.
package com.belrozo.videobox.webwb.jni;

public class MeetingWebWbJniMgr {

    public boolean startMeetingNewWhiteboardShare() {
        return false;
    }

    public boolean shouldShowBackClassicWBTip() {
        return false;
    }

    public String getUrl(long handle) {
        return null;
    }

    public String getInstanceId(long handle) {
        return null;
    }
}
