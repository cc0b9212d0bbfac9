/*
 * Holds a call's API key, session ID and token, all null until assigned.
 */
package com.ralvato.phr.mphr.ui.videocall.opentok

import androidx.lifecycle.ViewModel

class OpenTokVideoCallViewModel : ViewModel() {
    var apiKey: String? = null
    var sessionId: String? = null
    var token: String? = null
}
