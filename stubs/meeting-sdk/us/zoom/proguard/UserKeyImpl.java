// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

public class UserKeyImpl implements UserKey {
    private final ConfInstInfo confInstInfo;
    private final long userId;
    private final long nativeHandle;

    public UserKeyImpl(ConfInstInfo confInstInfo, long userId, long nativeHandle) {
        this.confInstInfo = confInstInfo;
        this.userId = userId;
        this.nativeHandle = nativeHandle;
    }

    @Override
    public ConfInstInfo getConfInstInfo() {
        return confInstInfo;
    }

    @Override
    public long getUserID() {
        return userId;
    }
}
