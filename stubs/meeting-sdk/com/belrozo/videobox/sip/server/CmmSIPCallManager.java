// Stand-in for a piece of the meeting SDK that is not served: the phone-call manager. No phone service runs here, so it holds no calls and every feature reads as off.
package com.belrozo.videobox.sip.server;

import java.util.Collections;
import java.util.List;

import com.belrozo.videobox.ptapp.PhoneProtos;
import com.belrozo.videobox.view.sip.CmmCallParkParamBean;

import us.zoom.proguard.E2EECallResult;

public class CmmSIPCallManager {

    private static CmmSIPCallManager instance;

    public static synchronized CmmSIPCallManager getInstance() {
        if (instance == null) {
            instance = new CmmSIPCallManager();
        }
        return instance;
    }

    /**
     * Every id, including null, gives null from this lookup and from the two below in this stub,
     * while the real manager returns the call it holds for that id.
     */
    public CmmSIPCallItem getCallItemByCallId(String callId) {
        return null;
    }

    public CmmSIPCallItem getCallItemByCallID(String callId) {
        return null;
    }

    public CmmSIPCallItem getCallItemById(String callId) {
        return null;
    }

    public String getDisplayName(CmmSIPCallItem call) {
        return null;
    }

    /**
     * Fixed at false in this stub whatever the account, like every feature check down to
     * getSmsNumbers, where the real manager reports the account's actual state.
     */
    public boolean isSipCallEnabled() {
        return false;
    }

    public boolean hasActiveCall() {
        return false;
    }

    public boolean hasPendingCall() {
        return false;
    }

    public boolean isPbxSharingEnabled() {
        return false;
    }

    public boolean isSmsSyncBlocked() {
        return false;
    }

    public boolean isSmsSyncRestricted() {
        return false;
    }

    /**
     * An empty immutable list rather than null, so callers can iterate without a null check in
     * this stub.
     */
    public List<String> getSmsNumbers() {
        return Collections.emptyList();
    }

    public void showMessage(CharSequence message) {
    }

    public void reportClickEvent(String callId, int category, int action, int source, int event, int location) {
    }

    public void reportDurationEvent(String callId, int category, int action, int source, int event, int location, int duration) {
    }

    /**
     * This method and each one below it have empty bodies in this stub, so whatever is passed in
     * is ignored, where the real manager acts on these events and requests.
     */
    public void OnCallStatusUpdate(String callId, int status) {
    }

    public void OnCallTerminate(String callId, int reason) {
    }

    public void afterCallTerminate(String callId) {
    }

    public void onNewCallGenerated(String callId, int type) {
    }

    public void onCallActionResult(String callId, int actionType, boolean ok, int errorCode) {
    }

    public void onRemoteOperationRejected() {
    }

    public void onCallRemoteOperationFail(String callId, int reasonCode, String codeDetail) {
    }

    public void onCallTransferResult(String callId, int transferResult) {
    }

    public void onRegisterResult(RegisterResult result) {
    }

    public void addCallParkGroup(String groupName) {
    }

    public void removeCallParkGroup(String groupName) {
    }

    public void updateISOCountryCode(PhoneProtos.CmmSIPCallQueryISOCountryCodeInfoProto proto, int countryCode) {
    }

    public void applyFeatureOption(boolean apply) {
    }

    public void resetFeatureOption() {
    }

    public void onFeatureOptionsChanged(List<PhoneProtos.CmmPBXFeatureOptionBit> changedBits) {
    }

    public void scheduleFeatureRefresh(long delayMillis, int type) {
    }

    public void onQueryPBXUserInfoDone(boolean ok) {
    }

    public void onPBXUserStatusChange(int status) {
    }

    public void onSipServiceNeedUnregisterForGracePeriod() {
    }

    public void onZPNSLoginStatus(int previousStatus, int nowStatus) {
    }

    public void onPeerJoinMeetingResult(String callId, long meetingNumber, int result) {
    }

    public void onReceivedJoinMeetingRequest(String callId, long meetingNumber, String pmiLink, String password, int delayJoin) {
    }

    public void onMeetingStartedResult(String callId, long meetingNumber, String password, boolean ok) {
    }

    public void onMeetingJoinedResult(String callId, boolean ok) {
    }

    public void onMeetingCancelResult(String callId, int result) {
    }

    public void onMeetingStateChanged(int state) {
    }

    public void handleUpdateEmergencyInfoByWeb(PhoneProtos.CmmSIPCallEmergencyInfo emergencyInfo, PhoneProtos.CmmSIPCallAddressDetailProto address) {
    }

    public void handleCheckNomadic911Result(boolean matched, PhoneProtos.CmmSIPCallNomadicLocation location) {
    }

    public void handleBargeEmergencyCallStatusChanged(String callId, long beginTime, int status) {
    }

    public void handleRefreshEmergencyByWeb(int refreshType, int delaySeconds) {
    }

    public void handleE2EECallStartedResult(String callId, E2EECallResult result) {
    }

    public void handleAutoE2EEStart(String callId) {
    }

    public void handleWMIMessageCountChanged(int oldCount, int newCount, boolean haveNewMessage) {
    }

    public void onNotifyCallQualityFeedback(String callId) {
    }

    public void onInboundCallPushDuplicateChecked(boolean duplicate, String sid) {
    }

    public void onCheckPhoneNumberFailed(String number) {
    }

    public void onPBXServiceRangeChanged(int state) {
    }

    public void onPBXMediaModeUpdate(String callId, int mediaMode) {
    }

    public void onSwitchCallToCarrierResult(String callId, boolean ok, int errorCode) {
    }

    public void onRequestMMRTokenFailed(String callId) {
    }

    public void onCallItemTraceIdUpdated(String callId, String traceId) {
    }

    public void onCallOptionsChanged(String callId, List<PhoneProtos.SIPCallOptionFeatureBit> changedBits) {
    }

    public void onParkResult(String callId, CmmCallParkParamBean param) {
    }

    public void onSyncCallQualityFeedbackResult(String callId, boolean result) {
    }

    public void updateHandoffState(String callId, String handoffId) {
    }
}
