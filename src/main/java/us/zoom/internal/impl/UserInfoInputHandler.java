/*
 * Checks a display name and e-mail locally and only then passes them to a native meeting handler,
 * so invalid input never reaches native code. The other prompt operations go straight to the same
 * native object. The native int result is converted into an SDK error enum.
 */
package us.zoom.internal.impl;

import android.text.TextUtils;

import us.zoom.internal.jni.helper.MeetingInputUserInfoHandlerJNI;
import us.zoom.proguard.SdkErrorConverter;
import us.zoom.proguard.StringUtils;
import us.zoom.sdk.AccountService;
import us.zoom.sdk.IMeetingInputUserInfoHandler;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.ZoomSDK;

public class UserInfoInputHandler implements IMeetingInputUserInfoHandler {
    /**
     * Wraps the native handle given to the constructor; every interface method delegates to it.
     */
    private MeetingInputUserInfoHandlerJNI jniHandler;

    UserInfoInputHandler(long nativeHandle) {
        this.jniHandler = new MeetingInputUserInfoHandlerJNI(nativeHandle);
    }

    @Override
    public boolean canModifyDefaultDisplayName() {
        return this.jniHandler.canModifyDefaultDisplayName();
    }

    @Override
    public void cancel() {
        this.jniHandler.cancel();
    }

    @Override
    public String getDefaultDisplayName() {
        return this.jniHandler.getDefaultDisplayName();
    }

    @Override
    public MobileRTCSDKError inputUserInfo(String name, String email) {
        // A null or empty name returns SDKERR_INVALID_PARAMETER before the e-mail is even checked.
        if (TextUtils.isEmpty(name)) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        if (!isValidEmail(email)) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        return SdkErrorConverter.toSdkError(this.jniHandler.inputUserInfo(name, email));
    }

    @Override
    public boolean isValidEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        // If there is no account service, or it reports an empty e-mail, only the format is
        // checked. Otherwise only an exact, case-sensitive match passes.
        AccountService accountService = ZoomSDK.getInstance().getAccountService();
        String accountEmail = "";
        if (accountService != null) {
            accountEmail = accountService.getAccountEmail();
        }
        // A signed-in account only accepts its own e-mail address.
        return !TextUtils.isEmpty(accountEmail) ? accountEmail.equals(email) : StringUtils.isValidEmail(email);
    }
}
