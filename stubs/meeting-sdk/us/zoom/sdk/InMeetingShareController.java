// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.sdk;

import android.content.Intent;
import android.graphics.Bitmap;

import java.util.List;

import us.zoom.proguard.ListenerBase;

public interface InMeetingShareController {
    void addListener(InMeetingShareListener listener);

    CannotShareReasonType canStartShare();

    Bitmap getShareBitmap();

    List<ZoomSDKSharingSourceInfo> getSharingSourceInfoList(long userID);

    List<Long> getViewableSharingUserList();

    String getWhiteboardLegalNoticesExplained();

    String getWhiteboardLegalNoticesPrompt();

    boolean isOtherSharing();

    boolean isSenderSupportAnnotation(long userId);

    boolean isShareLocked();

    boolean isSharingOut();

    boolean isSharingScreen();

    boolean isWhiteboardLegalNoticeAvailable();

    MobileRTCSDKError lockShare(boolean lock);

    void removeListener(InMeetingShareListener listener);

    MobileRTCSDKError startShareScreenContent();

    MobileRTCSDKError stopShareScreen();

    MobileRTCSDKError stopShareView();

    MobileRTCSDKError startShareScreenSession(Intent data);

    MobileRTCSDKError startShareViewContent(MobileRTCShareView view);

    MobileRTCSDKError startShareViewSession();

    interface InMeetingShareListener extends ListenerBase {
        void onShareSettingTypeChanged(ShareSettingType type);

        void onShareContentChanged(ZoomSDKSharingSourceInfo sharingSourceInfo);

        void onSharingStatus(ZoomSDKSharingSourceInfo sharingSourceInfo);

        void onShareUserReceivingStatus(long shareSourceId);
    }
}
