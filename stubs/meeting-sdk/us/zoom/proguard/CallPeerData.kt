// Stand-in for a piece of the meeting SDK that is not served: what an outgoing or picked-up phone call is placed with.
package us.zoom.proguard

import com.belrozo.videobox.ptapp.PhoneProtos

class CallPeerData {
    var countryCode: Int = 0
    var peerUri: String? = null
    var numberType: Int = 0
    var peerName: String? = null
    var pushCallActionType: Int = 0
    var emCallType: Int = 0
    var emCallActionType: Int = 0
    var peerLocation: String? = null
    var flags: Long = 0L
    var warningPageResponse: PhoneProtos.WarningPageResponseProto? = null
    var nomadicInfo: PhoneProtos.CmmSIPCallNomadicLocation? = null
    var cdrInfo: PhoneProtos.CmmSIPCallCDRInfoProto? = null
}
