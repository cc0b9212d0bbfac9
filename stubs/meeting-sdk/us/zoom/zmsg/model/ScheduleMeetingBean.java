// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.zmsg.model;

import com.belrozo.videobox.ptapp.IMProtos;

public class ScheduleMeetingBean {
    private final IMProtos.ScheduleMeetingInfo info;

    public ScheduleMeetingBean(IMProtos.ScheduleMeetingInfo info) {
        this.info = info;
    }

    @Override
    public String toString() {
        return "";
    }
}
