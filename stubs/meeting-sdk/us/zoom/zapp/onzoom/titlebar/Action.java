// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.zapp.onzoom.titlebar;

public enum Action {
    MODIFY_TITLE,
    MODIFY_SUBTITLE,
    UPDATE_RESIZE_UI
}
