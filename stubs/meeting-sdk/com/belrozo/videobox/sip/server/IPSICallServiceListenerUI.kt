// Stand-in for a piece of the meeting SDK that is not served: the base of the integrated call-service listeners and the events they share.
package com.belrozo.videobox.sip.server

import us.zoom.proguard.ListenerBase

abstract class IPSICallServiceListenerUI : NativeListenerBase() {

    interface IPSICallServiceListener : ListenerBase {
        fun onMeetingAskToEnableSipAudio(turnOn: Boolean) {
        }

        fun onMeetingAudioSessionStatus(isOn: Boolean) {
        }

        fun onWMIActive(activeOrNot: Boolean) {
        }

        fun onWMIMessageCountChanged(oldMsgCount: Int, newMsgCount: Int, haveNewMsg: Boolean) {
        }
    }
}
