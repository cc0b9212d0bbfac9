// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

interface InterpretationObserver {
    fun onInterpretationStart(confInstInfo: ConfInstInfo) {
    }

    fun onInterpretationStop(confInstInfo: ConfInstInfo) {
    }

    fun onInterpreterInfoChanged(confInstInfo: ConfInstInfo, userID: Long, changeType: Int) {
    }

    fun onInterpreterListChanged(confInstInfo: ConfInstInfo) {
    }

    fun onInterpreterListenLanChanged(confInstInfo: ConfInstInfo, listenLanguage: Int) {
    }

    fun onParticipantActiveLanChanged(confInstInfo: ConfInstInfo, userID: Long) {
    }

    fun onParticipantActiveLanInvalid(confInstInfo: ConfInstInfo) {
    }
}
