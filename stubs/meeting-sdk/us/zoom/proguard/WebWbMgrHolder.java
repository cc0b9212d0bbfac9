// Stand-in for a piece of the meeting SDK that is not served: holds the whiteboard's native manager; none is loaded here.
package us.zoom.proguard;

import com.belrozo.videobox.webwb.jni.MeetingWebWbJniMgr;

public class WebWbMgrHolder {

    private static WebWbMgrHolder instance;

    public static synchronized WebWbMgrHolder getInstance() {
        if (instance == null) {
            instance = new WebWbMgrHolder();
        }
        return instance;
    }

    public MeetingWebWbJniMgr getJniMgr() {
        return null;
    }
}
