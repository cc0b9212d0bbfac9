// Stand-in for a piece of the meeting SDK that is not served: a row of the fax history, sent, received or still local.
package us.zoom.proguard;

public class PBXFaxBaseItem {

    private String id;
    private long createTime;
    private String peerPhoneNumber;
    private String buddyJid;
    private String displaySearchName;
    private boolean displaySearchNameInDefault;
    private boolean displayAvatar;
    private boolean selected;

    public String getId() {
        return id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getPeerPhoneNumber() {
        return peerPhoneNumber;
    }

    public String getBuddyJid() {
        return buddyJid;
    }

    public boolean hasDisplaySearchName() {
        return displaySearchName != null;
    }

    public boolean isDisplaySearchNameInDefault() {
        return displaySearchNameInDefault;
    }

    public void clearDisplaySearchName() {
        displaySearchName = null;
        displaySearchNameInDefault = false;
    }

    public boolean hasDisplayAvatar() {
        return displayAvatar;
    }

    public void clearDisplayAvatar() {
        displayAvatar = false;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
