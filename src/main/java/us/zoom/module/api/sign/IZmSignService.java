/*
 * Service contract that exposes sign-in state and login policy to other modules. It reports which
 * login methods are supported, forced or disabled, and whether calendars can be accessed. It also
 * gives the current user's name, e-mail and profile and the branding domain. Further calls clear
 * the GDPR and login disclaimer confirmation flags and handle sign-in related actions. Support
 * checks take a Context, while the other queries take none or a plain value.
 */
package us.zoom.module.api.sign;

import android.app.Activity;
import android.content.Context;

import us.zoom.bridge.template.IZmService;
import us.zoom.proguard.LoginUserProfile;
import us.zoom.proguard.LoginAppInfo;

public interface IZmSignService extends IZmService {
    boolean canAccessGoogleCalendar();

    boolean canAccessOutlookExchange();

    boolean canSwitchToDisasterMode(int mode);

    boolean checkGoogleCalendar();

    boolean checkGoogleMicrosoftCalendar();

    boolean checkMicrosoftCalendar();

    void clearGDPRConfirmFlag();

    void clearLoginDisclaimerConfirmFlag();

    void doServiceActionInFrontForSignIn();

    String getActivationCodeToForceLogin();

    String getBrandingDomain();

    LoginAppInfo getLoginApp();

    String getMaskSensitiveInfo(String info);

    String getMyName();

    int getPTLoginType();

    LoginUserProfile getPTUserProfile();

    String getUserEmail();

    String getWorkspaceMobilePortalAppid();

    boolean hideLogoutButton();

    /**
     * Deprecated, as are registerCNLoginProxyApp and unInitCNLoginProxy further down.
     */
    @Deprecated
    void initCNLoginProxy(Activity activity);

    boolean isDisableAutoLaunchSSO();

    boolean isDisablePersonalLinkNameChange();

    boolean isDisableReportProblem();

    boolean isEnableEmbedBrowserForSSO();

    boolean isEnforceAppSignInToJoin(Context context);

    boolean isEnforceAppSignInToJoinWebinar(Context context);

    boolean isForceMicrosoftLogin();

    boolean isForceSSOUrl();

    boolean isForceSsoLogin();

    boolean isIMSignedOn();

    boolean isIntuneFetchingToken();

    boolean isLoginActivity(String className);

    boolean isMeetingSignIn();

    boolean isMultipleAccountsSwitchDisabled();

    boolean isShowConfirmDialogWhenWebJoin();

    boolean isShowNickName();

    boolean isSupportAppleLogin(Context context);

    boolean isSupportEmailLogin(Context context);

    boolean isSupportFaceBookLogin(Context context);

    boolean isSupportGoogleLogin(Context context);

    boolean isSupportSignup(Context context);

    boolean isSupportSsoLogin(Context context);

    int loginRingCentralWithLocalToken();

    @Deprecated
    void registerCNLoginProxyApp();

    /**
     * Counterpart of the isMeetingSignIn query above.
     */
    void setMeetingSignedIn(boolean signedIn);

    boolean shouldAutoShowSsoLogin();

    void showLoginExpiredNotification(int reason);

    @Deprecated
    void unInitCNLoginProxy();
}
