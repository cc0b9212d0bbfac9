// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

import com.belrozo.videobox.confapp.CmmSessionBrandingAppearanceConfig;
import com.belrozo.videobox.confapp.InviteRoomDeviceInfo;

import java.util.ArrayList;

/** What the meeting reads from and asks of the native conference; ZmConfInstNative implements it. */
public interface ConfInfoReader {
    int getLastNetworkErrorCode(ConfInstInfo confInstInfo);

    boolean isMyDlpEnabled(ConfInstInfo confInstInfo);

    boolean userConfirmPresetAudioOnWaitingRoom(ConfInstInfo confInstInfo, boolean confirmed);

    int getConfStatus(ConfInstInfo confInstInfo);

    boolean confirmGDPR(ConfInstInfo confInstInfo, boolean agreed);

    boolean isCloudWhiteboardEnabled(ConfInstInfo confInstInfo);

    boolean userConfirmPresetAudioOnWaitingForHost(ConfInstInfo confInstInfo, boolean confirmed);

    int getViewOnlyTelephonyUserCount(ConfInstInfo confInstInfo);

    int getClientUserCount(ConfInstInfo confInstInfo, boolean includeSelf);

    boolean checkCMRPrivilege(ConfInstInfo confInstInfo);

    String getDeviceTestHelpUrl(ConfInstInfo confInstInfo);

    boolean authenticateMyIdp(ConfInstInfo confInstInfo);

    boolean isInDebriefSession(ConfInstInfo confInstInfo);

    boolean loginToJoinMeetingForGuest(ConfInstInfo confInstInfo);

    boolean canStartDebriefSession(ConfInstInfo confInstInfo);

    boolean isMeetingFocusModeOn(ConfInstInfo confInstInfo);

    int getPracticeSessionUserCount(ConfInstInfo confInstInfo);

    String getBindPhoneUrlForRealNameAuth(ConfInstInfo confInstInfo);

    byte[] isAudioAvailableOnVideoPrivacyWhenJoinMeeting(ConfInstInfo confInstInfo);

    boolean isJoinWithoutAudio(ConfInstInfo confInstInfo);

    void disallowUnmuteAudioPrivacy(ConfInstInfo confInstInfo);

    boolean stopLiveStreamToZoomEventLobby(ConfInstInfo confInstInfo);

    boolean isAllowAskQuestionAnonymously(ConfInstInfo confInstInfo);

    boolean isNeedReportProblem(ConfInstInfo confInstInfo);

    boolean isMMRSupportMeetingFocusMode(ConfInstInfo confInstInfo);

    int getZappEnableState(ConfInstInfo confInstInfo);

    long getPollObjHandle(ConfInstInfo confInstInfo);

    String getFloatLayoutAsXml(ConfInstInfo confInstInfo);

    String getMeetingTopic(ConfInstInfo confInstInfo);

    boolean enterCompanionMode(ConfInstInfo confInstInfo);

    boolean startLiveStreamToZoomEventLobby(ConfInstInfo confInstInfo);

    byte[] isPresetAudioAvailableOnWaitingRoom(ConfInstInfo confInstInfo);

    boolean isPutOnHoldOnEntryLocked(ConfInstInfo confInstInfo);

    byte[] isAudioAvailableOnCallOut(ConfInstInfo confInstInfo);

    boolean isPutOnHoldOnEntryOn(ConfInstInfo confInstInfo);

    boolean needPreviewVideoWhenStartMeeting(ConfInstInfo confInstInfo);

    long getPolicyProviderHandle(ConfInstInfo confInstInfo);

    boolean noOneIsSendingVideo(ConfInstInfo confInstInfo);

    boolean canSaveCCForLegalNotice(ConfInstInfo confInstInfo);

    byte[] getWaitingRoomSplashData(ConfInstInfo confInstInfo);

    int getVideoLayoutCropMode(ConfInstInfo confInstInfo);

    long getMeshUnSignedCount(ConfInstInfo confInstInfo);

    byte[] isVideoAvailableOnCallOut(ConfInstInfo confInstInfo);

    void dispatchIdleMessage(ConfInstInfo confInstInfo);

    long getRaiseHandAPIObjHandle(ConfInstInfo confInstInfo);

    boolean loginToJoinMeeting(ConfInstInfo confInstInfo);

    String getHostVideoLayoutID(ConfInstInfo confInstInfo);

    boolean loginToJoinMeetingForRealNameAuth(ConfInstInfo confInstInfo);

    boolean admitAllSilentUsersIntoMeeting(ConfInstInfo confInstInfo);

    String getHybridSFUMeetingDomain(ConfInstInfo confInstInfo);

    int getE2EMeetingSecurityCodePassedSeconds(ConfInstInfo confInstInfo);

    byte[] isPresetAudioAvailableOnWaitingForHost(ConfInstInfo confInstInfo);

    long getWebinarChatAPIObjHandle(ConfInstInfo confInstInfo);

    int getLeaveReason(ConfInstInfo confInstInfo);

    void agreeMeetingFraudWarnDisclaimer(boolean agreed);

    void onUserRegisterMeeting(ConfInstInfo confInstInfo, String email, String userName, boolean cancel);

    boolean joinCompliantMeetingAutoCall(ConfInstInfo confInstInfo);

    void agreeChinaMeetingPrivacy(ConfInstInfo confInstInfo);

    void onUserRegisterWebinar(ConfInstInfo confInstInfo, String email, String userName, boolean cancel);

    boolean isAllowAttendeeViewAllQuestion(ConfInstInfo confInstInfo);

    boolean isAllowAttendeeAnswerQuestion(ConfInstInfo confInstInfo);

    boolean isShowClockEnable(ConfInstInfo confInstInfo);

    int getVideoUserCount(ConfInstInfo confInstInfo);

    boolean isAllowPanelistVote(ConfInstInfo confInstInfo);

    void setAndroidNetworkType(ConfInstInfo confInstInfo, int networkType, int subType);

    void agreeOnZoomJoinDisclaimer(ConfInstInfo confInstInfo);

    boolean isAskAllToUnmuteAvailable(ConfInstInfo confInstInfo);

    void setWifiParameterInfo(ConfInstInfo confInstInfo, byte[] wifiInfo);

    boolean hasMeshUnSignedParticipants(ConfInstInfo confInstInfo);

    boolean setChatMessageAsRead(ConfInstInfo confInstInfo, String messageId);

    boolean isImmerseModeOn(ConfInstInfo confInstInfo);

    void agreeCaptionsDisclaimer(ConfInstInfo confInstInfo, boolean agreed);

    boolean isInZoomPhoneACRState(ConfInstInfo confInstInfo);

    int[] getUnreadChatMessageIndexes(ConfInstInfo confInstInfo, boolean markAsRead);

    byte[] getProctoringModeContext(ConfInstInfo confInstInfo);

    void setShowClockInMeeting(ConfInstInfo confInstInfo, boolean show);

    boolean isViewOnlyMeeting(ConfInstInfo confInstInfo);

    boolean isUserOriginalOrAltHost(ConfInstInfo confInstInfo, String userId);

    String getVerifiedPhoneNumber(ConfInstInfo confInstInfo);

    boolean notifyPTStartLogin(ConfInstInfo confInstInfo, String url);

    boolean startDebrief(ConfInstInfo confInstInfo);

    String getSignUpUrlForRealNameAuth(ConfInstInfo confInstInfo);

    boolean isAllowAttendeeSubmitQuestion(ConfInstInfo confInstInfo);

    boolean isPutInWaitingRoomByManual(ConfInstInfo confInstInfo);

    boolean requestToDownloadWaitingRoomVideo(ConfInstInfo confInstInfo);

    int getViewOnlyUserCount(ConfInstInfo confInstInfo);

    int getChatMessageCount(ConfInstInfo confInstInfo);

    void onUserConfirmOptionalVanityURLs(ConfInstInfo confInstInfo, String vanityUrl);

    boolean isAllowAttendeeUpvoteQuestion(ConfInstInfo confInstInfo);

    boolean verifyHostKey(ConfInstInfo confInstInfo, String hostKey);

    String getE2EMeetingSecurityCode(ConfInstInfo confInstInfo);

    void agreeLiveStreamDisclaimer(ConfInstInfo confInstInfo, boolean agreed);

    void allowUnmuteAudioPrivacy(ConfInstInfo confInstInfo);

    boolean userConfirmTosPrivacy(ConfInstInfo confInstInfo, boolean agreed);

    boolean isShareDisabledByExternalLimit(ConfInstInfo confInstInfo);

    void confirmChangeWebinarRole(ConfInstInfo confInstInfo, boolean confirmed);

    void agreeArchivingDisclaimer(ConfInstInfo confInstInfo);

    byte[] isPresetVideoAvailableOnWaitingRoom(ConfInstInfo confInstInfo);

    int getClosedCaptionMessageCount(ConfInstInfo confInstInfo);

    void setLanguageID(ConfInstInfo confInstInfo, String languageId);

    boolean continueJoinAsGuest(ConfInstInfo confInstInfo);

    void userConfirmStartArchive(ConfInstInfo confInstInfo, boolean confirmed);

    long getRTMPActiverUniqueJoinIndex(ConfInstInfo confInstInfo);

    void setPlayChimeOnOff(ConfInstInfo confInstInfo, boolean on);

    long getQAComponentHandle(ConfInstInfo confInstInfo);

    byte[] isPresetVideoAvailableOnWaitingForHost(ConfInstInfo confInstInfo);

    boolean leaveImprovedCompanionMode(ConfInstInfo confInstInfo);

    boolean hangUpCompliantMeetingAutoCall(ConfInstInfo confInstInfo);

    boolean isEnableZappEntry(ConfInstInfo confInstInfo);

    void agreeJoinWebinarDisclaimer(ConfInstInfo confInstInfo, boolean agreed);

    void cleanupConf(ConfInstInfo confInstInfo);

    boolean isInviteInZoomEventAvailable(ConfInstInfo confInstInfo);

    void agreeZoomPhoneACRDisclaimer(ConfInstInfo confInstInfo);

    String getImmersiveTemplateID(ConfInstInfo confInstInfo);

    boolean userConfirmPresetVideoOnWaitingRoom(ConfInstInfo confInstInfo, boolean confirmed);

    String getZESessionImageData(ConfInstInfo confInstInfo, int type, int index);

    boolean requestRealNameAuthSMS(ConfInstInfo confInstInfo, String countryCode, String phoneNumber);

    void agreeLiveNotesDisclaimer(ConfInstInfo confInstInfo, boolean agreed);

    void agreeNDIBroadcastDisclaimer(ConfInstInfo confInstInfo, boolean agreed);

    long getUserByIdBeFilteredByEnterNewBO(ConfInstInfo confInstInfo, long userId);

    boolean requestUserIdpInfo(ConfInstInfo confInstInfo, long userId);

    boolean requestLiveURL(ConfInstInfo confInstInfo, String url);

    long getUnencryptedExceptionCount(ConfInstInfo confInstInfo);

    void agreeJoinMeetingDisclaimer(ConfInstInfo confInstInfo, boolean agreed);

    void agreeStartRecordingDisclaimer(ConfInstInfo confInstInfo, boolean agreed);

    void onUserConfirmUnreliableVanityURL(ConfInstInfo confInstInfo, boolean confirmed);

    boolean setMeetingTopic(ConfInstInfo confInstInfo, String topic);

    boolean promotePanelist(ConfInstInfo confInstInfo, String attendeeJid);

    void setConnectAudioDialogShowStatus(ConfInstInfo confInstInfo, boolean shown);

    boolean isNoVideoMeeting(ConfInstInfo confInstInfo);

    boolean deleteChatMessage(ConfInstInfo confInstInfo, String messageId);

    boolean downloadVideoLayout(ConfInstInfo confInstInfo, String layoutId);

    boolean chatMessageCanBeDelete(ConfInstInfo confInstInfo, String messageId);

    int getClientWithoutOnHoldUserCount(ConfInstInfo confInstInfo, boolean includeSelf);

    boolean sendStartLiveTranscriptRequest(ConfInstInfo confInstInfo, boolean enable);

    boolean isE2EMeetingPQCProtected(ConfInstInfo confInstInfo);

    int getPureCallinUserCount(ConfInstInfo confInstInfo);

    boolean userConfirmPresetVideoOnWaitingForHost(ConfInstInfo confInstInfo, boolean confirmed);

    boolean approveStartLiveTranscript(ConfInstInfo confInstInfo, boolean approved);

    void setWifiSignalQuality(ConfInstInfo confInstInfo, int quality);

    boolean isMeetingSupportDeleteChatMsg(ConfInstInfo confInstInfo);

    void agreeSmartSummaryDisclaimer(ConfInstInfo confInstInfo, boolean agreed);

    boolean sendEmojiReactionUnicodeInWebinar(ConfInstInfo confInstInfo, String emoji);

    long getChatMessageItemByID(ConfInstInfo confInstInfo, String messageId);

    byte[] getSharedMeetingChatSessionData(ConfInstInfo confInstInfo);

    boolean promoteAndPutIntoGR(ConfInstInfo confInstInfo, String attendeeJid);

    void expelUser(ConfInstInfo confInstInfo, long userId);

    byte[] getPresenterLayoutWallpaperById(ConfInstInfo confInstInfo, String wallpaperId);

    boolean hasUnencryptedData(ConfInstInfo confInstInfo);

    boolean needPromptZoomPhoneACRDisclaimer(ConfInstInfo confInstInfo);

    long getUserByQAAttendeeJID(ConfInstInfo confInstInfo, String attendeeJid);

    void setPutOnHoldOnEntry(ConfInstInfo confInstInfo, boolean enabled);

    boolean turnMeetingFocusModeOnOff(ConfInstInfo confInstInfo, boolean on);

    long getRSGWVolume(ConfInstInfo confInstInfo);

    void agreeMeetingConnectorGuestJoinDisclaimer(ConfInstInfo confInstInfo, boolean agreed);

    long getFeedbackAPI(ConfInstInfo confInstInfo);

    boolean disabledAttendeeUnmuteSelf(ConfInstInfo confInstInfo);

    boolean isPlayChimeOn(ConfInstInfo confInstInfo);

    boolean downloadPresenterLayoutWallpaper(ConfInstInfo confInstInfo, String wallpaperId);

    String getTalkingUserName(ConfInstInfo confInstInfo);

    boolean mmrMonitorLog(ConfInstInfo confInstInfo, String event, String message);

    byte[] getCCMessageItemAtProtoData(ConfInstInfo confInstInfo, int index);

    boolean sendEmojiReactionInWebinar(ConfInstInfo confInstInfo, int emojiType, int skinTone);

    long getMasterUserById(ConfInstInfo confInstInfo, long userId);

    int getEmojiReactionCount(ConfInstInfo confInstInfo, int emojiType);

    void grantLocalLiveStreamPrivilege(ConfInstInfo confInstInfo, byte[] request);

    String[] getChatMessageIdsAndMarkAsRead(ConfInstInfo confInstInfo);

    boolean isNeedReportDeviceTestResult(ConfInstInfo confInstInfo);

    ConfInstInfo getCurrentConfInstInfo();

    byte[] updateBookMarkList(ConfInstInfo confInstInfo, byte[] bookmarks);

    boolean changeAttendeeNameByJID(ConfInstInfo confInstInfo, String attendeeJid, String newName);

    boolean suspendMeeting(ConfInstInfo confInstInfo, long duration);

    boolean isFocusModeEnding(ConfInstInfo confInstInfo);

    boolean downloadSessionBrandingAppearanceInfo(ConfInstInfo confInstInfo);

    void setEndTestIsTestMeeting(ConfInstInfo confInstInfo, boolean isTestMeeting);

    int getClientUserCountWithFlags(ConfInstInfo confInstInfo, byte[] flags);

    void onUserConfirmToJoin(ConfInstInfo confInstInfo, boolean join, String reason);

    boolean sendEmojiReactionType(ConfInstInfo confInstInfo, int emojiType, int skinTone);

    boolean trackingMeetingInteract(ConfInstInfo confInstInfo, byte[] event);

    boolean handleConfCmd(ConfInstInfo confInstInfo, int cmd);

    void rejectLocalLiveStreamPrivilege(ConfInstInfo confInstInfo, byte[] request);

    boolean isZmDocActiveSpotlighted(ConfInstInfo confInstInfo, long userId);

    boolean notifyConfLeaveReason(ConfInstInfo confInstInfo, String reason, boolean isLeave, boolean isEnd);

    String[] getUnreadChatMessagesByUser(ConfInstInfo confInstInfo, long userId, boolean isPrivate);

    boolean canSetSessionBrandingAppearance(ConfInstInfo confInstInfo, String userJid);

    boolean downgradeToAttendee(ConfInstInfo confInstInfo, String userJid);

    boolean setRSGWVolume(ConfInstInfo confInstInfo, int volume);

    void onUserInputPassword(ConfInstInfo confInstInfo, String password, String screenName, boolean cancel);

    boolean isShareLocked(ConfInstInfo confInstInfo);

    void agreeInternalMMRModeGuestJoinDisclaimer(ConfInstInfo confInstInfo, boolean agreed);

    boolean setProctoringModeContext(ConfInstInfo confInstInfo, byte[] context);

    void onUserConfirmWebinarScreenName(ConfInstInfo confInstInfo, String screenName, boolean cancel);

    boolean unbindTelephoneUser(ConfInstInfo confInstInfo, long userId);

    void agreeCommonDisclaimer(ConfInstInfo confInstInfo, boolean agreed, String disclaimerId);

    int getClientUserCountWithFilterFlags(ConfInstInfo confInstInfo, byte[] filterFlags);

    boolean getUnencryptedAttendees(ConfInstInfo confInstInfo, ArrayList<Long> audioUsers, ArrayList<Long> videoUsers, ArrayList<Long> shareUsers);

    boolean isCloudWhiteboardActiveSpotlighted(ConfInstInfo confInstInfo, long userId);

    void getPTLoginInfo(ConfInstInfo confInstInfo, String[] loginUrls, String[] userNames, String[] tokens, int[] loginTypes);

    boolean userConfirmRestartInstance(ConfInstInfo confInstInfo, boolean confirmed, String reason);

    boolean setUserConfirmVideoPrivacy(ConfInstInfo confInstInfo, boolean audioOn, boolean videoOn, boolean dontAskAgain);

    int needPromotePotentialSecurityIssueDialog(ConfInstInfo confInstInfo, String url);

    boolean updateCallingOutAudioVideoState(ConfInstInfo confInstInfo, boolean audioAvailable, boolean audioOn, boolean videoAvailable, boolean videoOn);

    boolean leaveCompanionModeWithVideoOff(ConfInstInfo confInstInfo, boolean connectAudio, boolean unmute);

    int getAuthInfo(ConfInstInfo confInstInfo, int protocol, String host, int port, String[] userName, String[] password);

    boolean saveDontShowDisClaimerConfig(ConfInstInfo confInstInfo, int disclaimerType, boolean dontShow);

    boolean downloadZESessionImage(ConfInstInfo confInstInfo, int type, int index);

    void onUserConfirmRealNameAuth(ConfInstInfo confInstInfo, String countryCode, String phoneNumber, String verifyCode);

    void agreeQueryDisclaimer(ConfInstInfo confInstInfo, boolean agreed);

    boolean sendEmojiReaction(ConfInstInfo confInstInfo, String emoji, int skinTone);

    boolean reportIssues(ConfInstInfo confInstInfo, int type, String description, String email, long[] times, String[] attachments);

    byte[] getEmojiStatistics(ConfInstInfo confInstInfo, int emojiType, boolean includeSelf);

    byte[] dlpCheckAndReport(ConfInstInfo confInstInfo, String content, String receiver);

    byte[] getChatMessageAtProtoData(ConfInstInfo confInstInfo, int index);

    String[] getChatMessagesByUser(ConfInstInfo confInstInfo, long userId, boolean isPrivate);

    void setMessagesAsRead(ConfInstInfo confInstInfo, String[] messageIds);

    boolean sendChatMessageTo(ConfInstInfo confInstInfo, long receiverId, String content, int messageType);

    boolean handleUserCmd(ConfInstInfo confInstInfo, int cmd, long userId);

    long getUserById(ConfInstInfo confInstInfo, long userId);

    boolean canUnmuteMyself(ConfInstInfo confInstInfo);

    boolean changeUserNameByID(ConfInstInfo confInstInfo, String newName, long userId);

    boolean expelAttendee(ConfInstInfo confInstInfo, String attendeeJid);

    boolean inviteRoomSystemByCallout(ConfInstInfo confInstInfo, InviteRoomDeviceInfo deviceInfo);

    boolean bindTelephoneUser(ConfInstInfo confInstInfo, long telephoneUserId, long userId);

    boolean trackingMeetingShareInteract(ConfInstInfo confInstInfo, byte[] event, boolean isSharing);

    boolean getUnencryptedUsers(ConfInstInfo confInstInfo, ArrayList<Long> audioUsers, ArrayList<Long> videoUsers, ArrayList<Long> shareUsers);

    boolean setSessionBrandingAppearance(ConfInstInfo confInstInfo, CmmSessionBrandingAppearanceConfig config);

    String downloadDocumentByUrl(ConfInstInfo confInstInfo, String url, String fileName, String savePath, String requestId);

    boolean checkIfMeBelongsToSession(ConfInstInfo confInstInfo, String sessionId, String userId, String email, boolean isWebinar);

    boolean handleLocalRecordPermissionRequest(ConfInstInfo confInstInfo, String requestId, long userId, boolean approved, boolean alwaysAllow);

    boolean leaveCompanionMode(ConfInstInfo confInstInfo, boolean connectAudio, boolean unmute);

    boolean sendZoomInternalNavigateURLMsg(ConfInstInfo confInstInfo, int type, String url);

    void submitDeviceTestResult(ConfInstInfo confInstInfo, int[] results, int testType);

    /**
     * These default bodies hand any implementer that does not override them a fixed 0 here and
     * null from getEndMeetingInfo, whatever ConfInstInfo is passed.
     */
    default int getEasConfirmType(ConfInstInfo confInstInfo) {
        return 0;
    }

    default Object getEndMeetingInfo(ConfInstInfo confInstInfo) {
        return null;
    }
}
