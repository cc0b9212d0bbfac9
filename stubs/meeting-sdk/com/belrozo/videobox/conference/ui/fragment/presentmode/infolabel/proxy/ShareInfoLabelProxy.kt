// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.proxy

/** What the share info label shows; the values set are kept. */
class ShareInfoLabelProxy {
    var waitingInfo: String? = null
        private set
    var shareUserInfo: String? = null
        private set

    fun updateWaitingInfo(info: String?) {
        waitingInfo = info
    }

    fun updateShareUserInfo(info: String?) {
        shareUserInfo = info
    }
}
