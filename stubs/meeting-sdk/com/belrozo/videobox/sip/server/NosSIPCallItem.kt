// Stand-in for a piece of the meeting SDK that is not served: a pushed incoming call; only its redirect details are used.
package com.belrozo.videobox.sip.server

class NosSIPCallItem {

    class RedirectInfo {
        var lastType: Int = 0
        var lastNumber: String? = null
        var lastName: String? = null
        var endType: Int = 0
        var endNumber: String? = null
        var endName: String? = null
        var endExtId: String? = null
    }
}
