// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

interface MultiConfEventObserver {
    fun onSubConfCreated(confInstInfo: ConfInstInfo, nRoomID: Int, isOK: Boolean, subInstHandle: Long) {
    }

    fun onSubConfDestroying(confInstInfo: ConfInstInfo, nRoomID: Int, subInstHandle: Long) {
    }

    fun onPrepareSubConfMaterial(confInstInfo: ConfInstInfo, nRoomID: Int) {
    }

    fun onBeginJoinSub(confInstInfo: ConfInstInfo, nRoomID: Int, reason: Int, sponsorJoinIndex: Int) {
    }

    fun onJoinSub(confInstInfo: ConfInstInfo, nRoomID: Int, errorCode: Int) {
    }

    fun onBeginLeaveSub(confInstInfo: ConfInstInfo, nRoomID: Int, reason: Int, sponsorJoinIndex: Int) {
    }

    fun onLeaveSub(confInstInfo: ConfInstInfo, nRoomID: Int, errorCode: Int) {
    }

    fun onBeginSwitchSub(confInstInfo: ConfInstInfo, newRoomID: Int, oldRoomID: Int, reason: Int, sponsorJoinIndex: Int) {
    }

    fun onSwitchSub(confInstInfo: ConfInstInfo, nRoomID: Int, errorCode: Int) {
    }

    fun onSignDisclaimer(confInstInfo: ConfInstInfo, nRoomID: Int, reason: Int, sponsorJoinIndex: Int) {
    }

    fun onLocalStateChanged(confInstInfo: ConfInstInfo, hasOldState: Boolean, oldState: Int, newState: Int) {
    }
}
