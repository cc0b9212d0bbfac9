// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.sdk;

public class ZoomSDKSharingSourceInfo {
    private final long userID;
    private final long shareSourceID;
    private final SharingStatus status;
    private final MobileRTCShareContentType contentType;
    private final boolean canRemoteControl;

    public ZoomSDKSharingSourceInfo(long userID, long shareSourceID, SharingStatus status,
            MobileRTCShareContentType contentType, boolean canRemoteControl) {
        this.userID = userID;
        this.shareSourceID = shareSourceID;
        this.status = status;
        this.contentType = contentType;
        this.canRemoteControl = canRemoteControl;
    }

    public long getUserID() {
        return userID;
    }

    public SharingStatus getStatus() {
        return status;
    }

    public MobileRTCShareContentType getContentType() {
        return contentType;
    }
}
