// Stand-in for a piece of the meeting SDK that is not served: what an encrypted-data confirmation is about; here, a voicemail by its encryption data id.
package com.belrozo.videobox.view.sip.voicemail.encryption

sealed class VoicemailEncryptionInfo {
    data class Voicemail(val encryptionDataId: String) : VoicemailEncryptionInfo()
}
