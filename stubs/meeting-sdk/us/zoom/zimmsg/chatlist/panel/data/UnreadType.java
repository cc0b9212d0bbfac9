// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.zimmsg.chatlist.panel.data;

public enum UnreadType {
    NORMAL
}
