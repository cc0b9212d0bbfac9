// Stand-in for a piece of the meeting SDK that is not served: one entry of the phone call history (a call, a recording or a voicemail).
package us.zoom.proguard;

import com.belrozo.videobox.ptapp.PhoneProtos;

public class PbxCallHistoryItem {

    private String id;
    private String number;
    private String displayName;
    private String displayNumber;
    private String callerNumber;
    private String callerName;
    private String buddyJid;
    private String ownerName;
    private int ownerType;
    private long createTime;
    private int receiveCallState;
    private int verificationStatus;
    private int spamType;
    private String sharedBy;
    private String otherInfo;
    private String language;
    private String encryptionDataId;
    private boolean unread;
    private boolean followUp;
    private boolean deleted;
    private boolean autoPlay;
    private boolean recording;
    private boolean encrypted;
    private boolean playable;
    private boolean callbackDisabled;
    private boolean shareable;
    private boolean shared;
    private boolean restricted;
    private boolean markedSafe;
    private boolean deletable;
    private boolean audioShareable;
    private MediaFile mediaFile;
    private PhoneProtos.CmmSIPCallIntentResultListProto intentResultList;

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDisplayNumber() {
        return displayNumber;
    }

    public String getCallerNumber() {
        return callerNumber;
    }

    public String getCallerName() {
        return callerName;
    }

    public String getBuddyJid() {
        return buddyJid;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public int getOwnerType() {
        return ownerType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getReceiveCallState() {
        return receiveCallState;
    }

    public int getVerificationStatus() {
        return verificationStatus;
    }

    public int getSpamType() {
        return spamType;
    }

    public String getSharedBy() {
        return sharedBy;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getEncryptionDataId() {
        return encryptionDataId;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public boolean isFollowUp() {
        return followUp;
    }

    public void setFollowUp(boolean followUp) {
        this.followUp = followUp;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isRecording() {
        return recording;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public boolean isPlayable() {
        return playable;
    }

    public boolean isCallbackDisabled() {
        return callbackDisabled;
    }

    public boolean isShareable() {
        return shareable;
    }

    public boolean isShared() {
        return shared;
    }

    public boolean isRestricted() {
        return restricted;
    }

    public boolean isMarkedSafe() {
        return markedSafe;
    }

    public boolean canDelete() {
        return deletable;
    }

    public boolean canShareAudio() {
        return audioShareable;
    }

    public boolean isFileReady() {
        return mediaFile != null && mediaFile.isFileReady();
    }

    public MediaFile getMediaFile() {
        return mediaFile;
    }

    public PhoneProtos.CmmSIPCallIntentResultListProto getIntentResultList() {
        return intentResultList;
    }

    /** The audio or video file of a voicemail or recording. */
    public static class MediaFile {
        private String id;
        private String localFileName;
        private boolean fileDownloading;
        private boolean fileReady;

        public String getId() {
            return id;
        }

        public String getLocalFileName() {
            return localFileName;
        }

        public boolean isFileDownloading() {
            return fileDownloading;
        }

        public boolean isFileReady() {
            return fileReady;
        }

        public void fromProto(PhoneProtos.CmmSIPMediaFileItemProto proto) {
            if (proto != null) {
                id = proto.getId();
            }
        }
    }
}
