// Stand-in for a piece of the meeting SDK that is not served: a chat-directory contact.
package us.zoom.zmsg.model;

public class ZmBuddyMetaInfo {

    private String jid;
    private String screenName;
    private boolean zoomUser;

    public String getJid() {
        return jid;
    }

    public String getScreenName() {
        return screenName;
    }

    public boolean getIsZoomUser() {
        return zoomUser;
    }

    private String avatarPath;

    public void setAvatarPath(String avatarPath) {
        this.avatarPath = avatarPath;
    }
}
