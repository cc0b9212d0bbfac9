/*
 * Exposes the BO controller to SDK callers by wrapping the BOController singleton and turning its
 * callbacks into InMeetingBOControllerListener events. The constructor registers one BOController
 * listener and one share listener for mode 2. After that, rights-granted notifications build the
 * creator, admin, assistant, attendee and data helpers from native handles, and lost-rights
 * notifications or sinkConfLeaveInternal release and clear them. The getters return whichever
 * helper exists at that moment, so each stays null until its rights notification arrives. Many
 * incoming events are dropped unless a meeting-state check passes; the rest go to one helper or to
 * every registered listener, some after a post to the main handler.
 */
package us.zoom.internal.impl;

import us.zoom.internal.BOController;
import us.zoom.internal.event.SDKShareUIEventHandler;
import us.zoom.internal.jni.bean.BOConfigData;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKShareHelper;
import us.zoom.proguard.AICompanionFeatureUtil;
import us.zoom.proguard.ConfInstInfo;
import us.zoom.proguard.ConfSessionManager;
import us.zoom.proguard.ConfStatusObserver;
import us.zoom.proguard.ListenerBase;
import us.zoom.proguard.ListenerRegistry;
import us.zoom.proguard.Logger2;
import us.zoom.proguard.MainHandlerProvider;
import us.zoom.sdk.BOControllerError;
import us.zoom.sdk.BOOption;
import us.zoom.sdk.BOStatus;
import us.zoom.sdk.IBOAdmin;
import us.zoom.sdk.IBOAssistant;
import us.zoom.sdk.IBOAttendee;
import us.zoom.sdk.IBOAttendeeEvent;
import us.zoom.sdk.IBOCreator;
import us.zoom.sdk.IBOData;
import us.zoom.sdk.InMeetingBOController;
import us.zoom.sdk.InMeetingBOControllerListener;
import us.zoom.sdk.SharingStatus;

/**
 * Holds no BO state of its own beyond the five helpers and the listener registry; every query is
 * delegated to BOController.getInstance() at call time.
 */
public class InMeetingBOControllerImpl implements InMeetingBOController {
    private static final String LOG_TAG = "InMeetingBOControllerImpl";

    /**
     * Each helper field is null until its matching onHas...RightsNotification creates it. Release
     * and event delivery cast it back to its concrete class, so only instances built inside this
     * class may be stored here; another IBOCreator, IBOAdmin and so on would fail the cast.
     */
    private IBOCreator creatorHelper;

    private IBOAdmin adminHelper;

    private IBOAssistant assistantHelper;

    private IBOAttendee attendeeHelper;

    private IBOData dataHelper;

    /**
     * Every dispatch loop casts registry entries to InMeetingBOControllerListener, so nothing else
     * may be added; addListener's parameter type keeps that true.
     */
    private ListenerRegistry listeners = new ListenerRegistry();

    /**
     * Reacts only to conference instances of type 2, the same mode the share listener uses. It
     * forwards the event as a new viewable share source, then removes itself so it fires at most
     * once per registration.
     */
    private ConfStatusObserver shareSourceObserver = new ConfStatusObserver() {
        @Override
        public void onConfStatusChanged(ConfInstInfo i, long evt) {
            if(i.getConfInstType() != 2){
                return;
            }
            SDKShareUIEventHandler.getInstance(2).OnNewShareSourceViewable(evt);
            // the observer removes itself once the share source has been forwarded
            MainHandlerProvider.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    ConfSessionManager.Companion.getInstance().getConfStatusObservable().unobserve(shareSourceObserver);
                }
            });
        }
    };

    /**
     * boControllerListener is a field initializer, so it is already assigned when this body passes
     * it to addListener. The share listener for mode 2 is held only by the share handler, not by a
     * field here.
     */
    protected InMeetingBOControllerImpl() {
        BOController.getInstance().addListener(boControllerListener);
        ShareEventListener shareEventListener = new ShareEventListener(2);
        SDKShareUIEventHandler.getInstance(2).addListener(shareEventListener);
    }

    /**
     * Releases the helpers in the order data, attendee, assistant, admin, creator, and nulls each
     * one. Afterwards the getters return null and the BOController callbacks skip helper delivery.
     * A second call does nothing because every step is null-guarded.
     */
    protected void sinkConfLeaveInternal() {
        Logger2.e(LOG_TAG, "sinkConfLeaveInternal");
        if (dataHelper != null) {
            ((DataHelper)dataHelper).release();
            dataHelper = null;
        }

        if (attendeeHelper != null) {
            ((AttendeeHelper)attendeeHelper).release();
            attendeeHelper = null;
        }

        if (assistantHelper != null) {
            ((AssistantHelper)assistantHelper).release();
            assistantHelper = null;
        }

        if (adminHelper != null) {
            ((AdminHelper)adminHelper).release();
            adminHelper = null;
        }

        if (creatorHelper != null) {
            ((CreatorHelper)creatorHelper).release();
            creatorHelper = null;
        }
    }

    @Override
    public void addListener(InMeetingBOControllerListener listener) {
        listeners.add(listener);
    }

    /**
     * Both broadcast-voice methods report false without touching BOController when isMeetingActive
     * fails. So false can mean either no meeting or a refusal from the controller.
     */
    @Override
    public boolean canBroadcastVoiceToBO() {
        if (!AICompanionFeatureUtil.isMeetingActive()) {
            return false;
        }
        return BOController.getInstance().canBroadcastVoiceToBO();
    }

    @Override
    public boolean enableBroadcastVoiceToBO(boolean enable) {
        if (!AICompanionFeatureUtil.isMeetingActive()) {
            return false;
        }
        return BOController.getInstance().enableBroadcastVoiceToBO(enable);
    }

    @Override
    public IBOAdmin getBOAdminHelper() {
        return adminHelper;
    }

    @Override
    public IBOAssistant getBOAssistantHelper() {
        return assistantHelper;
    }

    @Override
    public IBOAttendee getBOAttendeeHelper() {
        return attendeeHelper;
    }

    @Override
    public IBOCreator getBOCreatorHelper() {
        return creatorHelper;
    }

    @Override
    public IBOData getBODataHelper() {
        return dataHelper;
    }

    /**
     * Outside an active meeting this answers INVALID before the native status is read.
     */
    @Override
    public BOStatus getBOStatus() {
        if (!AICompanionFeatureUtil.isMeetingActive()) {
            return BOStatus.INVALID;
        }

        int status = BOController.getInstance().getBOStatus();
        // INVALID is the fallback for any code outside 1 to 4. For example, a native 0 or 7 leaves
        // rst unchanged, while a native 3 becomes STOPPING.
        BOStatus rst = BOStatus.INVALID;
        // maps the native BO status code to the SDK status
        switch (status) {

            case 1:
                rst = BOStatus.EDIT;
                break;

            case 2:
                rst = BOStatus.STARTED;
                break;

            case 3:
                rst = BOStatus.STOPPING;
                break;

            case 4:
                rst = BOStatus.ENDED;
                break;
        }
        return rst;
    }

    /**
     * Unlike its neighbours, this getter has no isMeetingActive gate, so it queries BOController
     * even when no meeting is active.
     */
    @Override
    public String getJoiningBOName() {
        return BOController.getInstance().getJoiningBOName();
    }

    /**
     * The four is/isBO queries below share one pattern: false when isMeetingActive fails,
     * otherwise the controller's own answer.
     */
    @Override
    public boolean isBOEnabled() {
        if (!AICompanionFeatureUtil.isMeetingActive()) {
            return false;
        }
        return BOController.getInstance().isBOEnabled();
    }

    @Override
    public boolean isBOStarted() {
        if (!AICompanionFeatureUtil.isMeetingActive()) {
            return false;
        }
        return BOController.getInstance().isBOStarted();
    }

    @Override
    public boolean isBroadcastVoiceToBOSupport() {
        if (!AICompanionFeatureUtil.isMeetingActive()) {
            return false;
        }
        return BOController.getInstance().isBroadcastVoiceToBOSupport();
    }

    @Override
    public boolean isBroadcastingVoiceToBO() {
        if (!AICompanionFeatureUtil.isMeetingActive()) {
            return false;
        }
        return BOController.getInstance().isBroadcastingVoiceToBO();
    }

    @Override
    public boolean isInBOMeeting() {
        if (!AICompanionFeatureUtil.isMeetingActive()) {
            return false;
        }
        return BOController.getInstance().isInBOMeeting();
    }

    @Override
    public void removeListener(InMeetingBOControllerListener listener) {
        listeners.remove(listener);
    }

    /**
     * Receives every native BO event. Helper-specific events go only to the helper that owns them;
     * general events fan out to all registered listeners.
     */
    BOController.BOControllerListener boControllerListener = new BOController.SimpleBOControllerListener() {

        @Override
        public void onBOInfoUpdated(String boId) {
            // The event is dropped when checkMeetingState(false, true) fails or when no data
            // helper exists yet, which is the case until onHasDataHelperRightsNotification has
            // run.
            if(!AICompanionFeatureUtil.checkMeetingState(false, true)){
                return;
            }
            if (dataHelper != null) {
                ((DataHelper)dataHelper).onBOInfoUpdated(boId);
            }
        }

        @Override
        public void onBOListInfoUpdated() {
            if(!AICompanionFeatureUtil.checkMeetingState(false, true)){
                return;
            }
            if (dataHelper != null) {
                ((DataHelper)dataHelper).onBOListInfoUpdated();
            }
        }

        @Override
        public void onBOMeetingAdded(String boId) {
        }

        @Override
        public void onBOMeetingRemoved(String meetingId) {
            if(!AICompanionFeatureUtil.checkMeetingState(false, true)){
                return;
            }
            if (dataHelper != null) {
                ((DataHelper)dataHelper).onBOMeetingRemoved(meetingId);
            }
        }

        // No meeting-state check here. Conversion through CreatorHelper.toBOOption and delivery
        // both run on the main thread, and the listener list is read when the runnable runs, so
        // listeners added after the post are included.
        @Override
        public void onBOOptionChanged(BOConfigData boOptionChangedInfo) {
            MainHandlerProvider.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    BOOption option = CreatorHelper.toBOOption(boOptionChangedInfo);
                    for (ListenerBase listener : listeners.getAll()) {
                        ((InMeetingBOControllerListener)listener).onBOOptionChanged(option);
                    }
                }
            });
        }

        @Override
        public void onBORunTimeLefted(int runingMinute, boolean isSecondStage) {
            // Remaining run time matters only to the admin role, so without an admin helper the
            // event is discarded.
            if(!AICompanionFeatureUtil.checkMeetingState(false, true)){
                return;
            }
            if (adminHelper != null) {
                ((AdminHelper)adminHelper).onBORunTimeLefted(runingMinute, isSecondStage);
            }
        }

        @Override
        public void onBOStatusChanged(BOStatus status) {
            // Status changes and stop countdowns go to listeners directly, on the calling thread,
            // with no meeting-state check.
            for (ListenerBase listener : listeners.getAll()) {
                ((InMeetingBOControllerListener)listener).onBOStatusChanged(status);
            }
        }

        @Override
        public void onBOStopCountDown(int restSeconds) {
            for (ListenerBase listener : listeners.getAll()) {
                ((InMeetingBOControllerListener)listener).onBOStopCountDown(restSeconds);
            }
        }

        @Override
        public void onBOSwitchRequestReceived(String fromBoName, String toBoName) {
            // The listener snapshot is taken before toBoName may be rewritten. With an attendee
            // helper but no assistant helper, listeners get (fromBoName, null). With both helpers,
            // or with no attendee helper, they get both names unchanged.
            ListenerBase[] listenerList = listeners.getAll();
            if (attendeeHelper != null) {
                if (assistantHelper == null) {
                    toBoName = null;
                }
            }
            for (ListenerBase il : listenerList) {
                ((InMeetingBOControllerListener)il).onBOSwitchRequestReceived(fromBoName, toBoName);
            }
        }

        @Override
        public void onBroadcastBOVoiceStatus(boolean start) {
            // The isMeetingActive check runs inside the posted runnable, so it reflects the
            // meeting state when the main thread runs it, not when the native event arrived.
            MainHandlerProvider.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    if(!AICompanionFeatureUtil.isMeetingActive()){
                        return;
                    }
                    for (ListenerBase listener : listeners.getAll()) {
                        ((InMeetingBOControllerListener)listener).onBroadcastBOVoiceStatus(start);
                    }
                }
            });
        }

        @Override
        public void onHasAdminRightsNotification(long admin) {
            Logger2.e(LOG_TAG, "onHasAdminRightsNotification begin");
            // The helper is built only after the state check passes. If the check fails,
            // getBOAdminHelper keeps whatever value it already had, and listeners are not told.
            if(!AICompanionFeatureUtil.checkMeetingState(false, true)){
                return;
            }
            // Listeners receive the same instance that getBOAdminHelper returns from now on.
            adminHelper = new AdminHelper(admin);
            Logger2.e(LOG_TAG, "onHasAdminRightsNotification");
            for (ListenerBase listener : listeners.getAll()) {
                ((InMeetingBOControllerListener)listener).onHasAdminRightsNotification(adminHelper);
            }
        }

        @Override
        public void onHasAssistantRightsNotification(long assistant) {
            Logger2.e(LOG_TAG, "onHasAssistantRightsNotification begin");
            if(!AICompanionFeatureUtil.checkMeetingState(false, true)){
                return;
            }
            // Same sequence as admin rights: check first, then store the new helper so the getter
            // and the listeners see the same object.
            assistantHelper = new AssistantHelper(assistant);
            for (ListenerBase listener : listeners.getAll()) {
                ((InMeetingBOControllerListener)listener).onHasAssistantRightsNotification(assistantHelper);
            }
        }

        @Override
        public void onHasAttendeeRightsNotification(long attendee) {
            Logger2.e(LOG_TAG, "onHasAttendeeRightsNotification begin");
            if(!AICompanionFeatureUtil.checkMeetingState(false, true)){
                return;
            }
            // The attendee helper also changes onBOSwitchRequestReceived, which nulls toBoName
            // while this helper exists without an assistant helper.
            attendeeHelper = new AttendeeHelper(attendee);
            for (ListenerBase listener : listeners.getAll()) {
                ((InMeetingBOControllerListener)listener).onHasAttendeeRightsNotification(attendeeHelper);
            }
        }

        @Override
        public void onHasCreatorRightsNotification(long creator) {
            Logger2.e(LOG_TAG, "onHasCreatorRightsNotification begin");
            if(!AICompanionFeatureUtil.checkMeetingState(false, true)){
                return;
            }
            // The creator helper is stored and announced here; CreatorHelper.toBOOption is also
            // used statically by the option-change callbacks, whether or not this helper exists.
            creatorHelper = new CreatorHelper(creator);
            for (ListenerBase listener : listeners.getAll()) {
                ((InMeetingBOControllerListener)listener).onHasCreatorRightsNotification(creatorHelper);
            }
        }

        @Override
        public void onHasDataHelperRightsNotification(long data) {
            Logger2.e(LOG_TAG, "onHasDataHelperRightsNotification begin");
            if(!AICompanionFeatureUtil.checkMeetingState(false, true)){
                return;
            }
            // The data helper created here is the only target of the BO info, list,
            // meeting-removed and unassigned-user events.
            dataHelper = new DataHelper(data);
            for (ListenerBase listener : listeners.getAll()) {
                ((InMeetingBOControllerListener)listener).onHasDataHelperRightsNotification(dataHelper);
            }
        }

        @Override
        public void onHelpRequestHandleResultReceived(IBOAttendeeEvent.ATTENDEE_REQUEST_FOR_HELP_RESULT result) {
            // Help-request results go to the attendee side and incoming help requests to the admin
            // side; each is dropped when its helper is null.
            if(!AICompanionFeatureUtil.checkMeetingState(false, true)){
                return;
            }
            if (attendeeHelper != null) {
                ((AttendeeHelper)attendeeHelper).onHelpRequestHandleResultReceived(result);
            }
        }

        @Override
        public void onHelpRequestReceived(String attendeeId) {
            if(!AICompanionFeatureUtil.checkMeetingState(false, true)){
                return;
            }
            if (adminHelper != null) {
                ((AdminHelper)adminHelper).onHelpRequestReceived(attendeeId);
            }
        }

        @Override
        public void onHostInviteReturnToMainSession(String zoomSession) {
            // Each listener gets its own new HostInviteInfo, and no meeting-state check is
            // applied.
            for (ListenerBase listener : listeners.getAll()) {
                ((InMeetingBOControllerListener)listener).onHostInviteReturnToMainSession(zoomSession, new HostInviteInfo());
            }
        }

        // Host join and leave notices reach only the attendee helper, and only after the state
        // check.
        @Override
        public void onHostJoinedThisBOMeeting() {
            if(!AICompanionFeatureUtil.checkMeetingState(false, true)){
                return;
            }
            if (attendeeHelper != null) {
                ((AttendeeHelper)attendeeHelper).onHostJoinedThisBOMeeting();
            }
        }

        @Override
        public void onHostLeaveThisBOMeeting() {
            if(!AICompanionFeatureUtil.checkMeetingState(false, true)){
                return;
            }
            if (attendeeHelper != null) {
                ((AttendeeHelper)attendeeHelper).onHostLeaveThisBOMeeting();
            }
        }

        @Override
        public void onLostAdminRightsNotification() {
            Logger2.e(LOG_TAG, "onLostAdminRightsNotification begin");
            // Release and clearing happen before the state check. So the helper is dropped even
            // when listeners are not notified, and getBOAdminHelper returns null afterwards either
            // way.
            if (adminHelper != null) {
                ((AdminHelper)adminHelper).release();
            }
            adminHelper = null;

            if(!AICompanionFeatureUtil.checkMeetingState(false, true)){
                return;
            }
            for (ListenerBase listener : listeners.getAll()) {
                ((InMeetingBOControllerListener)listener).onLostAdminRightsNotification();
            }
        }

        @Override
        public void onLostAssistantRightsNotification() {
            Logger2.e(LOG_TAG, "onLostAssistantRightsNotification begin");
            // Same order as lost admin rights: the assistant helper is released and nulled first,
            // and only the listener notification depends on the state check.
            if (assistantHelper != null) {
                ((AssistantHelper)assistantHelper).release();
            }
            assistantHelper = null;

            if(!AICompanionFeatureUtil.checkMeetingState(false, true)){
                return;
            }
            for (ListenerBase listener : listeners.getAll()) {
                ((InMeetingBOControllerListener)listener).onLostAssistantRightsNotification();
            }
        }

        @Override
        public void onLostAttendeeRightsNotification() {
            Logger2.e(LOG_TAG, "onLostAttendeeRightsNotification begin");
            // Unlike the other lost-rights handlers, this one notifies listeners without any
            // meeting-state check after clearing the helper.
            if (attendeeHelper != null) {
                ((AttendeeHelper)attendeeHelper).release();
            }
            attendeeHelper = null;

            for (ListenerBase listener : listeners.getAll()) {
                ((InMeetingBOControllerListener)listener).onLostAttendeeRightsNotification();
            }
        }

        @Override
        public void onLostCreatorRightsNotification() {
            Logger2.e(LOG_TAG, "onLostCreatorRightsNotification begin");
            // The creator helper is released and nulled unconditionally; listeners hear about it
            // only if the state check passes.
            if (creatorHelper != null) {
                ((CreatorHelper)creatorHelper).release();
            }
            creatorHelper = null;

            if(!AICompanionFeatureUtil.checkMeetingState(false, true)){
                return;
            }
            for (ListenerBase listener : listeners.getAll()) {
                ((InMeetingBOControllerListener)listener).onLostCreatorRightsNotification();
            }
        }

        @Override
        public void onLostDataHelperRightsNotification() {
            Logger2.e(LOG_TAG, "onLostDataHelperRightsNotification begin");
            // Once this runs, the data-routed events above are discarded until a new data helper
            // is granted.
            if (dataHelper != null) {
                ((DataHelper)dataHelper).release();
            }
            dataHelper = null;

            if(!AICompanionFeatureUtil.checkMeetingState(false, true)){
                return;
            }
            for (ListenerBase listener : listeners.getAll()) {
                ((InMeetingBOControllerListener)listener).onLostDataHelperRightsNotification();
            }
        }

        @Override
        public void onNewBroadcastMessageReceived(String fromUserName, long fromNodeId, String text) {
            // This gate uses isMeetingActive rather than checkMeetingState, and delivery happens
            // on the calling thread.
            if(!AICompanionFeatureUtil.isMeetingActive()){
                return;
            }
            for (ListenerBase listener : listeners.getAll()) {
                ((InMeetingBOControllerListener)listener).onNewBroadcastMessageReceived(fromUserName, fromNodeId, text);
            }
        }

        @Override
        public void onStartBOError(BOControllerError errorCode) {
            // Start errors and the start and stop responses are routed only to the admin helper;
            // without one they are lost.
            if(!AICompanionFeatureUtil.checkMeetingState(false, true)){
                return;
            }
            if (adminHelper != null) {
                ((AdminHelper)adminHelper).onStartBOError(errorCode);
            }
        }

        @Override
        public void onStartBOResponse(boolean responseIsOk) {
            if(!AICompanionFeatureUtil.checkMeetingState(false, true)){
                return;
            }
            if (adminHelper != null) {
                ((AdminHelper)adminHelper).onStartBOResponse(responseIsOk);
            }
        }

        @Override
        public void onStopBOResponse(boolean responseIsOk) {
            if(!AICompanionFeatureUtil.checkMeetingState(false, true)){
                return;
            }
            if (adminHelper != null) {
                ((AdminHelper)adminHelper).onStopBOResponse(responseIsOk);
            }
        }

        @Override
        public void onUnAssignedUserUpdated() {
            // Unassigned-user changes are passed to the data helper, which owns the BO assignment
            // data.
            if(!AICompanionFeatureUtil.checkMeetingState(false, true)){
                return;
            }
            if (dataHelper != null) {
                ((DataHelper)dataHelper).onUnAssignedUserUpdated();
            }
        }

        @Override
        public void onWebinarBOOptionChanged(BOConfigData info) {
            // Webinar option changes reach listeners through the same onBOOptionChanged callback
            // as normal option changes, so listeners cannot tell the two sources apart.
            MainHandlerProvider.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    BOOption option = CreatorHelper.toBOOption(info);
                    for (ListenerBase listener : listeners.getAll()) {
                        ((InMeetingBOControllerListener)listener).onBOOptionChanged(option);
                    }
                }
            });
        }

    };

    /**
     * Turns share UI events into SharingStatus values and hands them, with a ShareSession, to
     * every listener's onShareFromMainSession. In this class it is created only with mode 2, which
     * is stamped onto each session it passes on.
     */
    private class ShareEventListener extends SDKShareUIEventHandler.SimpleSDKShareUIEventListener {

        private int shareMode;

        public ShareEventListener(int shareMode) {
            this.shareMode = shareMode;
        }

        @Override
        public void OnNewShareSourceViewable(long shareSourceId) {
            notifyShareStatus(SharingStatus.Sharing_Other_Share_Begin, shareSourceId);
        }

        @Override
        public void OnShareSourceSendStatusChanged(long shareSourceId, boolean isStarted) {
            notifyShareStatus(isStarted ? SharingStatus.Sharing_Pause : SharingStatus.Sharing_Resume, shareSourceId);
        }

        @Override
        public void OnStartReceivingShareContent(long shareGroupId) {
            notifyShareStatus(SharingStatus.Sharing_View_Other_Sharing, shareGroupId);
        }

        @Override
        public void OnStartSendShare(String s, long shareSourceId) {
            // Self-send begin and end are reported only while the bridge has an active meeting;
            // otherwise the event is ignored.
            if(ZoomMeetingSDKBridgeHelper.getInstance().getActiveMeeting()!=null) {
                notifyShareStatus(SharingStatus.Sharing_Self_Send_Begin, shareSourceId);
            }
        }

        @Override
        public void OnStartViewPureComputerAudio(long shareGroupId) {
            // Pure computer audio events carry a group id, so the first source id in that group is
            // used, or 0 when the lookup returns null or an empty array. For example, [17, 42]
            // yields 17.
            long[] list = ZoomMeetingSDKShareHelper.getInstance().getShareSourceIds(shareGroupId);
            long shareSourceId = (list != null && list.length > 0) ? list[0] : 0;
            notifyShareStatus(SharingStatus.Sharing_OtherPureAudioShareStart, shareSourceId);
        }

        @Override
        public void OnStopSendShare(String userId, long shareSourceId) {
            if(ZoomMeetingSDKBridgeHelper.getInstance().getActiveMeeting()!=null) {
                notifyShareStatus(SharingStatus.Sharing_Self_Send_End, shareSourceId);
            }
        }

        @Override
        public void OnStopViewPureComputerAudio(long shareGroupId) {
            // Same group-to-source fallback as the start event, so a start and its stop report the
            // same id as long as the group's first source has not changed.
            long[] list = ZoomMeetingSDKShareHelper.getInstance().getShareSourceIds(shareGroupId);
            long shareSourceId = (list != null && list.length > 0) ? list[0] : 0;
            notifyShareStatus(SharingStatus.Sharing_OtherPureAudioShareStop, shareSourceId);
        }

        @Override
        public void OnShareSourceClosed(long shareSourceId) {
            notifyShareStatus(SharingStatus.Sharing_Other_Share_End, shareSourceId);
        }

        /**
         * All share notifications pass through here, so the meeting-state check is applied once
         * for every share event.
         */
        private void notifyShareStatus(SharingStatus shareStatus, long shareSourceId) {
            if(!AICompanionFeatureUtil.checkMeetingState(false, true)){
                return;
            }
            // When viewing another's share begins, any session that obtain(id, false) returns for
            // this id is reset before the session for listeners is obtained.
            if(shareStatus==SharingStatus.Sharing_View_Other_Sharing){
                ShareSession lastShareSession=ShareSession.obtain(shareSourceId, false);
                if(lastShareSession!=null) {
                    lastShareSession.reset();
                }
            }
            ListenerBase[] arrayOfListener = listeners.getAll();
            // obtain may return null. In that case the share mode is not set and listeners receive
            // a null session alongside the status.
            ShareSession shareSession = ShareSession.obtain(shareSourceId, true);
            if (shareSession != null) {
                shareSession.setShareMode(shareMode);
            }
            for (ListenerBase listener : arrayOfListener) {
                ((InMeetingBOControllerListener)listener).onShareFromMainSession(shareSourceId, shareStatus, shareSession);
            }
        }
    }

}
