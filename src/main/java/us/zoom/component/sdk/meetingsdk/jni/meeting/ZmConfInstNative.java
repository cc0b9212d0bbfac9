/*
 * Bridges the ConfInfoReader interface to native conference code. Each public method serializes
 * the ConfInstInfo it receives into a byte array through ConfInstDecoder.INSTANCE.encode, then
 * passes that array and its other arguments, unchanged, to a private native method and returns
 * that method's result as is. getCurrentConfInstInfo works the other way: it takes bytes from
 * native code and decodes them, substituting a fallback instance if parsing fails, so its result
 * can be passed straight back into any other call. The class keeps no per-conference state; a
 * conference is identified only by the bytes sent on each call.
 */
package us.zoom.component.sdk.meetingsdk.jni.meeting;

import com.belrozo.videobox.confapp.CmmSessionBrandingAppearanceConfig;
import com.belrozo.videobox.confapp.InviteRoomDeviceInfo;

import java.util.ArrayList;

import us.zoom.proguard.ConfInfoReader;
import us.zoom.proguard.ConfInstDecoder;
import us.zoom.proguard.ConfInstInfo;
import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.ErrorLogUtil;
import us.zoom.proguard.Logger2;

public class ZmConfInstNative implements ConfInfoReader {
    private static final String TAG = "ZmConfInstNative";

    // Falls back to an empty instance when the native data cannot be parsed.
    private ConfInstInfo decode(byte[] data) {
        // Uses the same ConfInstDecoder.INSTANCE object that encode uses, so reading and writing
        // conference bytes both go through one shared codec.
        ConfInstInfo confInstInfo = ConfInstDecoder.INSTANCE.decode(data);
        // A null result is the only failure this method checks for. An exception thrown inside
        // decode is not caught here and propagates to whoever called getCurrentConfInstInfo.
        if (confInstInfo == null) {
            // The error is reported before the substitute is created. The failure therefore leaves
            // a trace even though the caller still gets a usable object and never sees null.
            ErrorLogUtil.reportError("ZmConfInstInfo is null, please check logs");
            // ConfInstInfo2 is assigned to a ConfInstInfo variable, so it is a subtype, and the
            // return type does not tell callers whether they got decoded data or this fallback.
            // For example, if native code returns bytes the decoder rejects,
            // getCurrentConfInstInfo yields a new ConfInstInfo2. A later getMeetingTopic on that
            // object then encodes this new instance rather than anything read from native code.
            confInstInfo = new ConfInstInfo2();
        }
        return confInstInfo;
    }

    /**
     * Runs once per wrapper call and caches nothing, so each native call gets a snapshot of the
     * object as it is at that moment. Passing the same object twice encodes it twice. What happens
     * when the argument is null is decided inside ConfInstDecoder; this method does not check for
     * it.
     */
    private byte[] encode(ConfInstInfo confInstInfo) {
        return ConfInstDecoder.INSTANCE.encode(confInstInfo);
    }

    /**
     * The int comes straight from native code. The wrapper does not map it to Java constants or
     * treat zero specially, so its meaning is whatever the native side assigns.
     */
    @Override
    public int getLastNetworkErrorCode(ConfInstInfo confInstInfo) {
        // Encoding runs before the native call, so an exception from the encoder means the native
        // method is never entered.
        return getLastNetworkErrorCodeImpl(encode(confInstInfo));
    }

    /**
     * The boolean is returned exactly as native code produced it. Nothing is cached, so every call
     * crosses into native code again.
     */
    @Override
    public boolean isMyDlpEnabled(ConfInstInfo confInstInfo) {
        return isMyDlpEnabledImpl(encode(confInstInfo));
    }

    /**
     * The confirmed flag is forwarded as given. The wrapper adds no failure path of its own, so a
     * false return can only come from the native side.
     */
    @Override
    public boolean userConfirmPresetAudioOnWaitingRoom(ConfInstInfo confInstInfo, boolean confirmed) {
        return userConfirmPresetAudioOnWaitingRoomImpl(encode(confInstInfo), confirmed);
    }

    /**
     * The status is a raw int with no translation here, so callers compare it against their own
     * constants.
     */
    @Override
    public int getConfStatus(ConfInstInfo confInstInfo) {
        return getConfStatusImpl(encode(confInstInfo));
    }

    /**
     * Forwards the user's choice. The boolean returned is the native call's own result; no
     * Java-side record of what was agreed is kept.
     */
    @Override
    public boolean confirmGDPR(ConfInstInfo confInstInfo, boolean agreed) {
        return confirmGDPRImpl(encode(confInstInfo), agreed);
    }

    @Override
    public boolean isCloudWhiteboardEnabled(ConfInstInfo confInstInfo) {
        return isCloudWhiteboardEnabledImpl(encode(confInstInfo));
    }

    /**
     * Has the same shape as the waiting-room variant above, but goes to a separate native method,
     * so the two confirmations reach native code by different entry points.
     */
    @Override
    public boolean userConfirmPresetAudioOnWaitingForHost(ConfInstInfo confInstInfo, boolean confirmed) {
        return userConfirmPresetAudioOnWaitingForHostImpl(encode(confInstInfo), confirmed);
    }

    @Override
    public int getViewOnlyTelephonyUserCount(ConfInstInfo confInstInfo) {
        return getViewOnlyTelephonyUserCountImpl(encode(confInstInfo));
    }

    /**
     * includeSelf reaches native code unchanged, and the wrapper does no counting itself. Calls
     * with true and with false are two independent native queries; one result is never derived
     * from the other by adding or subtracting one.
     */
    @Override
    public int getClientUserCount(ConfInstInfo confInstInfo, boolean includeSelf) {
        return getClientUserCountImpl(encode(confInstInfo), includeSelf);
    }

    @Override
    public boolean checkCMRPrivilege(ConfInstInfo confInstInfo) {
        return checkCMRPrivilegeImpl(encode(confInstInfo));
    }

    /**
     * The native String is returned without a null check or default value, so callers must handle
     * whatever comes back.
     */
    @Override
    public String getDeviceTestHelpUrl(ConfInstInfo confInstInfo) {
        return getDeviceTestHelpUrlImpl(encode(confInstInfo));
    }

    /**
     * Only the encoded conference bytes are sent. Any identity data used by the native call is not
     * supplied by this wrapper.
     */
    @Override
    public boolean authenticateMyIdp(ConfInstInfo confInstInfo) {
        return authenticateMyIdpImpl(encode(confInstInfo));
    }

    @Override
    public boolean isInDebriefSession(ConfInstInfo confInstInfo) {
        return isInDebriefSessionImpl(encode(confInstInfo));
    }

    /**
     * The guest and real-name variants at 268 and the plain loginToJoinMeeting at 258 each go to
     * their own native method; no shared Java logic chooses between them.
     */
    @Override
    public boolean loginToJoinMeetingForGuest(ConfInstInfo confInstInfo) {
        return loginToJoinMeetingForGuestImpl(encode(confInstInfo));
    }

    @Override
    public boolean canStartDebriefSession(ConfInstInfo confInstInfo) {
        return canStartDebriefSessionImpl(encode(confInstInfo));
    }

    @Override
    public boolean isMeetingFocusModeOn(ConfInstInfo confInstInfo) {
        return isMeetingFocusModeOnImpl(encode(confInstInfo));
    }

    /**
     * Like the other count getters, it returns the native int without clamping, so a negative
     * value would reach the caller unchanged.
     */
    @Override
    public int getPracticeSessionUserCount(ConfInstInfo confInstInfo) {
        return getPracticeSessionUserCountImpl(encode(confInstInfo));
    }

    @Override
    public String getBindPhoneUrlForRealNameAuth(ConfInstInfo confInstInfo) {
        return getBindPhoneUrlForRealNameAuthImpl(encode(confInstInfo));
    }

    /**
     * Despite the boolean-style name, the result is a byte array returned without parsing. Any
     * decoding is left to the caller.
     */
    @Override
    public byte[] isAudioAvailableOnVideoPrivacyWhenJoinMeeting(ConfInstInfo confInstInfo) {
        return isAudioAvailableOnVideoPrivacyWhenJoinMeetingImpl(encode(confInstInfo));
    }

    /**
     * The public name and the native name differ in letter case (isJoinWithOutAudioImpl). Keep the
     * native spelling exactly as it is, because JNI finds a native method by its exact name and
     * signature.
     */
    @Override
    public boolean isJoinWithoutAudio(ConfInstInfo confInstInfo) {
        return isJoinWithOutAudioImpl(encode(confInstInfo));
    }

    /**
     * Returns void, so the wrapper cannot report whether native code applied the change.
     * allowUnmuteAudioPrivacy at 493 is the opposite call, with the same argument shape.
     */
    @Override
    public void disallowUnmuteAudioPrivacy(ConfInstInfo confInstInfo) {
        disallowUnmuteAudioPrivacyImpl(encode(confInstInfo));
    }

    /**
     * Start and stop (183) are separate native calls. The wrapper keeps no flag recording whether
     * streaming is currently on.
     */
    @Override
    public boolean stopLiveStreamToZoomEventLobby(ConfInstInfo confInstInfo) {
        return stopLiveStreamToZoomEventLobbyImpl(encode(confInstInfo));
    }

    @Override
    public boolean isAllowAskQuestionAnonymously(ConfInstInfo confInstInfo) {
        return isAllowAskQuestionAnonymouslyImpl(encode(confInstInfo));
    }

    @Override
    public boolean isNeedReportProblem(ConfInstInfo confInstInfo) {
        return isNeedReportProblemImpl(encode(confInstInfo));
    }

    @Override
    public boolean isMMRSupportMeetingFocusMode(ConfInstInfo confInstInfo) {
        return isMMRSupportMeetingFocusModeImpl(encode(confInstInfo));
    }

    /**
     * The enable state is an int rather than a boolean, returned as produced. isEnableZappEntry at
     * 573 is a separate boolean query on its own native method.
     */
    @Override
    public int getZappEnableState(ConfInstInfo confInstInfo) {
        return getZappEnableStateImpl(encode(confInstInfo));
    }

    /**
     * The long comes back untouched; this wrapper performs no zero or validity check. The other
     * handle getters (213, 253, 293, 553, 808) follow the same pattern.
     */
    @Override
    public long getPollObjHandle(ConfInstInfo confInstInfo) {
        return getPollObjHandleImpl(encode(confInstInfo));
    }

    /**
     * Returns the native String as is. No XML parsing or validation happens in Java.
     */
    @Override
    public String getFloatLayoutAsXml(ConfInstInfo confInstInfo) {
        return getFloatLayoutAsXmlImpl(encode(confInstInfo));
    }

    @Override
    public String getMeetingTopic(ConfInstInfo confInstInfo) {
        return getMeetingTopicImpl(encode(confInstInfo));
    }

    @Override
    public boolean enterCompanionMode(ConfInstInfo confInstInfo) {
        return enterCompanionModeImpl(encode(confInstInfo));
    }

    @Override
    public boolean startLiveStreamToZoomEventLobby(ConfInstInfo confInstInfo) {
        return startLiveStreamToZoomEventLobbyImpl(encode(confInstInfo));
    }

    /**
     * Returns a byte array, like the other preset-availability queries (288, 518, 558), each going
     * to its own native method with no shared parsing here.
     */
    @Override
    public byte[] isPresetAudioAvailableOnWaitingRoom(ConfInstInfo confInstInfo) {
        return isPresetAudioAvailableOnWaitingRoomImpl(encode(confInstInfo));
    }

    @Override
    public boolean isPutOnHoldOnEntryLocked(ConfInstInfo confInstInfo) {
        return isPutOnHoldOnEntryLockedImpl(encode(confInstInfo));
    }

    @Override
    public byte[] isAudioAvailableOnCallOut(ConfInstInfo confInstInfo) {
        return isAudioAvailableOnCallOutImpl(encode(confInstInfo));
    }

    @Override
    public boolean isPutOnHoldOnEntryOn(ConfInstInfo confInstInfo) {
        return isPutOnHoldOnEntryOnImpl(encode(confInstInfo));
    }

    @Override
    public boolean needPreviewVideoWhenStartMeeting(ConfInstInfo confInstInfo) {
        return needPreviewVideoWhenStartMeetingImpl(encode(confInstInfo));
    }

    @Override
    public long getPolicyProviderHandle(ConfInstInfo confInstInfo) {
        return getPolicyProviderHandleImpl(encode(confInstInfo));
    }

    @Override
    public boolean noOneIsSendingVideo(ConfInstInfo confInstInfo) {
        return noOneIsSendingVideoImpl(encode(confInstInfo));
    }

    @Override
    public boolean canSaveCCForLegalNotice(ConfInstInfo confInstInfo) {
        return canSaveCCForLegalNoticeImpl(encode(confInstInfo));
    }

    /**
     * The splash data bytes are returned without being copied or inspected in Java.
     */
    @Override
    public byte[] getWaitingRoomSplashData(ConfInstInfo confInstInfo) {
        return getWaitingRoomSplashDataImpl(encode(confInstInfo));
    }

    @Override
    public int getVideoLayoutCropMode(ConfInstInfo confInstInfo) {
        return getVideoLayoutCropModeImpl(encode(confInstInfo));
    }

    /**
     * The count and the yes/no query at 373 are separate native calls. This wrapper never derives
     * one from the other.
     */
    @Override
    public long getMeshUnSignedCount(ConfInstInfo confInstInfo) {
        return getMeshUnSignedCountImpl(encode(confInstInfo));
    }

    @Override
    public byte[] isVideoAvailableOnCallOut(ConfInstInfo confInstInfo) {
        return isVideoAvailableOnCallOutImpl(encode(confInstInfo));
    }

    /**
     * Forwarded on every call, with no throttling. Nothing here limits how often native code is
     * entered.
     */
    @Override
    public void dispatchIdleMessage(ConfInstInfo confInstInfo) {
        dispatchIdleMessageImpl(encode(confInstInfo));
    }

    @Override
    public long getRaiseHandAPIObjHandle(ConfInstInfo confInstInfo) {
        return getRaiseHandAPIObjHandleImpl(encode(confInstInfo));
    }

    @Override
    public boolean loginToJoinMeeting(ConfInstInfo confInstInfo) {
        return loginToJoinMeetingImpl(encode(confInstInfo));
    }

    @Override
    public String getHostVideoLayoutID(ConfInstInfo confInstInfo) {
        return getHostVideoLayoutIDImpl(encode(confInstInfo));
    }

    @Override
    public boolean loginToJoinMeetingForRealNameAuth(ConfInstInfo confInstInfo) {
        return loginToJoinMeetingForRealNameAuthImpl(encode(confInstInfo));
    }

    @Override
    public boolean admitAllSilentUsersIntoMeeting(ConfInstInfo confInstInfo) {
        return admitAllSilentUsersIntoMeetingImpl(encode(confInstInfo));
    }

    @Override
    public String getHybridSFUMeetingDomain(ConfInstInfo confInstInfo) {
        return getHybridSFUMeetingDomainImpl(encode(confInstInfo));
    }

    @Override
    public int getE2EMeetingSecurityCodePassedSeconds(ConfInstInfo confInstInfo) {
        return getE2EMeetingSecurityCodePassedSecondsImpl(encode(confInstInfo));
    }

    @Override
    public byte[] isPresetAudioAvailableOnWaitingForHost(ConfInstInfo confInstInfo) {
        return isPresetAudioAvailableOnWaitingForHostImpl(encode(confInstInfo));
    }

    @Override
    public long getWebinarChatAPIObjHandle(ConfInstInfo confInstInfo) {
        return getWebinarChatAPIObjHandleImpl(encode(confInstInfo));
    }

    /**
     * The reason is a raw int; no mapping to named values is done here.
     */
    @Override
    public int getLeaveReason(ConfInstInfo confInstInfo) {
        return getLeaveReasonImpl(encode(confInstInfo));
    }

    /**
     * The only wrapper that neither takes nor encodes a ConfInstInfo. The call carries no
     * conference data, and its native counterpart receives a single boolean.
     */
    @Override
    public void agreeMeetingFraudWarnDisclaimer(boolean agreed) {
        agreeMeetingFraudWarnDisclaimerImpl(agreed);
    }

    /**
     * email, userName and cancel are passed in that order. Because two String parameters sit side
     * by side, swapping them would still compile, and JNI matches arguments by position only.
     */
    @Override
    public void onUserRegisterMeeting(ConfInstInfo confInstInfo, String email, String userName, boolean cancel) {
        onUserRegisterMeetingImpl(encode(confInstInfo), email, userName, cancel);
    }

    @Override
    public boolean joinCompliantMeetingAutoCall(ConfInstInfo confInstInfo) {
        return joinCompliantMeetingAutoCallImpl(encode(confInstInfo));
    }

    @Override
    public void agreeChinaMeetingPrivacy(ConfInstInfo confInstInfo) {
        agreeChinaMeetingPrivacyImpl(encode(confInstInfo));
    }

    /**
     * Has the same argument shape as the meeting variant at 308 but targets a separate native
     * method, so the two registration paths must not be merged by type alone.
     */
    @Override
    public void onUserRegisterWebinar(ConfInstInfo confInstInfo, String email, String userName, boolean cancel) {
        onUserRegisterWebinarImpl(encode(confInstInfo), email, userName, cancel);
    }

    @Override
    public boolean isAllowAttendeeViewAllQuestion(ConfInstInfo confInstInfo) {
        return isAllowAttendeeViewAllQuestionImpl(encode(confInstInfo));
    }

    @Override
    public boolean isAllowAttendeeAnswerQuestion(ConfInstInfo confInstInfo) {
        return isAllowAttendeeAnswerQuestionImpl(encode(confInstInfo));
    }

    @Override
    public boolean isShowClockEnable(ConfInstInfo confInstInfo) {
        return isShowClockEnableImpl(encode(confInstInfo));
    }

    @Override
    public int getVideoUserCount(ConfInstInfo confInstInfo) {
        return getVideoUserCountImpl(encode(confInstInfo));
    }

    @Override
    public boolean isAllowPanelistVote(ConfInstInfo confInstInfo) {
        return isAllowPanelistVoteImpl(encode(confInstInfo));
    }

    /**
     * networkType and subType are forwarded as plain ints with no range check, so any value the
     * caller gives reaches native code.
     */
    @Override
    public void setAndroidNetworkType(ConfInstInfo confInstInfo, int networkType, int subType) {
        setAndroidNetworkTypeImpl(encode(confInstInfo), networkType, subType);
    }

    @Override
    public void agreeOnZoomJoinDisclaimer(ConfInstInfo confInstInfo) {
        agreeOnZoomJoinDisclaimerImpl(encode(confInstInfo));
    }

    @Override
    public boolean isAskAllToUnmuteAvailable(ConfInstInfo confInstInfo) {
        return isAskAllToUnmuteAvailableImpl(encode(confInstInfo));
    }

    /**
     * The wifiInfo array is passed by reference; this wrapper makes no copy in Java.
     */
    @Override
    public void setWifiParameterInfo(ConfInstInfo confInstInfo, byte[] wifiInfo) {
        setWifiParameterInfoImpl(encode(confInstInfo), wifiInfo);
    }

    @Override
    public boolean hasMeshUnSignedParticipants(ConfInstInfo confInstInfo) {
        return hasMeshUnSignedParticipantsImpl(encode(confInstInfo));
    }

    /**
     * The public name and the native name differ (setChatMessageAsReadedImpl). The native spelling
     * must stay exactly as declared for the JNI lookup to succeed.
     */
    @Override
    public boolean setChatMessageAsRead(ConfInstInfo confInstInfo, String messageId) {
        return setChatMessageAsReadedImpl(encode(confInstInfo), messageId);
    }

    @Override
    public boolean isImmerseModeOn(ConfInstInfo confInstInfo) {
        return isImmerseModeOnImpl(encode(confInstInfo));
    }

    @Override
    public void agreeCaptionsDisclaimer(ConfInstInfo confInstInfo, boolean agreed) {
        agreeCaptionsDisclaimerImpl(encode(confInstInfo), agreed);
    }

    @Override
    public boolean isInZoomPhoneACRState(ConfInstInfo confInstInfo) {
        return isInZoomPhoneACRStateImpl(encode(confInstInfo));
    }

    /**
     * The markAsRead flag is forwarded unchanged. The int array is returned as native code
     * produced it; empty and null results are not converted into each other here.
     */
    @Override
    public int[] getUnreadChatMessageIndexes(ConfInstInfo confInstInfo, boolean markAsRead) {
        return getUnreadChatMessageIndexesImpl(encode(confInstInfo), markAsRead);
    }

    @Override
    public byte[] getProctoringModeContext(ConfInstInfo confInstInfo) {
        return getProctoringModeContextImpl(encode(confInstInfo));
    }

    /**
     * A setter with no return value. isShowClockEnable at 338 asks native code again rather than
     * reading anything stored by this call.
     */
    @Override
    public void setShowClockInMeeting(ConfInstInfo confInstInfo, boolean show) {
        setShowClockInMeetingImpl(encode(confInstInfo), show);
    }

    @Override
    public boolean isViewOnlyMeeting(ConfInstInfo confInstInfo) {
        return isViewOnlyMeetingImpl(encode(confInstInfo));
    }

    /**
     * The native name uses a lowercase "or" (isUserOriginalorAltHostImpl), unlike the public
     * method. Keep it as written, because the binding is by exact name.
     */
    @Override
    public boolean isUserOriginalOrAltHost(ConfInstInfo confInstInfo, String userId) {
        return isUserOriginalorAltHostImpl(encode(confInstInfo), userId);
    }

    @Override
    public String getVerifiedPhoneNumber(ConfInstInfo confInstInfo) {
        return getVerifiedPhoneNumberImpl(encode(confInstInfo));
    }

    /**
     * The url String is forwarded without validation.
     */
    @Override
    public boolean notifyPTStartLogin(ConfInstInfo confInstInfo, String url) {
        return notifyPTStartLoginImpl(encode(confInstInfo), url);
    }

    @Override
    public boolean startDebrief(ConfInstInfo confInstInfo) {
        return startDebriefImpl(encode(confInstInfo));
    }

    @Override
    public String getSignUpUrlForRealNameAuth(ConfInstInfo confInstInfo) {
        return getSignUpUrlForRealNameAuthImpl(encode(confInstInfo));
    }

    @Override
    public boolean isAllowAttendeeSubmitQuestion(ConfInstInfo confInstInfo) {
        return isAllowAttendeeSubmitQuestionImpl(encode(confInstInfo));
    }

    @Override
    public boolean isPutInWaitingRoomByManual(ConfInstInfo confInstInfo) {
        return isPutInWaitingRoomByManualImpl(encode(confInstInfo));
    }

    @Override
    public boolean requestToDownloadWaitingRoomVideo(ConfInstInfo confInstInfo) {
        return requestToDownloadWaitingRoomVideoImpl(encode(confInstInfo));
    }

    @Override
    public int getViewOnlyUserCount(ConfInstInfo confInstInfo) {
        return getViewOnlyUserCountImpl(encode(confInstInfo));
    }

    /**
     * The count and the index-based getters at 838 and 1101 are separate native calls. An index
     * taken from one count can go stale if messages change in between.
     */
    @Override
    public int getChatMessageCount(ConfInstInfo confInstInfo) {
        return getChatMessageCountImpl(encode(confInstInfo));
    }

    @Override
    public void onUserConfirmOptionalVanityURLs(ConfInstInfo confInstInfo, String vanityUrl) {
        onUserConfirmOptionalVanityURLsImpl(encode(confInstInfo), vanityUrl);
    }

    @Override
    public boolean isAllowAttendeeUpvoteQuestion(ConfInstInfo confInstInfo) {
        return isAllowAttendeeUpvoteQuestionImpl(encode(confInstInfo));
    }

    /**
     * The host key is passed straight to native code. Nothing in this class stores or logs it.
     */
    @Override
    public boolean verifyHostKey(ConfInstInfo confInstInfo, String hostKey) {
        return verifyHostKeyImpl(encode(confInstInfo), hostKey);
    }

    /**
     * Returns the security code String as produced by native code. The companion getter at 283
     * supplies an elapsed-seconds int from a separate native call.
     */
    @Override
    public String getE2EMeetingSecurityCode(ConfInstInfo confInstInfo) {
        return getE2EMeetingSecurityCodeImpl(encode(confInstInfo));
    }

    @Override
    public void agreeLiveStreamDisclaimer(ConfInstInfo confInstInfo, boolean agreed) {
        agreeLiveStreamDisclaimerImpl(encode(confInstInfo), agreed);
    }

    @Override
    public void allowUnmuteAudioPrivacy(ConfInstInfo confInstInfo) {
        allowUnmuteAudioPrivacyImpl(encode(confInstInfo));
    }

    /**
     * The boolean result is whatever the native call returns; the wrapper adds no retry or
     * fallback.
     */
    @Override
    public boolean userConfirmTosPrivacy(ConfInstInfo confInstInfo, boolean agreed) {
        return userConfirmTosPrivacyImpl(encode(confInstInfo), agreed);
    }

    @Override
    public boolean isShareDisabledByExternalLimit(ConfInstInfo confInstInfo) {
        return isShareDisabledByExternalLimitImpl(encode(confInstInfo));
    }

    @Override
    public void confirmChangeWebinarRole(ConfInstInfo confInstInfo, boolean confirmed) {
        confirmChangeWebinarRoleImpl(encode(confInstInfo), confirmed);
    }

    @Override
    public void agreeArchivingDisclaimer(ConfInstInfo confInstInfo) {
        agreeArchivingDisclaimerImpl(encode(confInstInfo));
    }

    @Override
    public byte[] isPresetVideoAvailableOnWaitingRoom(ConfInstInfo confInstInfo) {
        return isPresetVideoAvailableOnWaitingRoomImpl(encode(confInstInfo));
    }

    @Override
    public int getClosedCaptionMessageCount(ConfInstInfo confInstInfo) {
        return getClosedCaptionMessageCountImpl(encode(confInstInfo));
    }

    /**
     * The languageId String is passed unchanged; no format check is made here.
     */
    @Override
    public void setLanguageID(ConfInstInfo confInstInfo, String languageId) {
        setLanguageIDImpl(encode(confInstInfo), languageId);
    }

    @Override
    public boolean continueJoinAsGuest(ConfInstInfo confInstInfo) {
        return continueJoinAsGuestImpl(encode(confInstInfo));
    }

    @Override
    public void userConfirmStartArchive(ConfInstInfo confInstInfo, boolean confirmed) {
        userConfirmStartArchiveImpl(encode(confInstInfo), confirmed);
    }

    /**
     * A long index returned as is, with no interpretation.
     */
    @Override
    public long getRTMPActiverUniqueJoinIndex(ConfInstInfo confInstInfo) {
        return getRTMPActiverUniqueJoinIndexImpl(encode(confInstInfo));
    }

    @Override
    public void setPlayChimeOnOff(ConfInstInfo confInstInfo, boolean on) {
        setPlayChimeOnOffImpl(encode(confInstInfo), on);
    }

    @Override
    public long getQAComponentHandle(ConfInstInfo confInstInfo) {
        return getQAComponentHandleImpl(encode(confInstInfo));
    }

    @Override
    public byte[] isPresetVideoAvailableOnWaitingForHost(ConfInstInfo confInstInfo) {
        return isPresetVideoAvailableOnWaitingForHostImpl(encode(confInstInfo));
    }

    /**
     * leaveImprovedCompanionMode takes no flags, unlike leaveCompanionMode at 1190 and
     * leaveCompanionModeWithVideoOff at 1048, which forward connectAudio and unmute positionally.
     */
    @Override
    public boolean leaveImprovedCompanionMode(ConfInstInfo confInstInfo) {
        return leaveImprovedCompanionModeImpl(encode(confInstInfo));
    }

    @Override
    public boolean hangUpCompliantMeetingAutoCall(ConfInstInfo confInstInfo) {
        return hangUpCompliantMeetingAutoCallImpl(encode(confInstInfo));
    }

    /**
     * The native method is spelled isEanbleZappEntryImpl, which differs from the public name.
     * Renaming it to match would break the JNI lookup.
     */
    @Override
    public boolean isEnableZappEntry(ConfInstInfo confInstInfo) {
        return isEanbleZappEntryImpl(encode(confInstInfo));
    }

    @Override
    public void agreeJoinWebinarDisclaimer(ConfInstInfo confInstInfo, boolean agreed) {
        agreeJoinWebinarDisclaimerImpl(encode(confInstInfo), agreed);
    }

    /**
     * Returns void. The ConfInstInfo is only passed to encode, so this wrapper hands native code
     * bytes, never the Java object itself.
     */
    @Override
    public void cleanupConf(ConfInstInfo confInstInfo) {
        cleanupConfImpl(encode(confInstInfo));
    }

    @Override
    public boolean isInviteInZoomEventAvailable(ConfInstInfo confInstInfo) {
        return isInviteInZoomEventAvailableImpl(encode(confInstInfo));
    }

    @Override
    public void agreeZoomPhoneACRDisclaimer(ConfInstInfo confInstInfo) {
        agreeZoomPhoneACRDisclaimerImpl(encode(confInstInfo));
    }

    @Override
    public String getImmersiveTemplateID(ConfInstInfo confInstInfo) {
        return getImmersiveTemplateIDImpl(encode(confInstInfo));
    }

    @Override
    public boolean userConfirmPresetVideoOnWaitingRoom(ConfInstInfo confInstInfo, boolean confirmed) {
        return userConfirmPresetVideoOnWaitingRoomImpl(encode(confInstInfo), confirmed);
    }

    /**
     * type and index are forwarded as given, and the wrapper keeps no record of them between
     * calls. downloadZESessionImage at 1064 takes the same pair, and any link between the two
     * calls lives on the native side.
     */
    @Override
    public String getZESessionImageData(ConfInstInfo confInstInfo, int type, int index) {
        return getZESessionImageDataImpl(encode(confInstInfo), type, index);
    }

    @Override
    public boolean requestRealNameAuthSMS(ConfInstInfo confInstInfo, String countryCode, String phoneNumber) {
        return requestRealNameAuthSMSImpl(encode(confInstInfo), countryCode, phoneNumber);
    }

    @Override
    public void agreeLiveNotesDisclaimer(ConfInstInfo confInstInfo, boolean agreed) {
        agreeLiveNotesDisclaimerImpl(encode(confInstInfo), agreed);
    }

    @Override
    public void agreeNDIBroadcastDisclaimer(ConfInstInfo confInstInfo, boolean agreed) {
        agreeNDIBroadcastDisclaimerImpl(encode(confInstInfo), agreed);
    }

    /**
     * Takes a long id and returns a long. Both are passed without conversion, and no sentinel
     * check is made on the result.
     */
    @Override
    public long getUserByIdBeFilteredByEnterNewBO(ConfInstInfo confInstInfo, long userId) {
        return getUserByIdBeFilteredByEnterNewBOImpl(encode(confInstInfo), userId);
    }

    @Override
    public boolean requestUserIdpInfo(ConfInstInfo confInstInfo, long userId) {
        return requestUserIdpInfoImpl(encode(confInstInfo), userId);
    }

    @Override
    public boolean requestLiveURL(ConfInstInfo confInstInfo, String url) {
        return requestLiveURLImpl(encode(confInstInfo), url);
    }

    @Override
    public long getUnencryptedExceptionCount(ConfInstInfo confInstInfo) {
        return getUnencryptedExceptionCountImpl(encode(confInstInfo));
    }

    @Override
    public void agreeJoinMeetingDisclaimer(ConfInstInfo confInstInfo, boolean agreed) {
        agreeJoinMeetingDisclaimerImpl(encode(confInstInfo), agreed);
    }

    @Override
    public void agreeStartRecordingDisclaimer(ConfInstInfo confInstInfo, boolean agreed) {
        agreeStartRecordingDisclaimerImpl(encode(confInstInfo), agreed);
    }

    @Override
    public void onUserConfirmUnreliableVanityURL(ConfInstInfo confInstInfo, boolean confirmed) {
        onUserConfirmUnreliableVanityURLImpl(encode(confInstInfo), confirmed);
    }

    /**
     * Nothing is cached in Java, so a getMeetingTopic right after this call asks native code again
     * rather than echoing the topic just set.
     */
    @Override
    public boolean setMeetingTopic(ConfInstInfo confInstInfo, String topic) {
        return setMeetingTopicImpl(encode(confInstInfo), topic);
    }

    @Override
    public boolean promotePanelist(ConfInstInfo confInstInfo, String attendeeJid) {
        return promotePanelistImpl(encode(confInstInfo), attendeeJid);
    }

    @Override
    public void setConnectAudioDialogShowStatus(ConfInstInfo confInstInfo, boolean shown) {
        setConnectAudioDialogShowStatusImpl(encode(confInstInfo), shown);
    }

    @Override
    public boolean isNoVideoMeeting(ConfInstInfo confInstInfo) {
        return isNoVideoMeetingImpl(encode(confInstInfo));
    }

    @Override
    public boolean deleteChatMessage(ConfInstInfo confInstInfo, String messageId) {
        return deleteChatMessageImpl(encode(confInstInfo), messageId);
    }

    /**
     * Returns the native boolean. Any later result is obtained through other calls; this wrapper
     * keeps no pending state.
     */
    @Override
    public boolean downloadVideoLayout(ConfInstInfo confInstInfo, String layoutId) {
        return downloadVideoLayoutImpl(encode(confInstInfo), layoutId);
    }

    @Override
    public boolean chatMessageCanBeDelete(ConfInstInfo confInstInfo, String messageId) {
        return chatMessageCanBeDeleteImpl(encode(confInstInfo), messageId);
    }

    /**
     * includeSelf is handled as in getClientUserCount, but goes to a separate native method. The
     * two counts are never compared or combined in Java.
     */
    @Override
    public int getClientWithoutOnHoldUserCount(ConfInstInfo confInstInfo, boolean includeSelf) {
        return getClientWithoutOnHoldUserCountImpl(encode(confInstInfo), includeSelf);
    }

    @Override
    public boolean sendStartLiveTranscriptRequest(ConfInstInfo confInstInfo, boolean enable) {
        return sendStartLiveTranscriptRequestImpl(encode(confInstInfo), enable);
    }

    @Override
    public boolean isE2EMeetingPQCProtected(ConfInstInfo confInstInfo) {
        return isE2EMeetingPQCProtectedImpl(encode(confInstInfo));
    }

    @Override
    public int getPureCallinUserCount(ConfInstInfo confInstInfo) {
        return getPureCallinUserCountImpl(encode(confInstInfo));
    }

    @Override
    public boolean userConfirmPresetVideoOnWaitingForHost(ConfInstInfo confInstInfo, boolean confirmed) {
        return userConfirmPresetVideoOnWaitingForHostImpl(encode(confInstInfo), confirmed);
    }

    @Override
    public boolean approveStartLiveTranscript(ConfInstInfo confInstInfo, boolean approved) {
        return approveStartLiveTranscriptImpl(encode(confInstInfo), approved);
    }

    @Override
    public void setWifiSignalQuality(ConfInstInfo confInstInfo, int quality) {
        setWifiSignalQualityImpl(encode(confInstInfo), quality);
    }

    @Override
    public boolean isMeetingSupportDeleteChatMsg(ConfInstInfo confInstInfo) {
        return isMeetingSupportDeleteChatMsgImpl(encode(confInstInfo));
    }

    @Override
    public void agreeSmartSummaryDisclaimer(ConfInstInfo confInstInfo, boolean agreed) {
        agreeSmartSummaryDisclaimerImpl(encode(confInstInfo), agreed);
    }

    /**
     * Three emoji senders (743, 843, 918) and sendEmojiReaction at 1080 each go to a different
     * native method, separated by argument types (String versus int) as well as by name.
     */
    @Override
    public boolean sendEmojiReactionUnicodeInWebinar(ConfInstInfo confInstInfo, String emoji) {
        return sendEmojiReactionUnicodeInWebinarImpl(encode(confInstInfo), emoji);
    }

    @Override
    public long getChatMessageItemByID(ConfInstInfo confInstInfo, String messageId) {
        return getChatMessageItemByIDImpl(encode(confInstInfo), messageId);
    }

    @Override
    public byte[] getSharedMeetingChatSessionData(ConfInstInfo confInstInfo) {
        return getSharedMeetingChatSessionDataImpl(encode(confInstInfo));
    }

    @Override
    public boolean promoteAndPutIntoGR(ConfInstInfo confInstInfo, String attendeeJid) {
        return promoteAndPutIntoGRImpl(encode(confInstInfo), attendeeJid);
    }

    /**
     * Returns void, unlike expelAttendee at 1141, which returns a boolean and identifies the
     * target by a JID String instead of a long id.
     */
    @Override
    public void expelUser(ConfInstInfo confInstInfo, long userId) {
        expelUserImpl(encode(confInstInfo), userId);
    }

    @Override
    public byte[] getPresenterLayoutWallpaperById(ConfInstInfo confInstInfo, String wallpaperId) {
        return getPresenterLayoutWallpaperByIdImpl(encode(confInstInfo), wallpaperId);
    }

    @Override
    public boolean hasUnencryptedData(ConfInstInfo confInstInfo) {
        return hasUnencryptedDataImpl(encode(confInstInfo));
    }

    @Override
    public boolean needPromptZoomPhoneACRDisclaimer(ConfInstInfo confInstInfo) {
        return needPromptZoomPhoneACRDisclaimerImpl(encode(confInstInfo));
    }

    @Override
    public long getUserByQAAttendeeJID(ConfInstInfo confInstInfo, String attendeeJid) {
        return getUserByQAAttendeeJIDImpl(encode(confInstInfo), attendeeJid);
    }

    @Override
    public void setPutOnHoldOnEntry(ConfInstInfo confInstInfo, boolean enabled) {
        setPutOnHoldOnEntryImpl(encode(confInstInfo), enabled);
    }

    @Override
    public boolean turnMeetingFocusModeOnOff(ConfInstInfo confInstInfo, boolean on) {
        return turnMeetingFocusModeOnOffImpl(encode(confInstInfo), on);
    }

    /**
     * The getter returns a long while the setter at 963 takes an int. A value read here is not
     * narrowed or checked before a caller passes it back.
     */
    @Override
    public long getRSGWVolume(ConfInstInfo confInstInfo) {
        return getRSGWVolumeImpl(encode(confInstInfo));
    }

    @Override
    public void agreeMeetingConnectorGuestJoinDisclaimer(ConfInstInfo confInstInfo, boolean agreed) {
        agreeMeetingConnectorGuestJoinDisclaimerImpl(encode(confInstInfo), agreed);
    }

    @Override
    public long getFeedbackAPI(ConfInstInfo confInstInfo) {
        return getFeedbackAPIImpl(encode(confInstInfo));
    }

    @Override
    public boolean disabledAttendeeUnmuteSelf(ConfInstInfo confInstInfo) {
        return disabledAttendeeUnmuteSelfImpl(encode(confInstInfo));
    }

    @Override
    public boolean isPlayChimeOn(ConfInstInfo confInstInfo) {
        return isPlayChimeOnImpl(encode(confInstInfo));
    }

    @Override
    public boolean downloadPresenterLayoutWallpaper(ConfInstInfo confInstInfo, String wallpaperId) {
        return downloadPresenterLayoutWallpaperImpl(encode(confInstInfo), wallpaperId);
    }

    @Override
    public String getTalkingUserName(ConfInstInfo confInstInfo) {
        return getTalkingUserNameImpl(encode(confInstInfo));
    }

    /**
     * event and message are two adjacent Strings forwarded positionally, so their order must match
     * the native declaration.
     */
    @Override
    public boolean mmrMonitorLog(ConfInstInfo confInstInfo, String event, String message) {
        return mmrMonitorLogImpl(encode(confInstInfo), event, message);
    }

    @Override
    public byte[] getCCMessageItemAtProtoData(ConfInstInfo confInstInfo, int index) {
        return getCCMessageItemAtProtoDataImpl(encode(confInstInfo), index);
    }

    @Override
    public boolean sendEmojiReactionInWebinar(ConfInstInfo confInstInfo, int emojiType, int skinTone) {
        return sendEmojiReactionInWebinarImpl(encode(confInstInfo), emojiType, skinTone);
    }

    @Override
    public long getMasterUserById(ConfInstInfo confInstInfo, long userId) {
        return getMasterUserByIdImpl(encode(confInstInfo), userId);
    }

    @Override
    public int getEmojiReactionCount(ConfInstInfo confInstInfo, int emojiType) {
        return getEmojiReactionCountImpl(encode(confInstInfo), emojiType);
    }

    /**
     * The request bytes are forwarded opaquely. Grant and reject (933) go to separate native
     * methods with identical argument shapes.
     */
    @Override
    public void grantLocalLiveStreamPrivilege(ConfInstInfo confInstInfo, byte[] request) {
        grantLocalLiveStreamPrivilegeImpl(encode(confInstInfo), request);
    }

    @Override
    public String[] getChatMessageIdsAndMarkAsRead(ConfInstInfo confInstInfo) {
        return getChatMessageIdsAndMarkAsReadImpl(encode(confInstInfo));
    }

    @Override
    public boolean isNeedReportDeviceTestResult(ConfInstInfo confInstInfo) {
        return isNeedReportDeviceTestResultImpl(encode(confInstInfo));
    }

    /**
     * The only wrapper that decodes rather than encodes. Because decode never returns null, a call
     * such as getMeetingTopic(getCurrentConfInstInfo()) always has an object to encode, even when
     * the native bytes did not parse.
     */
    @Override
    public ConfInstInfo getCurrentConfInstInfo() {
        return decode(getCurrentConfInstInfoImpl());
    }

    @Override
    public byte[] updateBookMarkList(ConfInstInfo confInstInfo, byte[] bookmarks) {
        return updateBookMarkListImpl(encode(confInstInfo), bookmarks);
    }

    @Override
    public boolean changeAttendeeNameByJID(ConfInstInfo confInstInfo, String attendeeJid, String newName) {
        return changeAttendeeNamebyJIDImpl(encode(confInstInfo), attendeeJid, newName);
    }

    /**
     * duration is a long passed unchanged, with no unit conversion here.
     */
    @Override
    public boolean suspendMeeting(ConfInstInfo confInstInfo, long duration) {
        return suspendMeetingImpl(encode(confInstInfo), duration);
    }

    @Override
    public boolean isFocusModeEnding(ConfInstInfo confInstInfo) {
        return isFocusModeEndingImpl(encode(confInstInfo));
    }

    @Override
    public boolean downloadSessionBrandingAppearanceInfo(ConfInstInfo confInstInfo) {
        return downloadSessionBrandingAppearanceInfoImpl(encode(confInstInfo));
    }

    @Override
    public void setEndTestIsTestMeeting(ConfInstInfo confInstInfo, boolean isTestMeeting) {
        setEndTestIsTestMeetingImpl(encode(confInstInfo), isTestMeeting);
    }

    /**
     * flags is an opaque byte array that the wrapper neither builds nor checks. The filter-flags
     * variant at 1003 goes to a different native method.
     */
    @Override
    public int getClientUserCountWithFlags(ConfInstInfo confInstInfo, byte[] flags) {
        return getClientUserCountWithFlagsImpl(encode(confInstInfo), flags);
    }

    @Override
    public void onUserConfirmToJoin(ConfInstInfo confInstInfo, boolean join, String reason) {
        onUserConfirmToJoinImpl(encode(confInstInfo), join, reason);
    }

    @Override
    public boolean sendEmojiReactionType(ConfInstInfo confInstInfo, int emojiType, int skinTone) {
        return sendEmojiReactionTypeImpl(encode(confInstInfo), emojiType, skinTone);
    }

    @Override
    public boolean trackingMeetingInteract(ConfInstInfo confInstInfo, byte[] event) {
        return trackingMeetingInteractImpl(encode(confInstInfo), event);
    }

    /**
     * The cmd int is forwarded without any range or value check, so every command code the caller
     * supplies reaches native code.
     */
    @Override
    public boolean handleConfCmd(ConfInstInfo confInstInfo, int cmd) {
        return handleConfCmdImpl(encode(confInstInfo), cmd);
    }

    @Override
    public void rejectLocalLiveStreamPrivilege(ConfInstInfo confInstInfo, byte[] request) {
        rejectLocalLiveStreamPrivilegeImpl(encode(confInstInfo), request);
    }

    @Override
    public boolean isZmDocActiveSpotlighted(ConfInstInfo confInstInfo, long userId) {
        return isZmDocActiveSpotlightedImpl(encode(confInstInfo), userId);
    }

    /**
     * isLeave and isEnd are two adjacent booleans matched by position. Swapping them at a call
     * site would still compile.
     */
    @Override
    public boolean notifyConfLeaveReason(ConfInstInfo confInstInfo, String reason, boolean isLeave, boolean isEnd) {
        return notifyConfLeaveReasonImpl(encode(confInstInfo), reason, isLeave, isEnd);
    }

    @Override
    public String[] getUnreadChatMessagesByUser(ConfInstInfo confInstInfo, long userId, boolean isPrivate) {
        return getUnreadChatMessagesByUserImpl(encode(confInstInfo), userId, isPrivate);
    }

    @Override
    public boolean canSetSessionBrandingAppearance(ConfInstInfo confInstInfo, String userJid) {
        return canSetSessionBrandingAppearanceImpl(encode(confInstInfo), userJid);
    }

    @Override
    public boolean downgradeToAttendee(ConfInstInfo confInstInfo, String userJid) {
        return downgradeToAttendeeImpl(encode(confInstInfo), userJid);
    }

    @Override
    public boolean setRSGWVolume(ConfInstInfo confInstInfo, int volume) {
        return setRSGWVolumeImpl(encode(confInstInfo), volume);
    }

    @Override
    public void onUserInputPassword(ConfInstInfo confInstInfo, String password, String screenName, boolean cancel) {
        onUserInputPasswordImpl(encode(confInstInfo), password, screenName, cancel);
    }

    @Override
    public boolean isShareLocked(ConfInstInfo confInstInfo) {
        return isShareLockedImpl(encode(confInstInfo));
    }

    @Override
    public void agreeInternalMMRModeGuestJoinDisclaimer(ConfInstInfo confInstInfo, boolean agreed) {
        agreeInternalMMRModeGuestJoinDisclaimerImpl(encode(confInstInfo), agreed);
    }

    @Override
    public boolean setProctoringModeContext(ConfInstInfo confInstInfo, byte[] context) {
        return setProctoringModeContextImpl(encode(confInstInfo), context);
    }

    @Override
    public void onUserConfirmWebinarScreenName(ConfInstInfo confInstInfo, String screenName, boolean cancel) {
        onUserConfirmWebinarScreenNameImpl(encode(confInstInfo), screenName, cancel);
    }

    @Override
    public boolean unbindTelephoneUser(ConfInstInfo confInstInfo, long userId) {
        return unbindTelephoneUserImpl(encode(confInstInfo), userId);
    }

    @Override
    public void agreeCommonDisclaimer(ConfInstInfo confInstInfo, boolean agreed, String disclaimerId) {
        agreeCommonDisclaimerImpl(encode(confInstInfo), agreed, disclaimerId);
    }

    @Override
    public int getClientUserCountWithFilterFlags(ConfInstInfo confInstInfo, byte[] filterFlags) {
        return getClientUserCountWithFilterFlagsImpl(encode(confInstInfo), filterFlags);
    }

    /**
     * The three lists are passed as the caller's own objects, so anything native code adds to them
     * can be seen after the call returns. The boolean result is separate from what the lists
     * contain.
     */
    @Override
    public boolean getUnencryptedAttendees(ConfInstInfo confInstInfo, ArrayList<Long> audioUsers,
            ArrayList<Long> videoUsers, ArrayList<Long> shareUsers) {
        return getUnencryptedAttendeesImpl(encode(confInstInfo), audioUsers, videoUsers, shareUsers);
    }

    @Override
    public boolean isCloudWhiteboardActiveSpotlighted(ConfInstInfo confInstInfo, long userId) {
        return isCloudWhiteboardActiveSpotlightedImpl(encode(confInstInfo), userId);
    }

    /**
     * Returns void, so results can reach the caller only through the four arrays. Their lengths
     * are fixed by whoever allocates them, because Java arrays cannot be resized by the callee.
     */
    @Override
    public void getPTLoginInfo(ConfInstInfo confInstInfo, String[] loginUrls, String[] userNames, String[] tokens,
            int[] loginTypes) {
        getPTLoginInfoImpl(encode(confInstInfo), loginUrls, userNames, tokens, loginTypes);
    }

    @Override
    public boolean userConfirmRestartInstance(ConfInstInfo confInstInfo, boolean confirmed, String reason) {
        return userConfirmRestartInstanceImpl(encode(confInstInfo), confirmed, reason);
    }

    /**
     * The three booleans are positional: audioOn, videoOn, dontAskAgain. A reordered call site
     * compiles silently.
     */
    @Override
    public boolean setUserConfirmVideoPrivacy(ConfInstInfo confInstInfo, boolean audioOn, boolean videoOn,
            boolean dontAskAgain) {
        return setUserConfirmVideoPrivacyImpl(encode(confInstInfo), audioOn, videoOn, dontAskAgain);
    }

    /**
     * The public method returns an int, not a boolean. Its native counterpart is spelled
     * needPromotePotentialSecuritylssueDialogImpl, and that exact spelling is what the JNI binding
     * uses.
     */
    @Override
    public int needPromotePotentialSecurityIssueDialog(ConfInstInfo confInstInfo, String url) {
        return needPromotePotentialSecuritylssueDialogImpl(encode(confInstInfo), url);
    }

    /**
     * Four booleans in a row, with each available/on pair for audio coming before the pair for
     * video. The compiler cannot catch a swap, so argument order must be kept identical at every
     * level.
     */
    @Override
    public boolean updateCallingOutAudioVideoState(ConfInstInfo confInstInfo, boolean audioAvailable, boolean audioOn,
            boolean videoAvailable, boolean videoOn) {
        return updateCallingOutAudioVideoStateImpl(encode(confInstInfo), audioAvailable, audioOn, videoAvailable,
                videoOn);
    }

    @Override
    public boolean leaveCompanionModeWithVideoOff(ConfInstInfo confInstInfo, boolean connectAudio, boolean unmute) {
        return leaveCompanionModeWithVideoOffImpl(encode(confInstInfo), connectAudio, unmute);
    }

    /**
     * The userName and password arrays are allocated by the caller. Values native code stores in
     * them are visible after return, and nothing here logs or keeps them.
     */
    @Override
    public int getAuthInfo(ConfInstInfo confInstInfo, int protocol, String host, int port, String[] userName,
            String[] password) {
        return getAuthInfoImpl(encode(confInstInfo), protocol, host, port, userName, password);
    }

    @Override
    public boolean saveDontShowDisClaimerConfig(ConfInstInfo confInstInfo, int disclaimerType, boolean dontShow) {
        return saveDontShowDisClaimerConfigImpl(encode(confInstInfo), disclaimerType, dontShow);
    }

    @Override
    public boolean downloadZESessionImage(ConfInstInfo confInstInfo, int type, int index) {
        return downloadZESessionImageImpl(encode(confInstInfo), type, index);
    }

    @Override
    public void onUserConfirmRealNameAuth(ConfInstInfo confInstInfo, String countryCode, String phoneNumber,
            String verifyCode) {
        onUserConfirmRealNameAuthImpl(encode(confInstInfo), countryCode, phoneNumber, verifyCode);
    }

    @Override
    public void agreeQueryDisclaimer(ConfInstInfo confInstInfo, boolean agreed) {
        agreeQueryDisclaimerImpl(encode(confInstInfo), agreed);
    }

    @Override
    public boolean sendEmojiReaction(ConfInstInfo confInstInfo, String emoji, int skinTone) {
        return sendEmojiReactionImpl(encode(confInstInfo), emoji, skinTone);
    }

    /**
     * times and attachments are forwarded as separate arrays, with no check here that their
     * lengths agree.
     */
    @Override
    public boolean reportIssues(ConfInstInfo confInstInfo, int type, String description, String email, long[] times,
            String[] attachments) {
        return reportIssuesImpl(encode(confInstInfo), type, description, email, times, attachments);
    }

    @Override
    public byte[] getEmojiStatistics(ConfInstInfo confInstInfo, int emojiType, boolean includeSelf) {
        return getEmojiStatisticsImpl(encode(confInstInfo), emojiType, includeSelf);
    }

    @Override
    public byte[] dlpCheckAndReport(ConfInstInfo confInstInfo, String content, String receiver) {
        return dlpCheckAndReportImpl(encode(confInstInfo), content, receiver);
    }

    @Override
    public byte[] getChatMessageAtProtoData(ConfInstInfo confInstInfo, int index) {
        return getChatMessageAtProtoDataImpl(encode(confInstInfo), index);
    }

    /**
     * Returns the String array as produced; the unread variant at 948 uses the same userId and
     * isPrivate shape but a different native method.
     */
    @Override
    public String[] getChatMessagesByUser(ConfInstInfo confInstInfo, long userId, boolean isPrivate) {
        return getChatMessagesByUserImpl(encode(confInstInfo), userId, isPrivate);
    }

    /**
     * Forwards the whole messageIds array in one native call instead of looping over
     * setChatMessageAsRead, and maps to setMessagesAsReadedImpl.
     */
    @Override
    public void setMessagesAsRead(ConfInstInfo confInstInfo, String[] messageIds) {
        setMessagesAsReadedImpl(encode(confInstInfo), messageIds);
    }

    @Override
    public boolean sendChatMessageTo(ConfInstInfo confInstInfo, long receiverId, String content, int messageType) {
        return sendChatMessageToImpl(encode(confInstInfo), receiverId, content, messageType);
    }

    /**
     * cmd and userId are forwarded unchanged; no command code is checked here.
     */
    @Override
    public boolean handleUserCmd(ConfInstInfo confInstInfo, int cmd, long userId) {
        return handleUserCmdImpl(encode(confInstInfo), cmd, userId);
    }

    @Override
    public long getUserById(ConfInstInfo confInstInfo, long userId) {
        return getUserByIdImpl(encode(confInstInfo), userId);
    }

    @Override
    public boolean canUnmuteMyself(ConfInstInfo confInstInfo) {
        return canUnmuteMyselfImpl(encode(confInstInfo));
    }

    @Override
    public boolean changeUserNameByID(ConfInstInfo confInstInfo, String newName, long userId) {
        return changeUserNameByIDImpl(encode(confInstInfo), newName, userId);
    }

    @Override
    public boolean expelAttendee(ConfInstInfo confInstInfo, String attendeeJid) {
        return expelAttendeeImpl(encode(confInstInfo), attendeeJid);
    }

    /**
     * Unlike the conference info, deviceInfo is not encoded; it is passed to native code as an
     * object reference. setSessionBrandingAppearance at 1167 does the same with its config.
     */
    @Override
    public boolean inviteRoomSystemByCallout(ConfInstInfo confInstInfo, InviteRoomDeviceInfo deviceInfo) {
        return inviteRoomSystemByCalloutImpl(encode(confInstInfo), deviceInfo);
    }

    @Override
    public boolean bindTelephoneUser(ConfInstInfo confInstInfo, long telephoneUserId, long userId) {
        return bindTelephoneUserImpl(encode(confInstInfo), telephoneUserId, userId);
    }

    @Override
    public boolean trackingMeetingShareInteract(ConfInstInfo confInstInfo, byte[] event, boolean isSharing) {
        return trackingMeetingShareInteractImpl(encode(confInstInfo), event, isSharing);
    }

    @Override
    public boolean getUnencryptedUsers(ConfInstInfo confInstInfo, ArrayList<Long> audioUsers,
            ArrayList<Long> videoUsers, ArrayList<Long> shareUsers) {
        return getUnencryptedUsersImpl(encode(confInstInfo), audioUsers, videoUsers, shareUsers);
    }

    @Override
    public boolean setSessionBrandingAppearance(ConfInstInfo confInstInfo, CmmSessionBrandingAppearanceConfig config) {
        return setSessionBrandingAppearanceImpl(encode(confInstInfo), config);
    }

    /**
     * Four Strings are forwarded by position after the encoded conference bytes. The returned
     * String comes straight from native code.
     */
    @Override
    public String downloadDocumentByUrl(ConfInstInfo confInstInfo, String url, String fileName, String savePath,
            String requestId) {
        return downloadDocumentByUrlImpl(encode(confInstInfo), url, fileName, savePath, requestId);
    }

    @Override
    public boolean checkIfMeBelongsToSession(ConfInstInfo confInstInfo, String sessionId, String userId, String email,
            boolean isWebinar) {
        return checkIfMeBelongsToSessionImpl(encode(confInstInfo), sessionId, userId, email, isWebinar);
    }

    /**
     * approved and alwaysAllow are adjacent booleans, so their order must stay aligned with the
     * native declaration.
     */
    @Override
    public boolean handleLocalRecordPermissionRequest(ConfInstInfo confInstInfo, String requestId, long userId,
            boolean approved, boolean alwaysAllow) {
        return handleLocalRecordPermissionRequestImpl(encode(confInstInfo), requestId, userId, approved, alwaysAllow);
    }

    @Override
    public boolean leaveCompanionMode(ConfInstInfo confInstInfo, boolean connectAudio, boolean unmute) {
        return leaveCompanionModeImpl(encode(confInstInfo), connectAudio, unmute);
    }

    /**
     * The only wrapper that logs. It writes type and url at error level with a literal tag before
     * encoding, so the log entry appears whether or not the native call then succeeds.
     */
    @Override
    public boolean sendZoomInternalNavigateURLMsg(ConfInstInfo confInstInfo, int type, String url) {
        Logger2.e("ZmConfInstNative", "sendZoomInternalNavigateURLMsg type=%s, url=%s", type, url);
        return sendZoomInternalNavigateURLMsgImpl(encode(confInstInfo), type, url);
    }

    @Override
    public void submitDeviceTestResult(ConfInstInfo confInstInfo, int[] results, int testType) {
        submitDeviceTestResultImpl(encode(confInstInfo), results, testType);
    }

    /**
     * The declarations below have no Java bodies. Each must match a function in the loaded native
     * library by exact name and signature, or the first call to it throws UnsatisfiedLinkError.
     * All except two take the encoded conference bytes as their first parameter.
     */
    private native boolean admitAllSilentUsersIntoMeetingImpl(byte[] confInfo);

    private native void agreeArchivingDisclaimerImpl(byte[] confInfo);

    private native void agreeCaptionsDisclaimerImpl(byte[] confInfo, boolean agreed);

    private native void agreeChinaMeetingPrivacyImpl(byte[] confInfo);

    private native void agreeCommonDisclaimerImpl(byte[] confInfo, boolean agreed, String disclaimerId);

    private native void agreeInternalMMRModeGuestJoinDisclaimerImpl(byte[] confInfo, boolean agreed);

    private native void agreeJoinMeetingDisclaimerImpl(byte[] confInfo, boolean agreed);

    private native void agreeJoinWebinarDisclaimerImpl(byte[] confInfo, boolean agreed);

    private native void agreeLiveNotesDisclaimerImpl(byte[] confInfo, boolean agreed);

    private native void agreeLiveStreamDisclaimerImpl(byte[] confInfo, boolean agreed);

    private native void agreeMeetingConnectorGuestJoinDisclaimerImpl(byte[] confInfo, boolean agreed);

    /**
     * The only native declaration besides getCurrentConfInstInfoImpl with no confInfo parameter.
     */
    private native void agreeMeetingFraudWarnDisclaimerImpl(boolean agreed);

    private native void agreeNDIBroadcastDisclaimerImpl(byte[] confInfo, boolean agreed);

    private native void agreeOnZoomJoinDisclaimerImpl(byte[] confInfo);

    private native void agreeQueryDisclaimerImpl(byte[] confInfo, boolean agreed);

    private native void agreeSmartSummaryDisclaimerImpl(byte[] confInfo, boolean agreed);

    private native void agreeStartRecordingDisclaimerImpl(byte[] confInfo, boolean agreed);

    private native void agreeZoomPhoneACRDisclaimerImpl(byte[] confInfo);

    private native void allowUnmuteAudioPrivacyImpl(byte[] confInfo);

    private native boolean approveStartLiveTranscriptImpl(byte[] confInfo, boolean approved);

    private native boolean authenticateMyIdpImpl(byte[] confInfo);

    private native boolean bindTelephoneUserImpl(byte[] confInfo, long telephoneUserId, long userId);

    private native boolean canSaveCCForLegalNoticeImpl(byte[] confInfo);

    private native boolean canSetSessionBrandingAppearanceImpl(byte[] confInfo, String userJid);

    private native boolean canStartDebriefSessionImpl(byte[] confInfo);

    private native boolean canUnmuteMyselfImpl(byte[] confInfo);

    /**
     * Spelled changeAttendeeNamebyJIDImpl, which differs from the public changeAttendeeNameByJID.
     * The native spelling is the one that must match the library.
     */
    private native boolean changeAttendeeNamebyJIDImpl(byte[] confInfo, String attendeeJid, String newName);

    private native boolean changeUserNameByIDImpl(byte[] confInfo, String newName, long userId);

    private native boolean chatMessageCanBeDeleteImpl(byte[] confInfo, String messageId);

    private native boolean checkCMRPrivilegeImpl(byte[] confInfo);

    private native boolean checkIfMeBelongsToSessionImpl(byte[] confInfo, String sessionId, String userId, String email,
            boolean isWebinar);

    private native void cleanupConfImpl(byte[] confInfo);

    private native void confirmChangeWebinarRoleImpl(byte[] confInfo, boolean confirmed);

    private native boolean confirmGDPRImpl(byte[] confInfo, boolean agreed);

    private native boolean continueJoinAsGuestImpl(byte[] confInfo);

    private native boolean deleteChatMessageImpl(byte[] confInfo, String messageId);

    private native boolean disabledAttendeeUnmuteSelfImpl(byte[] confInfo);

    private native void disallowUnmuteAudioPrivacyImpl(byte[] confInfo);

    private native void dispatchIdleMessageImpl(byte[] confInfo);

    private native byte[] dlpCheckAndReportImpl(byte[] confInfo, String content, String receiver);

    private native boolean downgradeToAttendeeImpl(byte[] confInfo, String userJid);

    private native String downloadDocumentByUrlImpl(byte[] confInfo, String url, String fileName, String savePath,
            String requestId);

    private native boolean downloadPresenterLayoutWallpaperImpl(byte[] confInfo, String wallpaperId);

    private native boolean downloadSessionBrandingAppearanceInfoImpl(byte[] confInfo);

    private native boolean downloadVideoLayoutImpl(byte[] confInfo, String layoutId);

    private native boolean downloadZESessionImageImpl(byte[] confInfo, int type, int index);

    private native boolean enterCompanionModeImpl(byte[] confInfo);

    private native boolean expelAttendeeImpl(byte[] confInfo, String attendeeJid);

    private native void expelUserImpl(byte[] confInfo, long userId);

    /**
     * The two String[] parameters are written by native code through references; they are not
     * values passed in.
     */
    private native int getAuthInfoImpl(byte[] confInfo, int protocol, String host, int port, String[] userName,
            String[] password);

    private native String getBindPhoneUrlForRealNameAuthImpl(byte[] confInfo);

    private native byte[] getCCMessageItemAtProtoDataImpl(byte[] confInfo, int index);

    private native byte[] getChatMessageAtProtoDataImpl(byte[] confInfo, int index);

    private native int getChatMessageCountImpl(byte[] confInfo);

    private native String[] getChatMessageIdsAndMarkAsReadImpl(byte[] confInfo);

    private native long getChatMessageItemByIDImpl(byte[] confInfo, String messageId);

    private native String[] getChatMessagesByUserImpl(byte[] confInfo, long userId, boolean isPrivate);

    private native int getClientUserCountImpl(byte[] confInfo, boolean includeSelf);

    private native int getClientUserCountWithFilterFlagsImpl(byte[] confInfo, byte[] filterFlags);

    private native int getClientUserCountWithFlagsImpl(byte[] confInfo, byte[] flags);

    private native int getClientWithoutOnHoldUserCountImpl(byte[] confInfo, boolean includeSelf);

    private native int getClosedCaptionMessageCountImpl(byte[] confInfo);

    private native int getConfStatusImpl(byte[] confInfo);

    /**
     * Takes no arguments and supplies the raw bytes that decode parses for getCurrentConfInstInfo.
     */
    private native byte[] getCurrentConfInstInfoImpl();

    private native String getDeviceTestHelpUrlImpl(byte[] confInfo);

    private native String getE2EMeetingSecurityCodeImpl(byte[] confInfo);

    private native int getE2EMeetingSecurityCodePassedSecondsImpl(byte[] confInfo);

    private native int getEmojiReactionCountImpl(byte[] confInfo, int emojiType);

    private native byte[] getEmojiStatisticsImpl(byte[] confInfo, int emojiType, boolean includeSelf);

    private native long getFeedbackAPIImpl(byte[] confInfo);

    private native String getFloatLayoutAsXmlImpl(byte[] confInfo);

    private native String getHostVideoLayoutIDImpl(byte[] confInfo);

    private native String getHybridSFUMeetingDomainImpl(byte[] confInfo);

    private native String getImmersiveTemplateIDImpl(byte[] confInfo);

    private native int getLastNetworkErrorCodeImpl(byte[] confInfo);

    private native int getLeaveReasonImpl(byte[] confInfo);

    private native long getMasterUserByIdImpl(byte[] confInfo, long userId);

    private native String getMeetingTopicImpl(byte[] confInfo);

    private native long getMeshUnSignedCountImpl(byte[] confInfo);

    /**
     * A void native method whose only outputs are the four arrays it receives.
     */
    private native void getPTLoginInfoImpl(byte[] confInfo, String[] loginUrls, String[] userNames, String[] tokens,
            int[] loginTypes);

    private native long getPolicyProviderHandleImpl(byte[] confInfo);

    private native long getPollObjHandleImpl(byte[] confInfo);

    private native int getPracticeSessionUserCountImpl(byte[] confInfo);

    private native byte[] getPresenterLayoutWallpaperByIdImpl(byte[] confInfo, String wallpaperId);

    private native byte[] getProctoringModeContextImpl(byte[] confInfo);

    private native int getPureCallinUserCountImpl(byte[] confInfo);

    private native long getQAComponentHandleImpl(byte[] confInfo);

    private native long getRSGWVolumeImpl(byte[] confInfo);

    private native long getRTMPActiverUniqueJoinIndexImpl(byte[] confInfo);

    private native long getRaiseHandAPIObjHandleImpl(byte[] confInfo);

    private native byte[] getSharedMeetingChatSessionDataImpl(byte[] confInfo);

    private native String getSignUpUrlForRealNameAuthImpl(byte[] confInfo);

    private native String getTalkingUserNameImpl(byte[] confInfo);

    /**
     * The Long type parameter is erased at run time, so native code sees a plain ArrayList. Java
     * does not check that what native code adds are Long values; a wrong element type would
     * surface only when the caller reads it.
     */
    private native boolean getUnencryptedAttendeesImpl(byte[] confInfo, ArrayList<Long> audioUsers,
            ArrayList<Long> videoUsers, ArrayList<Long> shareUsers);

    private native long getUnencryptedExceptionCountImpl(byte[] confInfo);

    /**
     * Same erased-generic shape as getUnencryptedAttendeesImpl, but a separate native function.
     */
    private native boolean getUnencryptedUsersImpl(byte[] confInfo, ArrayList<Long> audioUsers,
            ArrayList<Long> videoUsers, ArrayList<Long> shareUsers);

    private native int[] getUnreadChatMessageIndexesImpl(byte[] confInfo, boolean markAsRead);

    private native String[] getUnreadChatMessagesByUserImpl(byte[] confInfo, long userId, boolean isPrivate);

    private native long getUserByIdBeFilteredByEnterNewBOImpl(byte[] confInfo, long userId);

    private native long getUserByIdImpl(byte[] confInfo, long userId);

    private native long getUserByQAAttendeeJIDImpl(byte[] confInfo, String attendeeJid);

    private native String getVerifiedPhoneNumberImpl(byte[] confInfo);

    private native int getVideoLayoutCropModeImpl(byte[] confInfo);

    private native int getVideoUserCountImpl(byte[] confInfo);

    private native int getViewOnlyTelephonyUserCountImpl(byte[] confInfo);

    private native int getViewOnlyUserCountImpl(byte[] confInfo);

    private native byte[] getWaitingRoomSplashDataImpl(byte[] confInfo);

    private native long getWebinarChatAPIObjHandleImpl(byte[] confInfo);

    private native String getZESessionImageDataImpl(byte[] confInfo, int type, int index);

    private native int getZappEnableStateImpl(byte[] confInfo);

    private native void grantLocalLiveStreamPrivilegeImpl(byte[] confInfo, byte[] request);

    private native boolean handleConfCmdImpl(byte[] confInfo, int cmd);

    private native boolean handleLocalRecordPermissionRequestImpl(byte[] confInfo, String requestId, long userId,
            boolean approved, boolean alwaysAllow);

    private native boolean handleUserCmdImpl(byte[] confInfo, int cmd, long userId);

    private native boolean hangUpCompliantMeetingAutoCallImpl(byte[] confInfo);

    private native boolean hasMeshUnSignedParticipantsImpl(byte[] confInfo);

    private native boolean hasUnencryptedDataImpl(byte[] confInfo);

    /**
     * The second parameter is an object reference rather than serialized bytes, so the
     * InviteRoomDeviceInfo class itself is part of the native contract.
     */
    private native boolean inviteRoomSystemByCalloutImpl(byte[] confInfo, InviteRoomDeviceInfo deviceInfo);

    private native boolean isAllowAskQuestionAnonymouslyImpl(byte[] confInfo);

    private native boolean isAllowAttendeeAnswerQuestionImpl(byte[] confInfo);

    private native boolean isAllowAttendeeSubmitQuestionImpl(byte[] confInfo);

    private native boolean isAllowAttendeeUpvoteQuestionImpl(byte[] confInfo);

    private native boolean isAllowAttendeeViewAllQuestionImpl(byte[] confInfo);

    private native boolean isAllowPanelistVoteImpl(byte[] confInfo);

    private native boolean isAskAllToUnmuteAvailableImpl(byte[] confInfo);

    private native byte[] isAudioAvailableOnCallOutImpl(byte[] confInfo);

    private native byte[] isAudioAvailableOnVideoPrivacyWhenJoinMeetingImpl(byte[] confInfo);

    private native boolean isCloudWhiteboardActiveSpotlightedImpl(byte[] confInfo, long userId);

    private native boolean isCloudWhiteboardEnabledImpl(byte[] confInfo);

    private native boolean isE2EMeetingPQCProtectedImpl(byte[] confInfo);

    /**
     * Must keep this exact spelling, because the public isEnableZappEntry reaches native code only
     * through this name.
     */
    private native boolean isEanbleZappEntryImpl(byte[] confInfo);

    private native boolean isFocusModeEndingImpl(byte[] confInfo);

    private native boolean isImmerseModeOnImpl(byte[] confInfo);

    private native boolean isInDebriefSessionImpl(byte[] confInfo);

    private native boolean isInZoomPhoneACRStateImpl(byte[] confInfo);

    private native boolean isInviteInZoomEventAvailableImpl(byte[] confInfo);

    /**
     * The capital O in WithOut differs from the public wrapper; JNI lookup is case-sensitive.
     */
    private native boolean isJoinWithOutAudioImpl(byte[] confInfo);

    private native boolean isMMRSupportMeetingFocusModeImpl(byte[] confInfo);

    private native boolean isMeetingFocusModeOnImpl(byte[] confInfo);

    private native boolean isMeetingSupportDeleteChatMsgImpl(byte[] confInfo);

    private native boolean isMyDlpEnabledImpl(byte[] confInfo);

    private native boolean isNeedReportDeviceTestResultImpl(byte[] confInfo);

    private native boolean isNeedReportProblemImpl(byte[] confInfo);

    private native boolean isNoVideoMeetingImpl(byte[] confInfo);

    private native boolean isPlayChimeOnImpl(byte[] confInfo);

    private native byte[] isPresetAudioAvailableOnWaitingForHostImpl(byte[] confInfo);

    private native byte[] isPresetAudioAvailableOnWaitingRoomImpl(byte[] confInfo);

    private native byte[] isPresetVideoAvailableOnWaitingForHostImpl(byte[] confInfo);

    private native byte[] isPresetVideoAvailableOnWaitingRoomImpl(byte[] confInfo);

    private native boolean isPutInWaitingRoomByManualImpl(byte[] confInfo);

    private native boolean isPutOnHoldOnEntryLockedImpl(byte[] confInfo);

    private native boolean isPutOnHoldOnEntryOnImpl(byte[] confInfo);

    private native boolean isShareDisabledByExternalLimitImpl(byte[] confInfo);

    private native boolean isShareLockedImpl(byte[] confInfo);

    private native boolean isShowClockEnableImpl(byte[] confInfo);

    /**
     * Lowercase "or" is part of the binding name and must not be changed.
     */
    private native boolean isUserOriginalorAltHostImpl(byte[] confInfo, String userId);

    private native byte[] isVideoAvailableOnCallOutImpl(byte[] confInfo);

    private native boolean isViewOnlyMeetingImpl(byte[] confInfo);

    private native boolean isZmDocActiveSpotlightedImpl(byte[] confInfo, long userId);

    private native boolean joinCompliantMeetingAutoCallImpl(byte[] confInfo);

    private native boolean leaveCompanionModeImpl(byte[] confInfo, boolean connectAudio, boolean unmute);

    private native boolean leaveCompanionModeWithVideoOffImpl(byte[] confInfo, boolean connectAudio, boolean unmute);

    private native boolean leaveImprovedCompanionModeImpl(byte[] confInfo);

    private native boolean loginToJoinMeetingForGuestImpl(byte[] confInfo);

    private native boolean loginToJoinMeetingForRealNameAuthImpl(byte[] confInfo);

    private native boolean loginToJoinMeetingImpl(byte[] confInfo);

    private native boolean mmrMonitorLogImpl(byte[] confInfo, String event, String message);

    private native boolean needPreviewVideoWhenStartMeetingImpl(byte[] confInfo);

    /**
     * This name, not the public method's spelling, is what the native library must export.
     */
    private native int needPromotePotentialSecuritylssueDialogImpl(byte[] confInfo, String url);

    private native boolean needPromptZoomPhoneACRDisclaimerImpl(byte[] confInfo);

    private native boolean noOneIsSendingVideoImpl(byte[] confInfo);

    private native boolean notifyConfLeaveReasonImpl(byte[] confInfo, String reason, boolean isLeave, boolean isEnd);

    private native boolean notifyPTStartLoginImpl(byte[] confInfo, String url);

    private native void onUserConfirmOptionalVanityURLsImpl(byte[] confInfo, String vanityUrl);

    private native void onUserConfirmRealNameAuthImpl(byte[] confInfo, String countryCode, String phoneNumber,
            String verifyCode);

    private native void onUserConfirmToJoinImpl(byte[] confInfo, boolean join, String reason);

    private native void onUserConfirmUnreliableVanityURLImpl(byte[] confInfo, boolean confirmed);

    private native void onUserConfirmWebinarScreenNameImpl(byte[] confInfo, String screenName, boolean cancel);

    private native void onUserInputPasswordImpl(byte[] confInfo, String password, String screenName, boolean cancel);

    private native void onUserRegisterMeetingImpl(byte[] confInfo, String email, String userName, boolean cancel);

    private native void onUserRegisterWebinarImpl(byte[] confInfo, String email, String userName, boolean cancel);

    private native boolean promoteAndPutIntoGRImpl(byte[] confInfo, String attendeeJid);

    private native boolean promotePanelistImpl(byte[] confInfo, String attendeeJid);

    private native void rejectLocalLiveStreamPrivilegeImpl(byte[] confInfo, byte[] request);

    private native boolean reportIssuesImpl(byte[] confInfo, int type, String description, String email, long[] times,
            String[] attachments);

    private native boolean requestLiveURLImpl(byte[] confInfo, String url);

    private native boolean requestRealNameAuthSMSImpl(byte[] confInfo, String countryCode, String phoneNumber);

    private native boolean requestToDownloadWaitingRoomVideoImpl(byte[] confInfo);

    private native boolean requestUserIdpInfoImpl(byte[] confInfo, long userId);

    private native boolean saveDontShowDisClaimerConfigImpl(byte[] confInfo, int disclaimerType, boolean dontShow);

    private native boolean sendChatMessageToImpl(byte[] confInfo, long receiverId, String content, int messageType);

    private native boolean sendEmojiReactionImpl(byte[] confInfo, String emoji, int skinTone);

    private native boolean sendEmojiReactionInWebinarImpl(byte[] confInfo, int emojiType, int skinTone);

    private native boolean sendEmojiReactionTypeImpl(byte[] confInfo, int emojiType, int skinTone);

    private native boolean sendEmojiReactionUnicodeInWebinarImpl(byte[] confInfo, String emoji);

    private native boolean sendStartLiveTranscriptRequestImpl(byte[] confInfo, boolean enable);

    private native boolean sendZoomInternalNavigateURLMsgImpl(byte[] confInfo, int type, String url);

    private native void setAndroidNetworkTypeImpl(byte[] confInfo, int networkType, int subType);

    /**
     * Bound by this exact name; the public wrapper is called setChatMessageAsRead.
     */
    private native boolean setChatMessageAsReadedImpl(byte[] confInfo, String messageId);

    private native void setConnectAudioDialogShowStatusImpl(byte[] confInfo, boolean shown);

    private native void setEndTestIsTestMeetingImpl(byte[] confInfo, boolean isTestMeeting);

    private native void setLanguageIDImpl(byte[] confInfo, String languageId);

    private native boolean setMeetingTopicImpl(byte[] confInfo, String topic);

    /**
     * Bound by this exact name; the public wrapper is called setMessagesAsRead.
     */
    private native void setMessagesAsReadedImpl(byte[] confInfo, String[] messageIds);

    private native void setPlayChimeOnOffImpl(byte[] confInfo, boolean on);

    private native boolean setProctoringModeContextImpl(byte[] confInfo, byte[] context);

    private native void setPutOnHoldOnEntryImpl(byte[] confInfo, boolean enabled);

    private native boolean setRSGWVolumeImpl(byte[] confInfo, int volume);

    /**
     * Takes a CmmSessionBrandingAppearanceConfig object reference, like
     * inviteRoomSystemByCalloutImpl, so that class's shape is part of the native contract.
     */
    private native boolean setSessionBrandingAppearanceImpl(byte[] confInfo, CmmSessionBrandingAppearanceConfig config);

    private native void setShowClockInMeetingImpl(byte[] confInfo, boolean show);

    private native boolean setUserConfirmVideoPrivacyImpl(byte[] confInfo, boolean audioOn, boolean videoOn,
            boolean dontAskAgain);

    private native void setWifiParameterInfoImpl(byte[] confInfo, byte[] wifiInfo);

    private native void setWifiSignalQualityImpl(byte[] confInfo, int quality);

    private native boolean startDebriefImpl(byte[] confInfo);

    private native boolean startLiveStreamToZoomEventLobbyImpl(byte[] confInfo);

    private native boolean stopLiveStreamToZoomEventLobbyImpl(byte[] confInfo);

    private native void submitDeviceTestResultImpl(byte[] confInfo, int[] results, int testType);

    private native boolean suspendMeetingImpl(byte[] confInfo, long duration);

    private native boolean trackingMeetingInteractImpl(byte[] confInfo, byte[] event);

    private native boolean trackingMeetingShareInteractImpl(byte[] confInfo, byte[] event, boolean isSharing);

    private native boolean turnMeetingFocusModeOnOffImpl(byte[] confInfo, boolean on);

    private native boolean unbindTelephoneUserImpl(byte[] confInfo, long userId);

    private native byte[] updateBookMarkListImpl(byte[] confInfo, byte[] bookmarks);

    /**
     * The parameter order here (audioAvailable, audioOn, videoAvailable, videoOn) is the order the
     * wrapper at 1041 relies on.
     */
    private native boolean updateCallingOutAudioVideoStateImpl(byte[] confInfo, boolean audioAvailable, boolean audioOn,
            boolean videoAvailable, boolean videoOn);

    private native boolean userConfirmPresetAudioOnWaitingForHostImpl(byte[] confInfo, boolean confirmed);

    private native boolean userConfirmPresetAudioOnWaitingRoomImpl(byte[] confInfo, boolean confirmed);

    private native boolean userConfirmPresetVideoOnWaitingForHostImpl(byte[] confInfo, boolean confirmed);

    private native boolean userConfirmPresetVideoOnWaitingRoomImpl(byte[] confInfo, boolean confirmed);

    private native boolean userConfirmRestartInstanceImpl(byte[] confInfo, boolean confirmed, String reason);

    private native void userConfirmStartArchiveImpl(byte[] confInfo, boolean confirmed);

    private native boolean userConfirmTosPrivacyImpl(byte[] confInfo, boolean agreed);

    /**
     * The last native entry point. As with all the others, its Java signature must stay in step
     * with the native library, or calls will fail at link time.
     */
    private native boolean verifyHostKeyImpl(byte[] confInfo, String hostKey);
}
