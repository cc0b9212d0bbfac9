// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package com.belrozo.videobox.conference.model.message;

public enum ZmConfNativeMsgType {
    ON_PROCTORING_MODE_SHARE_STATUS_CHANGED
}
