// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.zmsg.ptapp.jnibean;

public class ZoomMessage {
    public long getSvrTime() {
        return 0;
    }

    public String getLinkMsgID() {
        return null;
    }
}
