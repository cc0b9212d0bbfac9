// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

public class ConfInstInfo2 extends ConfInstInfo {
    public ConfInstInfo2() {
        super();
    }

    public ConfInstInfo2(int confInstType) {
        super(confInstType, 0);
    }

    public ConfInstInfo2(int confInstType, int roomId) {
        super(confInstType, roomId);
    }
}
