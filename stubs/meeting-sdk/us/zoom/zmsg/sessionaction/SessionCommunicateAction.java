// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.zmsg.sessionaction;

public enum SessionCommunicateAction {
    OPEN_COMMENT,
    SCROLL_BOTTOM
}
