// Stand-in for a piece of the meeting SDK that is not served: a chat user as the native messenger reports it.
package us.zoom.zmsg.ptapp.jnibean;

public class ZoomBuddy {

    private String jid;

    public String getJid() {
        return jid;
    }

    public String getLocalPicturePath() {
        return null;
    }
}
