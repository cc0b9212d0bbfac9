// Stand-in for a piece of the meeting SDK that is not served: the meeting UI commands a screen can observe.
package com.belrozo.videobox.conference.model.message;

public enum ZmConfUICmdType {
    CLOUD_DOCUMENT_UI_CHANGED
}
