// Stand-in for a piece of the meeting SDK that is not served: hands out the whiteboard's native manager; none is loaded here.
package us.zoom.proguard;

import com.belrozo.videobox.webwb.jni.MeetingWebWbJniMgr;

public class WebWbJniProvider {

    private static WebWbJniProvider instance;

    public static synchronized WebWbJniProvider getInstance() {
        if (instance == null) {
            instance = new WebWbJniProvider();
        }
        return instance;
    }

    public MeetingWebWbJniMgr getMeetingWebWbJniMgr() {
        return null;
    }
}
