// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package com.belrozo.videobox.confapp.meeting.scene.uservideo;

import us.zoom.proguard.UserUnit;

public abstract class ZmUserVideoRenderUnit implements UserUnit {
    public boolean isMainVideo() {
        return false;
    }
}
