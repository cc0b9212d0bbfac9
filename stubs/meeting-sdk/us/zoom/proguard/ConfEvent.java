// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

public class ConfEvent {
    private final int type;
    private final long data;

    public ConfEvent(int type, long data) {
        this.type = type;
        this.data = data;
    }
}
