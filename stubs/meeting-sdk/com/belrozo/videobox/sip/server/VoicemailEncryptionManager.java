// Stand-in for a piece of the meeting SDK that is not served: voicemail end-to-end encryption. No encryption keys are held here, so encryption is unavailable.
package com.belrozo.videobox.sip.server;

public class VoicemailEncryptionManager {

    public static boolean isAvailable() {
        return false;
    }

    public static boolean needsDecryption(String voicemailId) {
        return false;
    }

    public static boolean canDecrypt(String voicemailId) {
        return false;
    }

    public static boolean hasDecryptableDevice(String voicemailId) {
        return false;
    }
}
