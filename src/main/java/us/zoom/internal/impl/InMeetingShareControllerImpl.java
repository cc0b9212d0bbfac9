/*
 * Connects native meeting share events to the public share listeners and carries out share start,
 * stop and query calls. The two listeners added in the constructor receive conference and share
 * events, map each share source id to a user node id, and pass the result to notifySharingStatus
 * or notifyShareContentChanged. Those methods post to the main looper, build a
 * ZoomSDKSharingSourceInfo, cache it in sourceInfoMap by source id and hand it to every registered
 * listener. getSharingSourceInfoList reads that same cache, and conference status event 1 or
 * clearSourceInfos empties it. All four start methods check the same conditions in the same order:
 * in a meeting, not a webinar attendee, and canStartShare returning None.
 */
package us.zoom.internal.impl;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.belrozo.videobox.ConfService;
import com.belrozo.videobox.SdkUiModeUtils;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.conference.jni.annotation.AnnotationSession;
import com.belrozo.videobox.conference.ui.ZmConfActivity;
import com.belrozo.videobox.share.ScreenShareServiceForSDK;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.zoom.internal.event.SDKConfUIEventHandler;
import us.zoom.internal.event.SDKShareUIEventHandler;
import us.zoom.internal.jni.helper.ZoomMeetingSDKAnnotationHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKAudioHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKLastErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKMeetingHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKParticipantHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKRemoteCtrlHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKShareHelper;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.proguard.AICompanionFeatureUtil;
import us.zoom.proguard.AnnotateStartedEvent;
import us.zoom.proguard.AnnotationControllerImpl;
import us.zoom.proguard.ConcatUtil;
import us.zoom.proguard.ConfActivityHolder;
import us.zoom.proguard.ConfAppStateHelper;
import us.zoom.proguard.ConfServiceLauncher;
import us.zoom.proguard.LegalNoticeStringIds;
import us.zoom.proguard.ListenerBase;
import us.zoom.proguard.ListenerRegistry;
import us.zoom.proguard.LogFormatter;
import us.zoom.proguard.Logger2;
import us.zoom.proguard.MainHandlerProvider;
import us.zoom.proguard.QuerySettingOptionsUtil;
import us.zoom.proguard.ScreenShareController;
import us.zoom.proguard.SdkErrorConverter;
import us.zoom.proguard.ShareSessionConfigProvider;
import us.zoom.sdk.CannotShareReasonType;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.InMeetingShareController;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.MobileRTCShareContentType;
import us.zoom.sdk.MobileRTCShareView;
import us.zoom.sdk.ShareSettingType;
import us.zoom.sdk.SharingStatus;
import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomSDKSharingSourceInfo;
import us.zoom.share.base.ShareComponent;

/**
 * Each instance registers its two event listeners in the constructor, and no code here removes
 * them, so every instance created keeps receiving events.
 */
public class InMeetingShareControllerImpl implements InMeetingShareController {
    private static final String TAG = "InMeetingShareControllerImpl";
    /**
     * The notify methods cast every entry to InMeetingShareListener; addListener only takes that
     * type, so the casts hold.
     */
    private ListenerRegistry listenerList = new ListenerRegistry();
    /**
     * Status and content callbacks are posted through this handler, so listeners run on the main
     * thread whatever thread the native event arrives on.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The view passed to startShareViewContent; while it is set, another startShareViewContent
     * returns INVALID_PARAMETER, until stopShareView or conference status event 1 clears it.
     */
    private MobileRTCShareView shareView;
    /**
     * Latest info per share source id. Content changes use it to keep the existing status, end
     * events use it to fill in a missing content type or user, and an entry is removed once an end
     * status has been delivered.
     */
    private Map<Long, ZoomSDKSharingSourceInfo> sourceInfoMap = new HashMap();
    /**
     * Handles annotation start and shut-down events and the conference status change that tears
     * down the shared view.
     */
    private SDKConfUIEventHandler.ISDKConfUIListener confUIListener = new SDKConfUIEventHandler.SimpleSDKConfUIListener() {

        @Override
        public void onAnnotateShutDown(long sessionHandle) {
            // A null handle list counts as having no local handles, so the event is routed onward.
            List<Long> sessionList = LocalAnnotationHandles.getHandles();
            // Locally owned annotation sessions are only logged
            if (sessionList == null || !sessionList.contains(sessionHandle)) {
                // When screen sharing is active, the screen share controller gets the event;
                // otherwise the shared view gets it, if one exists. When annotation is not
                // available, the event is dropped.
                if (ConfAppStateHelper.isAnnotationAvailable()) {
                    if (InMeetingShareControllerImpl.this.isSharingScreen()) {
                        ScreenShareController.getInstance().onAnnotateShutDown();
                    } else if (InMeetingShareControllerImpl.this.shareView != null) {
                        InMeetingShareControllerImpl.this.shareView.onAnnotateShutDown();
                    }
                }
            } else {
                Logger2.error(TAG, LogFormatter.join("onAnnotateShutDown: local handle", sessionHandle));
            }
        }

        @Override
        public void onAnnotateStartedUp(boolean remote, long sessionHandle) {
            if (ConfAppStateHelper.isAnnotationAvailable()) {
                // While sharing out, only the default session handle is handled
                if (!InMeetingShareControllerImpl.this.isSharingOut() || sessionHandle == 0) {
                    // The screen share controller only receives remote start-ups; a local start-up
                    // during screen sharing goes to shareView. Example: not sharing out, handle 5,
                    // remote, no screen share leads to shareView.onAnnotateStartedUp(true, 5).
                    if (InMeetingShareControllerImpl.this.isSharingScreen() && remote) {
                        ScreenShareController.getInstance().onAnnotateStartedUp(new AnnotateStartedEvent(remote, sessionHandle));
                    } else if (InMeetingShareControllerImpl.this.shareView != null) {
                        InMeetingShareControllerImpl.this.shareView.onAnnotateStartedUp(remote, sessionHandle);
                    }
                }
            }
        }

        @Override
        public boolean onConfStatusChanged2(int event, long result) {
            // For event 1 with a view set, the view is stopped, the reference is dropped and the
            // source cache is emptied; every event returns true.
            if (event == 1 && InMeetingShareControllerImpl.this.shareView != null) {
                InMeetingShareControllerImpl.this.shareView.stop();
                InMeetingShareControllerImpl.this.shareView = null;
                InMeetingShareControllerImpl.this.sourceInfoMap.clear();
            }
            return true;
        }
    };
    /**
     * Turns native share source events into SharingStatus notifications.
     */
    private SDKShareUIEventHandler.ISDKShareUIEventListener shareUIListener = new SDKShareUIEventHandler.SimpleSDKShareUIEventListener() {

        @Override
        public void OnStartSendShare(String who, long shareSourceId) {
            // Events about the local user's own share need the local user; if getMyself returns
            // null, the event is dropped and no status is posted.
            CmmUser my = ZoomMeetingSDKBridgeHelper.getInstance().getMyself();
            if (my != null) {
                // Any annotation tied to this source id is stopped before the begin status is
                // reported.
                InMeetingShareControllerImpl.this.stopAnnotationSession(shareSourceId);
                InMeetingShareControllerImpl.this.notifySharingStatus(SharingStatus.Sharing_Self_Send_Begin, my.getNodeId(), shareSourceId);
            }
        }

        @Override
        public void OnStopSendShare(String who, long shareSourceId) {
            CmmUser my = ZoomMeetingSDKBridgeHelper.getInstance().getMyself();
            if (my != null) {
                InMeetingShareControllerImpl.this.notifySharingStatus(SharingStatus.Sharing_Self_Send_End, my.getNodeId(), shareSourceId);
            }
        }

        @Override
        public void OnShareSourceClosed(long shareSourceId) {
            // The owner is resolved from the source id, which can give -1 once the owner is no
            // longer found.
            InMeetingShareControllerImpl.this.notifySharingStatus(SharingStatus.Sharing_Other_Share_End, InMeetingShareControllerImpl.this.resolveShareNodeId(shareSourceId), shareSourceId);
        }

        @Override
        public void OnStopViewPureComputerAudio(long shareSourceId) {
            // For pure audio events, the source id is looked up directly as a user id, and the
            // reported source is the first audio source id, or 0 if there is none.
            InMeetingShareControllerImpl.this.notifySharingStatus(SharingStatus.Sharing_OtherPureAudioShareStop, InMeetingShareControllerImpl.this.getUserNodeId(shareSourceId), InMeetingShareControllerImpl.this.getAudioShareSourceId(shareSourceId));
        }

        @Override
        public void OnStartViewPureComputerAudio(long shareSourceId) {
            InMeetingShareControllerImpl.this.notifySharingStatus(SharingStatus.Sharing_OtherPureAudioShareStart, InMeetingShareControllerImpl.this.getUserNodeId(shareSourceId), InMeetingShareControllerImpl.this.getAudioShareSourceId(shareSourceId));
        }

        @Override
        public void OnStartReceivingShareContent(long shareSourceId) {
            // Stops annotation on the source before reporting that another user's share is being
            // viewed.
            InMeetingShareControllerImpl.this.stopAnnotationSession(shareSourceId);
            InMeetingShareControllerImpl.this.notifySharingStatus(SharingStatus.Sharing_View_Other_Sharing, InMeetingShareControllerImpl.this.resolveShareNodeId(shareSourceId), shareSourceId);
        }

        @Override
        public void OnShareSourceSendStatusChanged(long shareSourceId, boolean sending) {
            // The receiving-status callback runs at once on the event thread, so listeners get it
            // before the posted status below.
            if (!sending) {
                InMeetingShareControllerImpl.this.notifyShareUserReceivingStatus(shareSourceId);
            }
            // sending true is reported as Sharing_Pause and false as Sharing_Resume, so the status
            // follows this mapping and not the flag's name.
            InMeetingShareControllerImpl.this.notifySharingStatus(sending ? SharingStatus.Sharing_Pause : SharingStatus.Sharing_Resume, InMeetingShareControllerImpl.this.resolveShareNodeId(shareSourceId), shareSourceId);
        }

        @Override
        public void OnShareSourceAudioSharingPropertyChanged(long shareSourceId, boolean isSharingAudio) {
            // Audio is subscribed only when the share carries audio and the local audio is
            // connected; nothing is unsubscribed when the flag turns false.
            if (isSharingAudio && ZoomMeetingSDKAudioHelper.getInstance().isAudioConnected()) {
                ZoomMeetingSDKShareHelper.getInstance().subscribeShareAudio(shareSourceId);
            }
        }

        @Override
        public void OnNewShareSourceViewable(long shareSourceId) {
            InMeetingShareControllerImpl.this.notifySharingStatus(SharingStatus.Sharing_Other_Share_Begin, InMeetingShareControllerImpl.this.resolveShareNodeId(shareSourceId), shareSourceId);
        }

        @Override
        public void OnShareSettingTypeChanged(int shareSettingType) {
            // The setting type change is forwarded only while AICompanionFeatureUtil.isInMeeting()
            // holds.
            if (AICompanionFeatureUtil.isInMeeting()) {
                InMeetingShareControllerImpl.this.notifyShareSettingTypeChanged(shareSettingType);
            }
        }

        @Override
        public void OnShareSourceContentTypeChanged(long shareSourceId, int newType) {
            InMeetingShareControllerImpl.this.notifyShareContentChanged(shareSourceId, newType);
        }
    };

    public InMeetingShareControllerImpl() {
        SDKConfUIEventHandler.getInstance().addListener(this.confUIListener);
        SDKShareUIEventHandler.getInstance().addListener(this.shareUIListener);
    }

    /**
     * Unlike the other notify methods, this one calls listeners at once on the calling thread.
     * Mapping: 0 gives HOST_GRAB, 1 LOCK_SHARE, 2 ANYONE_GRAB, 3 MULTI_SHARE, and any other value,
     * for example 7, gives UNKNOWN.
     */
    private void notifyShareSettingTypeChanged(final int shareSettingType) {
        final ListenerBase[] listeners = this.listenerList.getAll();
        if (listeners != null) {
            ShareSettingType type = ShareSettingType.UNKNOWN;
            if (shareSettingType != 0) {
                if (shareSettingType == 1) {
                    type = ShareSettingType.LOCK_SHARE;
                } else if (shareSettingType == 2) {
                    type = ShareSettingType.ANYONE_GRAB;
                } else if (shareSettingType == 3) {
                    type = ShareSettingType.MULTI_SHARE;
                }
            } else {
                type = ShareSettingType.HOST_GRAB;
            }
            for (ListenerBase listener : listeners) {
                ((InMeetingShareController.InMeetingShareListener) listener).onShareSettingTypeChanged(type);
            }
        }
    }

    /**
     * The listener array is captured before posting, so a listener added after this call but
     * before the runnable runs is not notified.
     */
    private void notifyShareContentChanged(final long sharesourceId, final int type) {
        final ListenerBase[] listeners = this.listenerList.getAll();
        if (listeners != null) {
            this.mainHandler.post(new Runnable() {

                @Override
                public void run() {
                    MobileRTCShareContentType shareContentType = QuerySettingOptionsUtil.toShareContentType(type);
                    long userNodeId = InMeetingShareControllerImpl.this.resolveShareNodeId(sharesourceId);
                    SharingStatus status = SharingStatus.Sharing_Status_None;
                    // A content change keeps the cached status; a source that is not cached gets
                    // Sharing_Status_None and is added to the cache here.
                    ZoomSDKSharingSourceInfo oldSharingSourceInfo = InMeetingShareControllerImpl.this.sourceInfoMap.get(sharesourceId);
                    if (oldSharingSourceInfo != null) {
                        status = oldSharingSourceInfo.getStatus();
                    }
                    // The remote-control flag here comes from the remote-control helper, while
                    // notifySharingStatus reads it from the share helper.
                    ZoomSDKSharingSourceInfo sharingSourceInfo = new ZoomSDKSharingSourceInfo(userNodeId, sharesourceId, status, shareContentType, ZoomMeetingSDKRemoteCtrlHelper.getInstance().canRemoteControl(sharesourceId));
                    InMeetingShareControllerImpl.this.sourceInfoMap.put(sharesourceId, sharingSourceInfo);
                    for (ListenerBase listener : listeners) {
                        ((InMeetingShareController.InMeetingShareListener) listener).onShareContentChanged(sharingSourceInfo);
                    }
                }
            });
        }
    }

    // First audio share source of the given source, or 0 if there is none
    private long getAudioShareSourceId(long shareSourceId) {
        // A null or empty array gives 0.
        long[] audioSource = ZoomMeetingSDKShareHelper.getInstance().getAudioShareSourceIds(shareSourceId);
        if (audioSource == null || audioSource.length == 0) {
            return 0L;
        }
        return audioSource[0];
    }

    /**
     * First asks which user owns the source. If that id is 0 or negative, tries the source id
     * itself as a user id. Otherwise it falls back to getUserNodeId(userId), which gives -1 when
     * no participant matches.
     */
    private long resolveShareNodeId(long shareSourceId) {
        long userId = ZoomMeetingSDKShareHelper.getInstance().getShareUserId(shareSourceId);
        if (userId <= 0) {
            CmmUser user = ZoomMeetingSDKParticipantHelper.getInstance().getUserById(shareSourceId);
            if (user != null) {
                return user.getNodeId();
            }
        }
        return getUserNodeId(userId);
    }

    /**
     * Returns -1 when no participant has this id.
     */
    private long getUserNodeId(long userId) {
        CmmUser user = ZoomMeetingSDKParticipantHelper.getInstance().getUserById(userId);
        if (user != null) {
            return user.getNodeId();
        }
        return -1;
    }

    /**
     * The content type is read when the posted runnable runs, not when this method is called, so
     * it reflects the native state at that later moment.
     */
    private void notifySharingStatus(final SharingStatus status, final long userNodeId, final long sharesourceId) {
        final ListenerBase[] listeners = this.listenerList.getAll();
        if (listeners != null) {
            this.mainHandler.post(new Runnable() {

                @Override
                public void run() {
                    // Captures the listener array now; listeners added before the post runs are
                    // missed.
                    int type = ZoomMeetingSDKShareHelper.getInstance().getShareContentType(sharesourceId);
                    MobileRTCShareContentType shareContentType = QuerySettingOptionsUtil.toShareContentType(type);
                    // An audio share stop whose native type is 0 is reported as computer audio.
                    if (status == SharingStatus.Sharing_OtherPureAudioShareStop && type == 0) {
                        shareContentType = MobileRTCShareContentType.MobileRTCShareContentType_COMPUTER_AUDIO;
                    }
                    long nodeId = userNodeId;
                    ZoomSDKSharingSourceInfo oldSourceInfo = InMeetingShareControllerImpl.this.sourceInfoMap.get(sharesourceId);
                    // On share end, fall back to the last known content type and user
                    if ((status == SharingStatus.Sharing_Other_Share_End || status == SharingStatus.Sharing_Self_Send_End) && oldSourceInfo != null) {
                        if (shareContentType == MobileRTCShareContentType.MobileRTCShareContentType_UNKNOWN) {
                            shareContentType = oldSourceInfo.getContentType();
                        }
                        // Only a node id of exactly 0 is replaced. Example: the source ends, the
                        // resolved id is 0 and the cache holds user 42, so 42 is reported; a
                        // resolved id of -1 is reported as -1.
                        if (nodeId == 0) {
                            nodeId = oldSourceInfo.getUserID();
                        }
                    }
                    ZoomSDKSharingSourceInfo sharingSourceInfo = new ZoomSDKSharingSourceInfo(nodeId, sharesourceId, status, shareContentType, ZoomMeetingSDKShareHelper.getInstance().canRemoteControl(sharesourceId));
                    // The entry is cached before listeners are called, so getSharingSourceInfoList
                    // called from inside a callback already sees the new status.
                    InMeetingShareControllerImpl.this.sourceInfoMap.put(sharesourceId, sharingSourceInfo);
                    for (ListenerBase listener : listeners) {
                        ((InMeetingShareController.InMeetingShareListener) listener).onSharingStatus(sharingSourceInfo);
                    }
                    if ((status == SharingStatus.Sharing_OtherPureAudioShareStart || status == SharingStatus.Sharing_Other_Share_Begin) && ZoomMeetingSDKAudioHelper.getInstance().isAudioConnected()) {
                        // Share audio is enabled for the caller-supplied node id, not the fallback
                        // nodeId above.
                        ZoomMeetingSDKAudioHelper.getInstance().enableShareAudio(userNodeId, true);
                    }
                    if (status == SharingStatus.Sharing_Self_Send_End || status == SharingStatus.Sharing_Other_Share_End || status == SharingStatus.Sharing_OtherPureAudioShareStop) {
                        // End entries are removed only after listeners ran, so during the end
                        // callback the source is still listed.
                        InMeetingShareControllerImpl.this.sourceInfoMap.remove(sharesourceId);
                    }
                }
            });
        }
    }

    /**
     * Returns true on every path. Nothing is sent when receiving status is disabled or there are
     * no listeners.
     */
    private boolean notifyShareUserReceivingStatus(long sourceId) {
        ListenerBase[] listeners;
        if (AICompanionFeatureUtil.isReceivingStatusDisabled() || (listeners = this.listenerList.getAll()) == null) {
            return true;
        }
        for (ListenerBase listener : listeners) {
            ((InMeetingShareController.InMeetingShareListener) listener).onShareUserReceivingStatus(sourceId);
        }
        return true;
    }

    /**
     * Either the service or the annotation controller may be null, and then nothing is stopped;
     * the controller is cast to AnnotationControllerImpl.
     */
    private void stopAnnotationSession(long sourceId) {
        InMeetingService inMeetingService = ZoomSDK.getInstance().getInMeetingService();
        AnnotationControllerImpl annotationController = null;
        if (inMeetingService != null) {
            annotationController = (AnnotationControllerImpl) inMeetingService.getInMeetingAnnotationController();
        }
        if (annotationController != null) {
            annotationController.stopAnnotation(sourceId);
        }
    }

    @Override
    public void addListener(InMeetingShareController.InMeetingShareListener listener) {
        this.listenerList.add(listener);
    }

    /**
     * Empties the cache without notifying listeners.
     */
    protected void clearSourceInfos() {
        this.sourceInfoMap.clear();
    }

    /**
     * Outside a meeting, returns UnKnown. When the native check fails, it writes a cause code: 0
     * maps to UnKnown and any other value is converted. Example: false with cause 0 gives UnKnown.
     */
    @Override
    public CannotShareReasonType canStartShare() {
        if (!AICompanionFeatureUtil.checkInMeeting(false, true)) {
            return CannotShareReasonType.CannotShareReasonType_UnKnown;
        }
        // One-element array used as an out parameter for the native cause code.
        long[] cause = {0};
        if (ZoomMeetingSDKShareHelper.getInstance().canStartShare(cause)) {
            return CannotShareReasonType.CannotShareReasonType_None;
        }
        long v = cause[0];
        if (v == 0) {
            return CannotShareReasonType.CannotShareReasonType_UnKnown;
        }
        return QuerySettingOptionsUtil.toCannotShareReasonType(v);
    }

    /**
     * Issues the native stop and returns whether it succeeded; both stop methods depend on that
     * side effect.
     */
    private boolean stopShare() {
        return ZoomMeetingSDKShareHelper.getInstance().stopShare();
    }

    /**
     * Returns null in custom UI mode. Otherwise an active screen share's bitmap comes first, then
     * the conference activity's bitmap, and null if neither exists.
     */
    @Override
    public Bitmap getShareBitmap() {
        Bitmap bitmap = null;
        if (SdkUiModeUtils.isSDKCustomizeUIMode()) {
            return null;
        }
        ScreenShareController ss = ScreenShareController.getInstance();
        if (ss.isActive()) {
            return ss.getShareBitmap();
        }
        ZmConfActivity confActivity = ConfActivityHolder.getInstance().getConfActivity();
        if (confActivity != null) {
            bitmap = confActivity.getShareBitmap();
        }
        return bitmap;
    }

    @Override
    public List<ZoomSDKSharingSourceInfo> getSharingSourceInfoList(long userID) {
        List<ZoomSDKSharingSourceInfo> retList = new ArrayList<>(2);
        for (ZoomSDKSharingSourceInfo info : this.sourceInfoMap.values()) {
            if (userID == info.getUserID()) {
                retList.add(info);
            }
        }
        return retList;
    }

    @Override
    public List<Long> getViewableSharingUserList() {
        // A null native result gives an immutable empty list; otherwise a new mutable list is
        // built.
        long[] tempUserIds = ZoomMeetingSDKShareHelper.getInstance().getViewableSharingUserList();
        if (tempUserIds == null) {
            return Collections.emptyList();
        }
        List<Long> retList = new ArrayList<>(tempUserIds.length);
        for (long tempUserId : tempUserIds) {
            retList.add(tempUserId);
        }
        return retList;
    }

    @Override
    public String getWhiteboardLegalNoticesExplained() {
        if (!AICompanionFeatureUtil.checkInMeeting(false, true)) {
            return "";
        }
        // Index 1 of the string id table is the explanation and index 0 the prompt; an id of 0
        // means there is no resource, and an empty string is returned.
        int id = LegalNoticeStringIds.getStringIds()[1];
        if (id != 0) {
            return VideoBoxApplication.getNonNullInstance().getString(id);
        }
        return "";
    }

    @Override
    public String getWhiteboardLegalNoticesPrompt() {
        if (!AICompanionFeatureUtil.checkInMeeting(false, true)) {
            return "";
        }
        int id = LegalNoticeStringIds.getStringIds()[0];
        if (id != 0) {
            return VideoBoxApplication.getNonNullInstance().getString(id);
        }
        return "";
    }

    @Override
    public boolean isOtherSharing() {
        if (!AICompanionFeatureUtil.checkInMeeting(false, true)) {
            Logger2.info(TAG, "isOtherSharing not in meeting");
            return false;
        }
        // Other-user sharing is reported from whether a share is being viewed.
        boolean value = ZoomMeetingSDKShareHelper.getInstance().isViewingShare();
        Logger2.info(TAG, "isOtherSharing isViewingShare");
        return value;
    }

    @Override
    public boolean isSenderSupportAnnotation(long userId) {
        // Java fills the array with false, so unless the native call writes it, the result is
        // false; an error is only logged.
        boolean[] isSupport = new boolean[1];
        int ret = ZoomMeetingSDKAnnotationHelper.getInstance().isSenderSupportAnnotation(isSupport, userId);
        if (!SdkErrorConverter.isSuccess(ret)) {
            Logger2.error(TAG, "isSenderSupportAnnotation: " + userId + " error: " + ret);
        }
        return isSupport[0];
    }

    @Override
    public boolean isShareLocked() {
        return ZoomMeetingSDKShareHelper.getInstance().isShareLocked();
    }

    @Override
    public boolean isSharingOut() {
        if (AICompanionFeatureUtil.isInMeeting()) {
            return ZoomMeetingSDKShareHelper.getInstance().isSharingOut();
        }
        return false;
    }

    @Override
    public boolean isSharingScreen() {
        return AICompanionFeatureUtil.isInMeeting() && isSharingOut() && ScreenShareController.getInstance().isActive();
    }

    @Override
    public boolean isWhiteboardLegalNoticeAvailable() {
        return ZoomMeetingSDKShareHelper.getInstance().isWhiteboardLegalNoticeAvailable();
    }

    /**
     * The direct result of lockShare is ignored; the outcome is read from the native last error
     * type, so it must be read right after the call.
     */
    @Override
    public MobileRTCSDKError lockShare(boolean lock) {
        ZoomMeetingSDKShareHelper.getInstance().lockShare(lock);
        return SdkErrorConverter.toSDKError(ZoomMeetingSDKLastErrorHelper.getInstance().getLastErrorType());
    }

    @Override
    public void removeListener(InMeetingShareController.InMeetingShareListener listener) {
        this.listenerList.remove(listener);
    }

    /**
     * Returns null when the share session for that instance type is not an AnnotationSession.
     */
    private AnnotationSession getAnnotationSession(int confInstType) {
        Object shareSession = ShareComponent.INSTANCE.getShareCommonUtil().getShareSession(confInstType);
        if (shareSession instanceof AnnotationSession) {
            return (AnnotationSession) shareSession;
        }
        return null;
    }

    /**
     * Capture setup without camera; the camera path in startShareViewContent passes true as the
     * second flag.
     */
    private boolean setShareCaptureObject() {
        return ZoomMeetingSDKShareHelper.getInstance().setShareCaptureObject(false, false);
    }

    /**
     * Needs the same start conditions plus a foreground service. An active screen capture is
     * restarted whether or not capture setup succeeded, and the result depends only on the setup
     * result.
     */
    @Override
    public MobileRTCSDKError startShareScreenContent() {
        if (!AICompanionFeatureUtil.isInMeeting()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        if (ZoomMeetingSDKMeetingHelper.getInstance().isWebinarAttendee()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        if (canStartShare() != CannotShareReasonType.CannotShareReasonType_None) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        if (!AICompanionFeatureUtil.hasForegroundService()) {
            Logger2.error(TAG, "startShareScreenContent fail for no forgroundservie");
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        boolean ret = setShareCaptureObject();
        ScreenShareController shareController = ScreenShareController.getInstance();
        if (shareController.isActive()) {
            shareController.restart();
        }
        if (ret) {
            return MobileRTCSDKError.SDKERR_SUCCESS;
        }
        return MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public MobileRTCSDKError stopShareScreen() {
        // Local capture is stopped before any check, so outside a meeting capture still stops but
        // WRONG_USAGE is returned.
        ScreenShareController shareController = ScreenShareController.getInstance();
        if (shareController.isActive()) {
            shareController.stop();
        }
        if (!AICompanionFeatureUtil.isInMeeting()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        if (ZoomMeetingSDKMeetingHelper.getInstance().isWebinarAttendee()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        if (stopShare()) {
            return MobileRTCSDKError.SDKERR_SUCCESS;
        }
        return MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public MobileRTCSDKError stopShareView() {
        // The view is stopped and released before the checks, so it is cleared even when
        // WRONG_USAGE or NO_PERMISSION is returned.
        if (this.shareView != null) {
            this.shareView.stop();
            this.shareView = null;
        }
        if (!AICompanionFeatureUtil.isInMeeting()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        if (ZoomMeetingSDKMeetingHelper.getInstance().isWebinarAttendee()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        if (stopShare()) {
            return MobileRTCSDKError.SDKERR_SUCCESS;
        }
        return MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }

    /**
     * After the shared start checks and the foreground service check, a null data intent gives
     * INVALID_PARAMETER before any service or share is started.
     */
    @Override
    public MobileRTCSDKError startShareScreenSession(Intent data) {
        if (!AICompanionFeatureUtil.isInMeeting()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        if (ZoomMeetingSDKMeetingHelper.getInstance().isWebinarAttendee()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        if (canStartShare() != CannotShareReasonType.CannotShareReasonType_None) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        if (!AICompanionFeatureUtil.hasForegroundService()) {
            Logger2.error(TAG, "startShareScreenSession fail for no forgroundservie");
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        if (data == null) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        // When ZmOsUtils.isAtLeastU() holds, a bundle with command type 3 and request id 0 is sent
        // to ConfService through ConfServiceLauncher before the share starts.
        if (ZmOsUtils.isAtLeastU()) {
            Bundle args = new Bundle();
            Intent intent = new Intent(VideoBoxApplication.getZoomSDKApplicatonContext(), ScreenShareServiceForSDK.class);
            args.putInt("commandType", 3);
            args.putInt("commandRequestId", 0);
            intent.putExtra("args", args);
            ConfServiceLauncher.startService(null, "args", args, ConfService.class);
        }
        // Screen capture with the data intent starts only after the native share has started;
        // startShareViewSession repeats the start checks.
        if (startShareViewSession() == MobileRTCSDKError.SDKERR_SUCCESS) {
            ScreenShareController.getInstance().start(data);
            return MobileRTCSDKError.SDKERR_SUCCESS;
        }
        return MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }

    /**
     * Checks run in the order meeting, attendee, canStartShare, existing view, null view.
     * shareView is set before capture setup, so it stays set even when OTHER_ERROR is returned.
     */
    @Override
    public MobileRTCSDKError startShareViewContent(MobileRTCShareView view) {
        if (!AICompanionFeatureUtil.isInMeeting()) {
            Logger2.info(TAG, "istartShareViewContent isInMeeting false");
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        } else if (ZoomMeetingSDKMeetingHelper.getInstance().isWebinarAttendee()) {
            Logger2.info(TAG, "startShareViewContent isWebinarAttendee ");
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        } else if (canStartShare() != CannotShareReasonType.CannotShareReasonType_None) {
            Logger2.info(TAG, "startShareViewContent canStartShare false ");
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        } else if (this.shareView != null) {
            Logger2.info(TAG, "startShareViewContent mShareView not null ");
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        } else if (view == null) {
            Logger2.info(TAG, "startShareViewContent shareView is null ");
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        } else {
            this.shareView = view;
            if (view.isSharingCamera()) {
                // Camera path: if capture setup fails, the camera is not started and OTHER_ERROR
                // is returned. On success, attendee annotation is disabled after a 500 ms delay on
                // the main handler.
                if (ZoomMeetingSDKShareHelper.getInstance().setShareCaptureObject(false, true)) {
                    view.startShareCamera();
                    MainHandlerProvider.getHandler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            ZoomMeetingSDKShareHelper.getInstance().setAttendeeAnnotateDisable(true);
                        }
                    }, 500);
                    return MobileRTCSDKError.SDKERR_SUCCESS;
                }
            } else {
                // Non-camera path: the view is started even when capture setup failed, and only
                // the return value shows the failure.
                boolean ret = setShareCaptureObject();
                Logger2.info(TAG, ConcatUtil.concat("startShareViewContent setShareCaptureObject ", ret));
                view.start(true);
                if (ret) {
                    return MobileRTCSDKError.SDKERR_SUCCESS;
                }
            }
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
    }

    /**
     * Sets the share component's conference instance type before the native start, so the
     * annotation session lookup below uses that type.
     */
    @Override
    public MobileRTCSDKError startShareViewSession() {
        if (!AICompanionFeatureUtil.isInMeeting()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        if (ZoomMeetingSDKMeetingHelper.getInstance().isWebinarAttendee()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        if (canStartShare() != CannotShareReasonType.CannotShareReasonType_None) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        ShareComponent shareComponent = ShareComponent.INSTANCE;
        shareComponent.setConfInstanceType(ShareSessionConfigProvider.getConfInstType());
        if (!ZoomMeetingSDKShareHelper.getInstance().startShare()) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        // After a successful start, the attendee-annotate-disable flag is copied from the
        // annotation session for the current instance type to the native share.
        ZoomMeetingSDKShareHelper.getInstance().setAttendeeAnnotateDisable(getAnnotationSession(shareComponent.getConfInstanceType()).getAttendeeAnnotateDisable());
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }
}
