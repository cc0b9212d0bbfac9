// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.internal.jni.helper;

public class MeetingInputUserInfoHandlerJNI {
    private final long nativeHandle;

    public MeetingInputUserInfoHandlerJNI(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    public boolean canModifyDefaultDisplayName() {
        return false;
    }

    public void cancel() {
    }

    public String getDefaultDisplayName() {
        return null;
    }

    public int inputUserInfo(String name, String email) {
        return 0;
    }
}
