// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

/** Which conference instance (type and room) a call or event is about. */
public class ConfInstInfo {
    private final int confInstType;
    private final int roomId;

    public ConfInstInfo() {
        this(0, 0);
    }

    public ConfInstInfo(int confInstType, int roomId) {
        this.confInstType = confInstType;
        this.roomId = roomId;
    }

    public int getConfInstType() {
        return confInstType;
    }

    public ConfInstInfo getBaseConfInstInfo() {
        return this;
    }

    public Object getInstanceKey() {
        return confInstType + ":" + roomId;
    }
}
