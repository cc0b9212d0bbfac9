// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.sdk;

public interface IMeetingInputUserInfoHandler {
    boolean canModifyDefaultDisplayName();

    void cancel();

    String getDefaultDisplayName();

    MobileRTCSDKError inputUserInfo(String name, String email);

    boolean isValidEmail(String email);
}
