// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.common.render;

public enum ZmRenderOperationType {
    UPDATE_NAME_TAG_BOTTOM_MARGIN,
    SET_NAME_TAG_BOTTOM_MARGIN
}
